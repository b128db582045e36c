/*
 * Shows one status tab of a worker's orders as a paged list that the user can refresh by swiping.
 * Pulling from the top reloads page 1 and replaces the list. Pulling from the bottom asks for the
 * next page and appends only the orders not already shown; the page number is rolled back when
 * that request fails. Local broadcasts trigger a reload when an order's status changes, recompute
 * each order's distance from a new location, or patch one order's remark, all by editing the
 * shared data list and notifying the adapter. A call-log cursor delivered to onLoadFinished marks
 * each order of the last fetched page as called or not.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderRecycleAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own swipe-refresh listener and loader callback; the time-set callback has an empty
 * body.
 */
public class OrderListFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>, TimePickerCompat.OnTimeSetListener,
        SwipyRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(OrderListFragment.class);
    public static final int REQUEST_CODE_DETAIL = 10086;
    /**
     * Both receivers in this class listen for this action; updateReceiver also handles the
     * distance and remark actions.
     */
    public static final String ORDER_FRESH_ACTION = "com.android.yixiuge.OrderStatusUpdate";

    /**
     * Rows requested per page; mPageNum is 1-based and is reset to 1 by every top refresh.
     */
    private int mPageSize = 20;
    private int mPageNum = 1;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private TextView mEmptyView;
    private AlarmTimeClickHandler mAlarmTimeClickHandler;
    private RecyclerView mRecyclerView;
    private OrderRecycleAdapter mAdapter;
    /**
     * Created once in init and handed to the adapter, then only cleared or added to in place, so
     * the adapter always sees the current rows.
     */
    private List<OrderModel> data;
    private final static int LOADER_PHONE = 6514689;
    private final static int LOADER_ALARM = 6514690;
    public static final String[] SUMMARY_PROJECTION = new String[]{
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_NUMBER_LABEL,
            CallLog.Calls.CACHED_NUMBER_TYPE,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE
    };
    private TotalCountCallback mTotalCountCallback = null;
    private StateChangeListener mStateChangeListener = null;
    /**
     * Holds the most recent non-empty page from the server, which onLoadFinished matches against
     * the call log.
     */
    private List<OrderModel> tmpData;
    private static final int MSG_REFRESH_PHONECALL = 10010;
    /**
     * Order status of this tab; it is sent to the server as the filter and passed to the adapter.
     */
    private int status;
    private int tabIndex;
    private BroadcastReceiver updateReceiver; //订单状态改变广播
    /**
     * Last location received by broadcast; it is reused after every successful load so new rows
     * get distances too.
     */
    private BDLocation mBdLocation;

    // 根据后台显示具体订单
    public static OrderListFragment getInstance(int tabIndex, int status){
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", tabIndex);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null){
            status = arguments.getInt("status", 0);
            tabIndex = arguments.getInt("tab_index", 0);
        }
        //获取更新订单状态广播
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver,
                new IntentFilter(ORDER_FRESH_ACTION));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_list_fragment, null);
        mEmptyView = (TextView) rootView.findViewById(R.id.order_empty_tv);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()){
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSwipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.id_swiperefreshlayout);
        // The alarm handlers must exist before init, because the adapter is built with
        // mAlarmTimeClickHandler.
        AlarmUpdateHandler alarmUpdateHandler = new AlarmUpdateHandler(getActivity(),
                (ViewGroup) rootView.findViewById(R.id.undo_frame));
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState, alarmUpdateHandler);
        // The order matters: init creates data and the adapter that loadNewData fills and
        // notifies.
        init();
        setListence();
        loadNewData(true);
        return rootView;
    }

    protected void setListence() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void init() {
        data = new ArrayList<>();
        mAdapter = new OrderRecycleAdapter(getActivity(), data, status, mAlarmTimeClickHandler, null);
        mRecyclerView.setAdapter(mAdapter);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ORDER_FRESH_ACTION);
        myIntentFilter.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        myIntentFilter.addAction("com.cyvoro.worker.sunrain.refresh_remark_action");
        // This receiver is registered in init, that is once per view creation, and is removed in
        // onDestroyView so that each view registers it only once.
        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ORDER_FRESH_ACTION.equals(action)) {
                    //订单状态改变通知
                    if (intent.hasExtra("receive_order_status_change_data")) {
                        // Closes the shared QR dialog whenever any status-change broadcast carries
                        // data, even when this tab does not reload.
                        if (HelpUtils.sQrcDialog != null && HelpUtils.sQrcDialog.isShowing()) {
                            HelpUtils.sQrcDialog.dismiss();
                        }
                        // The received status is passed through CommonUtils.getTabIndex, and the
                        // result is compared with this tab's status; when the extra is absent the
                        // fallback is status itself.
                        if (status == CommonUtils.getTabIndex(intent.getIntExtra("receive_order_status_change_data", status))) {
                            loadNewData(true);
                        }
                    } else {
                        // A status-change broadcast without data always reloads page 1.
                        loadNewData(true);
                    }
                } else if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {
                    //更新距离
                    if (intent.hasExtra("bd_location")) {
                        mBdLocation = intent.getParcelableExtra("bd_location");
                        if (mBdLocation == null) {
                            return;
                        }
                        // A location that passes the null check is stored in mBdLocation before
                        // freshDistance runs, so later loads reuse it.
                        freshDistance(mBdLocation);
                    }
                } else if("com.cyvoro.worker.sunrain.refresh_remark_action".equals(action)){
                    if(intent.hasExtra("bd_remark") && intent.hasExtra("bd_remark_orderno")){
                        refreshOrderRemark(intent.getStringExtra("bd_remark_orderno"),intent.getStringExtra("bd_remark"));
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver, myIntentFilter);
    }

    /**
     * 方法描述：更新指定订单的备注信息
     * @param orderNo
     * @param remark
     */
    private void refreshOrderRemark(String orderNo, String remark) {
        // The order number is compared as a string, so for an orderno of 1024 only the string
        // "1024" matches; only the first match is changed, and the adapter is notified only when
        // some row changed.
        boolean isRefresh = false;
        for (OrderModel orderModel : data) {
            String number = String.valueOf(orderModel.getOrderno());
            if(number.equals(orderNo)){
                orderModel.setRemark(remark);
                isRefresh = true;
                break;
            }
        }

        if(isRefresh){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 方法描述：下拉刷新和顶部刷新方法
     * @param direction 方向
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any direction other than TOP counts as loading the next page.
        boolean isTopType = direction == SwipyRefreshLayoutDirection.TOP;
        loadNewData(isTopType);
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {

    }

    /**
     * Holds the fragment only weakly, so a queued MSG_REFRESH_PHONECALL does not keep a destroyed
     * fragment alive; if the fragment has been collected, the message is dropped.
     */
    static class MainHandler extends Handler {
        private final WeakReference<OrderListFragment> mOrderListFragment;

        public MainHandler(OrderListFragment orderListFragment) {
            mOrderListFragment = new WeakReference<OrderListFragment>(orderListFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_PHONECALL:
                    OrderListFragment fragment = mOrderListFragment.get();
                    if(fragment != null){
                        fragment.frshList();
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == LOADER_PHONE) {
            // Without a fetched page or without call-log rows there is nothing to match, and the
            // adapter is not notified.
            if (tmpData == null || tmpData.size() == 0) {
                return;
            }
            if(data == null || data.getCount() == 0){
                return;
            }
            for (OrderModel model : tmpData) {
                String mobile = model.getMobile();
                // Orders whose mobile is empty or only whitespace keep their current callstate.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
                    continue;
                }
                // Scans the cursor from the top for the first log row with exactly the same
                // number: a duration above 0 gives state 1, and a duration of 0 gives state 2.
                while (data.moveToNext()) {
                    String number = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                    int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));
                    if (number.equals(model.getMobile())) {
                        model.setCallstate(duration > 0 ? 1 : 2);
                        data.moveToPosition(-1);
                        break;
                    }
                }
                // The cursor is rewound to before the first row after every order, whether or not
                // it matched, so the next order scans the whole log again.
                data.moveToPosition(-1);

            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (loader.getId() == LOADER_ALARM) {

        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * A top refresh sets the page to 1, while a bottom load increments it first, so from page 2
     * the request asks for page 3.
     */
    private void loadNewData(final boolean isPullDown) {
        if(isPullDown){
            mPageNum = 1;
        }else{
            mPageNum++;
        }
        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        // The swipe indicator is shown for the whole request through onRequestStart and
        // onRequestFinish.
        Network.getInstance().getMasterorder(userModel.getToken(),
                userModel.getUserid(), status, mPageSize, mPageNum, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onRequestFinish() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(String t) {
                        Type objectType = new TypeToken<Base<List<OrderModel>>>() {}.getType();
                        Base<List<OrderModel>> model = (Base<List<OrderModel>>) Parse.parse(t, objectType);
                        LogUtils.LOGD("devuser", "getMasterorder onSuccess t=" + t);
                        // A ret of 0 means success; msg then carries the total count, which goes
                        // to the callback as a string and is posted as an int event with this
                        // tab's index and status.
                        if (model != null && model.getRet() == 0) {
                            if (mTotalCountCallback != null) {
                                mTotalCountCallback.setTotalCount(status, model.getMsg());
                            }
                            CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(model.getMsg()),
                                    tabIndex, status, 0));
                            if (isPullDown) {
                                //先清除所有,再添加
                                data.clear();
                                if(model.getElement()!=null && model.getElement().size() != 0){
                                    tmpData = model.getElement();
                                    data.addAll(model.getElement());
                                    isAdded();
                                }
                            } else {
                                //已有部分常规数据，需要筛选去掉数据再添加
                                if(model.getElement()!= null && model.getElement().size() != 0){
                                    tmpData = model.getElement();
                                    addData(model.getElement());
                                    isAdded();
                                }else if(getActivity() != null){
                                    // A successful but empty next page only shows this toast;
                                    // mPageNum keeps its incremented value.
                                    Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Chooses between the empty message and the list; the empty branch
                            // leaves the RecyclerView's visibility as it is.
                            if(data != null && data.size()>0){
                                mEmptyView.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }else{
                                mEmptyView.setVisibility(View.VISIBLE);
                            }
                            // Distances are recomputed for every row, not just the new ones, once
                            // a location has been received.
                            freshDistance(mBdLocation);
                            mAdapter.notifyDataSetChanged();
                        }else if(!isPullDown){
                            // A non-zero ret on a next-page request undoes the increment, so
                            // failing while loading page 3 leaves mPageNum at 2 and the next pull
                            // retries page 3.
                            mPageNum--;
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.e("devuser", "getMasterorder onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        // Same rollback as above for network failures; top refreshes need none
                        // because they always restart at 1.
                        if(!isPullDown)
                            mPageNum--;
                    }
                });
    }

    /**
     * 方法描述：更新距离
     *
     * @param location
     */
    private List<OrderModel> freshDistance(BDLocation location) {
        // Returns null and leaves every row unchanged when there are no rows or no location.
        if (data == null || data.size() == 0 || location == null) {
            return null;
        }
        // Any latitude or longitude below 1e-5, negative values included, is treated as no usable
        // position.
        if (location.getLatitude() < 1e-5 || location.getLongitude() < 1e-5) {
            return null;
        }
        for (OrderModel model : data) {
            if (!TextUtils.isEmpty(model.getLat()) && !TextUtils.isEmpty(model.getLng())) {
                try {
                    LatLng startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                    LatLng endPoint = new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLng()));
                    double m = DistanceUtil.getDistance(startPoint, endPoint);
                    // DistanceUtil gives metres, and the model stores kilometres: 2500 m becomes
                    // 2.5.
                    double distance = m / 1000;
                    model.setDistance(distance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        frshList();
        return data;
    }

    /**
     * Safe to call before the view exists, because a null adapter is skipped.
     */
    private void frshList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list without the orders whose status is 10 or 12; the input list is not
     * changed.
     */
    private List<OrderModel> addNormalData(List<OrderModel> List) {
        List<OrderModel> tmpList = new ArrayList<>();
        for (OrderModel model : List) {
            int status = model.getStatus();
            if (status == 10 || status == 12) {
                continue;
            }
            tmpList.add(model);
        }
        return tmpList;
    }

    /**
     * Mutates the incoming list: for example, with 5 and 6 shown and a page of 6 and 7, the
     * incoming 6 is removed and only 7 is appended; ordernos are compared with ==.
     */
    private void addData(List<OrderModel> List) {
        if (List != null && List.size() > 0) {
            List<OrderModel> tmpData = new ArrayList<>();
            for (OrderModel query : data) {
                for (OrderModel des : List) {
                    if (des.getOrderno() == query.getOrderno()) {
                        tmpData.add(des);
                        break;
                    }
                }
            }
            if (tmpData.size() > 0) {
                List.removeAll(tmpData);
            }
            data.addAll(List);
        }
    }

    public interface StateChangeListener {
        void onOrderStateChanged(int status, String msg, int code);
    }

    public interface TotalCountCallback {
        void setTotalCount(int status, String msg);
    }

    /**
     * onCreate overwrites this value whenever arguments are present, so a value set here lasts
     * only for fragments created without arguments.
     */
    public OrderListFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    public OrderListFragment setListener(TotalCountCallback callback) {
        Log.d("devuser", "OrderListFragment setListener status=" + status + ",totalCountCallback=" + callback);
        this.mTotalCountCallback = callback;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loaders are released when the fragment itself is destroyed, not when only its view is
        // destroyed.
        getLoaderManager().destroyLoader(LOADER_PHONE);
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
            // Nulling the field keeps a second onDestroyView from unregistering the same receiver
            // again.
            updateReceiver = null;
        }
    }

    /**
     * Created with the fragment instance, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ORDER_FRESH_ACTION.equals(action)) {
                int newStatus = intent.getIntExtra("receive_order_status_change_data", status);
                int newTabIndex = CommonUtils.getTabIndex(newStatus);
                // Reloads page 1 when the tab index mapped from the received status equals this
                // tab's status value.
                if(newTabIndex == status){
                    loadNewData(true);
                }
            }
        }
    };
}
