/*
 * Foreground service that starts a BDLocationMonitor fix on a five-minute cycle and reports each
 * usable fix for the logged-in user through Network.startAccept. mRunnable drives the cycle on the
 * main-thread Handler. It is started by onStartCommand, by the acceptorder broadcast and by the
 * AIDL startAccept call, and each poster removes any queued copy first so that only one stays
 * pending. Each fix goes to the optional position listener and to a local refresh_distance
 * broadcast, is kept in the static bdLocation, and then detaches the listener, so the next cycle
 * must start locating again. A repeating inexact alarm with the alarmreceiver action is also
 * armed, and server outcomes are announced with the system-wide freshstatus broadcast.
 */
package com.cyvoro.worker.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.aidl.ILocationService;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.StatusView;

public class LocationService extends Service {

    public static final int notificationId = 100;

    /**
     * 300000 ms is five minutes. It is the period of both mRunnable and the repeating alarm.
     */
    public static final int DURATION = 300000;//五分钟上传一次
    private static final String TAG = LogUtils.makeLogTag(LocationService.class);
    /**
     * Set to the current time on every mRunnable run, including runs that stop because the user is
     * logged out.
     */
    public static long sStartTime = 0;
    /**
     * Last fix received, including fixes later rejected as invalid. stopAccept uses it instead of
     * asking for a new fix.
     */
    public static BDLocation bdLocation;
    /**
     * Built once per process by generateNotification and reused for every startForeground.
     */
    private static Notification sNotification;

    //通知渠道的id  上报独立的渠道
    private final static String CHANNEL_ID = "channel_master";

    /**
     * Set by stopAccept when no fix is stored. The next fix then goes to stopOrder instead of
     * being reported, and the flag is cleared.
     */
    private boolean mIsLastRequest = false;
    /**
     * Created while the service is constructed on the main thread, so mRunnable runs on the main
     * looper.
     */
    private Handler mHandler = new Handler();

    private BDLocationMonitor mLocationMonitor;
    private AlarmManager alarmManager;
    private PowerManager mPm;
    /**
     * Optional callback that receives every non-null fix before the fix is validated.
     */
    private MainActivity.OnPositionChanged mChangerListener = null;
    public void setOnPositionChangerListener(MainActivity.OnPositionChanged changerListener) {
        mChangerListener = changerListener;
    }

    /**
     * Cycle counter used for logging. It wraps to 0 at Integer.MAX_VALUE before incrementing, so
     * its values run from 1 to MAX_VALUE without overflow.
     */
    private int count = 0;

    BDLocationListener locationListener = new BDLocationListener() {

        // Order matters. The listener and the local broadcast get every non-null fix, then the
        // client is stopped and bdLocation is stored, and only after that is the fix validated and
        // reported.
        public void onReceiveLocation(BDLocation location) {
            if (null == location) {
                return;
            }
            if(mChangerListener!=null){
                mChangerListener.onPositionChanged(location);
            }

            Intent intent = new Intent("com.cyvoro.worker.sunrain.refresh_distance_action");
            intent.putExtra("bd_location", location);
            LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(intent);

            stopClient();
            bdLocation = location;
            double latitude = location.getLatitude();
            double lontitude = location.getLongitude();
            LogUtils.LOGD(TAG, "LocationService onReceiveLocation :latitude=" + latitude + ",lontitude=" + lontitude
                    + "\ngetAddrStr=" + location.getAddrStr()
                    + ",getDistrict=" + location.getDistrict()
                    + ",getAddress=" + location.getAddress() + "<<<<<<<<<<<<<");
            //定位服务处理，首先验证定位结果，经纬度小于等于1的非法值一律舍弃，不影响下一个循环的正常定位操作
            if (latitude <= 1 || lontitude <= 1) {
                // Negative coordinates fall under this rule too, so a latitude of -33.9 is dropped
                // just like 0.0.
                return;
            }
            UserModel userModel = CommonUtils.getUserInfo(LocationService.this);
            String userId = userModel.getUsername();
            String token = userModel.getMobile();
            // Pending stop: the fix requested by stopAccept goes to stopOrder and is not reported
            // as a position.
            if (mIsLastRequest) {
                mIsLastRequest = false;
                stopOrder(userId, token , latitude, lontitude, location.getSpeed());
                return;
            }
            // Needs a non-empty user id and a logged-in user, and the overload checks login again.
            if (!TextUtils.isEmpty(userModel.getUserid()) && userModel.isLogin()) {
                startAccept(userModel, lontitude, latitude, location);
            }
        }

    };

