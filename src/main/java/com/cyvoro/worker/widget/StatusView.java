/*
 * Shows the worker's online state as text with a green or gray ring icon above it, set through
 * setStatus. While attached, it listens for connectivity changes and a custom "freshstatus"
 * broadcast, and runs a self-rescheduling poll that asks the server via isOnline. A click also
 * polls when a network is available. The flags mIsOffline and mIsRequesting and the throttle time
 * lastTime are static, so all instances share them. A server status other than "1" marks the view
 * offline and starts LocationService.
 */
package com.cyvoro.worker.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MasterStatus;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.reflect.Type;

public class StatusView extends AppCompatTextView {
    private static final String TAG = LogUtils.makeLogTag(StatusView.class);

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor calls initView. setOnClickListener in setClickListen also makes
        // the view clickable, so views built by the other constructors still respond once
        // attached.
        initView(context);
    }

    private void initView(Context context) {
        setClickable(true);
    }

    /**
     * Static, so it holds the state last set by any instance; setStatus writes it.
     */
    public static boolean mIsOffline = false;

    /**
     * Static gate read by the click handler; while it is true, clicks do nothing.
     */
    public static boolean mIsRequesting = false;

    private void setClickListen(final Context context){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsRequesting){
                    return;
                }
                LogUtils.LOGD(TAG, "statusview onClick mIsOffline = " + StatusView.mIsOffline);
                networkInfo = getNetWorkInfo(context);
                if (networkInfo != null&&networkInfo.isAvailable()){
                    getStatus();
                }else {
                    Toast.makeText(context,"请连接网络后再试",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The click listener is set only on attach, so the view ignores clicks before then.
        setClickListen(getContext());
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    // Loss of connectivity is only logged here; updateState below decides the
                    // shown state from the active network.
                    if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        LogUtils.LOGD(TAG, "netWork has lost");
                    }

                    LogUtils.LOGD(TAG, "网络状态已经改变 action=" + action);
                    if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                        LogUtils.LOGD(TAG, "网络状态已经改变");
                        updateState(context);
                    }
                } else if ("com.cyvoro.worker.sunrain.freshstatus".equals(action)) {
                    // The extra says whether the worker is online, so it is inverted because
                    // setStatus takes an offline flag.
                    boolean online = intent.getBooleanExtra("isonline", false);
                    setStatus(!online);
                }
            }
        };

        final IntentFilter filter = new IntentFilter();

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.cyvoro.worker.sunrain.freshstatus");

        // Registered on every attach and unregistered on detach; a registration without the
        // matching unregister would leak the receiver.
        getContext().registerReceiver(mReceiver, filter);
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the polling loop, so a detached view sends no more requests.
        removeCallbacks(runnable);
        if (mReceiver != null) {
            getContext().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Static, so a request started by any instance throttles all of them. It is set when a request
     * starts.
     */
    private static long lastTime = 0;
    /**
     * 300000 ms, the poll period of 5 minutes.
     */
    private static final long INTERVAL = 300000;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips the poll if a request started within the last 150000 ms (2.5 minutes). For
            // example, a click at t followed by the loop at t+60 s sends no second request.
            if (System.currentTimeMillis() - lastTime >= 150000){
                getStatus();
            }
            // Reschedules itself whether or not it polled, until onDetachedFromWindow removes it.
            postDelayed(this,INTERVAL);
        }
    };

    public void startLoop() {
        //第一次进来时lastTime为0
        if (runnable != null){
            // Removing first keeps repeated calls (attach and each network recovery) from stacking
            // runnables. The first run is 5 s later, and since lastTime starts at 0 it always
            // polls then.
            removeCallbacks(runnable);
            postDelayed(runnable, 5000);
        }
    }
    private void updateState(Context context) {
        networkInfo = getNetWorkInfo(context);
        if (networkInfo != null && networkInfo.isAvailable()) {
            String name = networkInfo.getTypeName();
            LogUtils.LOGD(TAG, "当前网络名称：" + name);
            // The view shows online as soon as a network appears, before the server confirms; the
            // restarted loop checks with the server about 5 s later.
            setStatus(false);
            startLoop();
        } else {
            LogUtils.LOGD(TAG, "没有可用网络");
            // Without a network the view shows offline. The loop keeps running, and any poll it
            // makes may set the state again.
            setStatus(true);
        }
    }

    private ConnectivityManager connectivityManager;

    private NetworkInfo networkInfo;
    private BroadcastReceiver mReceiver;


    /**
     * Looks up the ConnectivityManager once and caches it. Each call also overwrites the
     * networkInfo field with the current active network.
     */
    private NetworkInfo getNetWorkInfo(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo;
    }

    public void setStatus(boolean isOffline){
        mIsOffline = isOffline;
        Drawable drawable = getResources().getDrawable(isOffline ? R.drawable.ring_gray_30 : R.drawable.ring_green_30);
        if (drawable == null){
            return;
        }
        //此为必须代码，为View本身设置一个Bounds，让其感觉自己是可见的，并且呈现出来
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //对于Textview，SetCompoundDrawables(int left, int top, int right, int bottom)方式设置方式有效。
        setCompoundDrawables(null, drawable, null, null);
        setText(isOffline ? "离线" : "在线");
        setTextColor(getResources().getColor(isOffline ? R.color.gray_font : R.color.nearby_url_color));
    }

    private void getStatus(){
        UserModel userModel = CommonUtils.getUserInfo(getContext());
        // Not logged in means no request: the shown state and lastTime stay unchanged.
        if (!userModel.isLogin()) {
            return;
        }
        Network.getInstance().isOnline(userModel, new StringCallback() {

            @Override
            public void onRequestStart() {
                // The throttle time is taken when the request starts, so even a request that fails
                // holds off the loop for 2.5 minutes.
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "isOnline success:" + result + "<<<<<<<<<<<<<");
                Type type = new TypeToken<Base<MasterStatus>>() {
                }.getType();
                Base<MasterStatus> ret = (Base<MasterStatus>) Parse.parse(result, type);
                // A ret of 0 with a null element changes nothing, while any non-zero ret marks the
                // view offline.
                if (ret.getRet() == 0) {
                    if (ret.getElement() != null) {
                        MasterStatus master = ret.getElement();
                        // Only status "1" counts as online. Any other value, including null, shows
                        // offline and starts LocationService.
                        if (!"1".equals(master.getStatus())) {
                            setStatus(true);
                            StatusView.this.getContext().startService(new Intent(StatusView.this.getContext(), LocationService.class));
                        }else {
                            setStatus(false);
                        }
                    }
                }else {
                    setStatus(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "isOnline failed :" + msg + "<<<<<<<<<<<<<");
                // Any request failure shows offline.
                setStatus(true);
            }
        });
    }

}