    private void stopOrder(String id, String token, double latitude, double lontitude, float speed) {
    }

    /**
     * Does nothing before the first startAccept, because the monitor is created lazily.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    public class MsgBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * Returns false until startAccept has created the monitor.
     */
    public boolean isLocationRunning(){
        return mLocationMonitor != null && mLocationMonitor.isRunning();
    }

    /**
     * Attaches the listener again on each call, because every received fix detaches it through
     * stopClient.
     */
    public void startAccept() {
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(getApplicationContext());
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getApplicationContext());
    }

    /**
     * Ends the cycle: leaves foreground and cancels the pending mRunnable. It then sends a stop
     * with the last fix, or, if there is none yet, requests one fix and relies on mIsLastRequest
     * to route that fix to stopOrder.
     */
    public void stopAccept() {
        stopForeground(true);
        mHandler.removeCallbacks(mRunnable);
        if (bdLocation != null) {
            UserModel userModel = CommonUtils.getUserInfo(this);
            String userId = userModel.getUsername();
            String token = userModel.getMobile();
            stopOrder(userId, token, bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getSpeed());
        } else {
            mIsLastRequest = true;
            startAccept();
        }
    }

    private void ensurePowerManager() {
        if (mPm == null) {
            mPm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        }
    }

    /**
     * Repeating inexact RTC_WAKEUP alarm, first at now plus five minutes and then about every five
     * minutes; the system may shift each firing. It shares its PendingIntent identity with
     * AssistService.autoWakeupReceiver, so each one replaces the other's alarm.
     */
    private void invokeService(Context context) {
        if(alarmManager==null){
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        final Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.sunrain.alarmreceiver");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DURATION, DURATION, pendingIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Common.showLog("onCreate onCreate 000");
        if(CommonUtils.getUploadTime(this)==0){
            CommonUtils.setLogUploaded(this,true);
        }
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        iFilter.addAction("com.cyvoro.worker.sunrain.acceptorder");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, iFilter);
        invokeService(this);
        ensurePowerManager();
        // Builds and caches the notification early. The returned value is dropped here, and
        // onStartCommand reuses the cached one.
        generateNotification(this);
        Common.showLog("onCreate onCreate 111");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity changes are only logged. acceptorder restarts the cycle at once,
            // removing any queued run first.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                LogUtils.LOGD(TAG, "网络状态已经改变");
            }else if("com.cyvoro.worker.sunrain.acceptorder".equals(action)){
                mHandler.removeCallbacks(mRunnable);
                mHandler.post(mRunnable);
            }
        }
    };

    /**
     * One cycle: timestamps sStartTime, stops without rescheduling when the user is logged out,
     * and otherwise starts a fix and posts itself again DURATION later. A logged-out run therefore
     * ends the cycle until something posts mRunnable again.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy, such as one posted by the receiver while this run was
            // pending, so that two cycles never interleave.
            mHandler.removeCallbacks(mRunnable);
            sStartTime = System.currentTimeMillis();
            UserModel userInfo = CommonUtils.getUserInfo(LocationService.this);
            if (!userInfo.isLogin()) {
                LogUtils.LOGD(TAG, "mRunnable.run isLogin = false");
                return;
            }
            //防止计数溢出
            LogUtils.LOGD(TAG, "mRunnable.run count="+count);
            if(count==Integer.MAX_VALUE){
                count = 0;
            }
            count++;

            long next = System.currentTimeMillis()/2;
            startAccept();
            Common.showLog("LocationService 这里上传了一次位置");
            mHandler.postDelayed(mRunnable, DURATION );
        }
    };

    /**
     * Reports one fix to the server. StatusView.mIsRequesting is true from the start of the
     * request until either callback runs. A ret of 0 broadcasts freshstatus with isonline true, a
     * network failure broadcasts it with false, and a non-zero ret only logs and broadcasts
     * nothing.
     */
    private void startAccept(final UserModel userModel,
                             final double lontitude,
                             final double latitude,
                             final BDLocation location) {
        if (!userModel.isLogin()) {
            return;
        }

        Network.getInstance().startAccept(userModel, lontitude, latitude, location.getSpeed(), new StringCallback() {
            @Override
            public void onRequestStart() {
                StatusView.mIsRequesting = true;
            }

            @Override
            public void onSuccess(String response) {
                Base base = (Base) Parse.parse(response, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    LogUtils.LOGD(TAG, "startAccept success:" + response + "<<<<<<<<<<<<<");
                    Intent intent = new Intent("com.cyvoro.worker.sunrain.freshstatus");
                    intent.putExtra("isonline", true);
                    // This sendBroadcast is system-wide, unlike the local refresh_distance
                    // broadcast in the listener.
                    sendBroadcast(intent);
                } else {
                    LogUtils.LOGD(TAG, "startAccept failed:" + base.getMsg() + "<<<<<<<<<<<<<");
                }
                StatusView.mIsRequesting = false;
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                StatusView.mIsRequesting = false;
                Intent intent = new Intent("com.cyvoro.worker.sunrain.freshstatus");
                intent.putExtra("isonline", false);
                sendBroadcast(intent);
                LogUtils.LOGE(TAG, "startAccept failed :" + error_msg + "<<<<<<<<<<<<<");
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.LOGD(TAG, "onBind");
        // Returns the AIDL stub, so callers in other processes can control the cycle.
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.LOGD(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent,flags, startId);
        LogUtils.LOGD(TAG, "onStartCommand");
        // A fix is requested here before the login check, so a logged-out start still runs one
        // fix, which the listener does not report. When the user is logged out, mRunnable returns
        // before requesting another.
        startAccept();
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);

        // Logged-out starts stay in the background and return START_NOT_STICKY. Logged-in starts
        // go foreground with the cached notification and are sticky.
        if (!CommonUtils.getUserInfo(this).isLogin()) {
            return START_NOT_STICKY;
        }

        startForeground(notificationId, generateNotification(this));
        return START_STICKY;
    }

    /**
     * Returns the process-wide cached notification, building it on the first call: ongoing,
     * minimum priority, titled with the app name, and a tap opens the system app-details screen
     * for package com.cyvoro.worker.sunrain. Because the result is cached, the context argument of
     * later calls has no effect.
     */
    public static Notification generateNotification(Context context) {
        if (sNotification != null) {
            return sNotification;
        }
        String title = YXGApp.sInstance.getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext())
                .setContentTitle(title)
                .setSmallIcon(R.drawable.logo_notify);
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentText(title+"正在运行,点我设置");

        // The test is strictly greater than JELLY_BEAN (API 16), so priority is set from API 17
        // onward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            builder.setPriority(Notification.PRIORITY_MIN);
        }

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + "com.cyvoro.worker.sunrain"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

        builder.setContentIntent(contentIntent);
        builder.setChannelId(CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) YXGApp.sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        //oreo 后要添加通知渠道，builder 也要跟着改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created on Android 8.0 and later, where notifications need the channel whose id was
            // set on the builder. IMPORTANCE_MIN keeps the channel quiet, and its badge is hidden.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, title+"运行状态", NotificationManager.IMPORTANCE_MIN);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        sNotification = builder.build();

        return sNotification;
    }

    /**
     * Drops foreground status and stops the client but leaves mRunnable queued, so the next cycle
     * starts locating again. Foreground status returns only with the next onStartCommand.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        stopForeground(true);
        stopClient();
    }

    /**
     * Cancels the cycle and drops foreground status, unregisters the receiver registered in
     * onCreate, and stops the client.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mRunnable);
        stopForeground(true);
        unregisterReceiver(mReceiver);
        super.onDestroy();
        stopClient();
    }

    /**
     * Remote calls arrive on binder threads, so startAccept posts mRunnable to the main-thread
     * Handler instead of running the cycle on the calling thread.
     */
    ILocationService.Stub mBinder = new ILocationService.Stub() {
        @Override
        public boolean isLocationRunning() throws RemoteException {
            return LocationService.this.isLocationRunning();
        }

        @Override
        public void startAccept() throws RemoteException {
            LocationService.this.mHandler.removeCallbacks(LocationService.this.mRunnable);
            LocationService.this.mHandler.post(mRunnable);
        }

        @Override
        public void stopAccept() throws RemoteException {
            LocationService.this.stopAccept();
        }
    };
}
