/*
 * Abstract base for order-list tabs: it shows orders in a RecyclerView through OrderAdapter,
 * reloads on swipe, endless scrolling and local broadcasts, and enriches each OrderItem with
 * call-log rows for the orders' phone numbers. Subclasses fill tmpData and override loadNewData,
 * refreshOrderRemark and showActionBtn. generateData turns OrderModel lists into adapter items
 * held in the shared datas list, which freshDistance, updateAdapter and loadFinished later change
 * in place and redraw. Lifecycle order matters: onCreate reads arguments and registers the local
 * receiver, initView builds the adapter, onStart and onStop pair the time-tick receiver, and
 * onDestroy drops the phone loader and the local receiver.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.manager.OrderManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.ActionModeHelper;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;

import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own callback for action mode, swipe refresh, the date and time pickers, the
 * adapter's endless-scroll, click, long-click and update events, and call-log cursor loading, so
 * the adapter and loaders all report back into this one instance.
 */
public abstract class OrderBaseFragment extends BaseFragment implements
        ActionMode.Callback,
        SwipeRefreshLayout.OnRefreshListener,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener,
        LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshListener {

    public static final String TAG = OrderBaseFragment.class.getSimpleName();

    /**
     * Loader ids passed to LoaderManager; onCreateLoader builds a call-log loader for LOADER_PHONE
     * and LOADER_ORDER, and loadFinished applies cursors from LOADER_PHONE only.
     */
    protected static final int LOADER_PHONE = 6514689;
    protected static final int LOADER_ALARM = 6514690;
    protected static final int LOADER_ORDER = 6514691;
    /**
     * Call-log columns requested by generateLoader; the same projection is used for every loader
     * it builds.
     */
    public static final String[] SUMMARY_PROJECTION = new String[]{
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_NUMBER_LABEL,
            CallLog.Calls.CACHED_NUMBER_TYPE,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE,
    };
    /**
     * 记录当前的操作模式
     */
    protected ActionModeHelper mActionModeHelper;
    protected RecyclerView mRecyclerView;
    protected OrderAdapter adapter;
    protected TextView mEmptyView;
    protected OrderManager mOrderManager;
    protected BDLocation mBdLocation;

    /**
     * Filled by processDateSet and then processTimeSet; the chosen date and time stay here for
     * subclasses to read.
     */
    protected int mYear, mMonthofYear, mDayofMonth, mHour, mMinute;

    protected DispatchFragment.OnListFragmentInteractionListener mListener;
    /**
     * Paging defaults for subclasses: the first page is 1 and a page holds 10 rows.
     */
    protected int mPageSize = 10;
    protected int mPageNum = 1;
    protected int tabIndex;
    protected int status;
    /**
     * Backing list handed to OrderAdapter in initView; generateData clears and refills this same
     * instance, so the adapter and the fragment keep sharing one list.
     */
    protected List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    ClipboardManager mClipboard;
    /**
     * Models from the last load; generateLoader reads their mobile numbers to build the call-log
     * query.
     */
    protected List<OrderModel> tmpData;
    /**
     * Minute-tick counter for updateAdapter; it only grows and is not reset between onStop and
     * onStart.
     */
    protected int count = 0;
    /**
     * Set back to false by loadNewData whenever a refresh is requested.
     */
    protected boolean isLoadFinished = false;
    protected int totalCount = 0;
    protected AlarmTimeClickHandler mAlarmTimeClickHandler;
    protected String viewflag = "5";
    protected TotalCountCallback mTotalCountCallback = null;
    /**
     * Content URI queried by generateLoader; being protected, subclasses can point it elsewhere
     * before a loader is created.
     */
    protected Uri baseUri = CallLog.Calls.CONTENT_URI;

    /**
     * Handles the three actions registered in onCreate. An order-status change first dismisses any
     * open QR dialog, then reloads if the pushed status maps to this tab's status, or
     * unconditionally when no status extra is sent; a location update recomputes distances; a
     * remark update is passed to refreshOrderRemark.
     */
    private BroadcastReceiver orderStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if ("com.android.yixiuge.OrderStatusUpdate".equals(action)) {
                if (intent.hasExtra("receive_order_status_change_data")) {
                    if (HelpUtils.sQrcDialog != null && HelpUtils.sQrcDialog.isShowing()) {
                        HelpUtils.sQrcDialog.dismiss();
                    }
                    // Example: with status 2, a pushed value that getTabIndex maps to 2 reloads
                    // the list, and any other mapped value leaves it alone.
                    int realStatus = CommonUtils.getTabIndex(intent.getIntExtra("receive_order_status_change_data", status));
                    if (status == realStatus) {
                        loadNewData(true);
                    }
                } else
                    loadNewData(true);
            } else if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    // A location extra that reads back as null ends handling without touching the
                    // list.
                    mBdLocation = intent.getParcelableExtra("bd_location");
                    if (mBdLocation == null) {
                        return;
                    }
                    freshDistance(mBdLocation);
                }
            } else if ("com.cyvoro.worker.sunrain.refresh_remark_action".equals(action)) {
                if (intent.hasExtra("bd_remark") && intent.hasExtra("bd_remark_orderno")) {
                    refreshOrderRemark(intent.getStringExtra("bd_remark_orderno"), intent.getStringExtra("bd_remark"));
                }
            }
        }
    };

    /**
     * Empty in the base class; subclasses override it to update the item whose order number
     * matches.
     */
    protected void refreshOrderRemark(String orderNo, String remark) {

    }

    /**
     * 注册TIME_TICK事件
     */
    private void registeTimelistener() {
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code, so
        // it is registered on the application here in onStart and removed in onStop.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        YXGApp.sInstance.registerReceiver(receiver, filter);
    }

    /**
     * 注销TIME_TICK事件
     */
    private void unregisterTimeListener() {
        // Each unregister relies on the matching registration made in onStart.
        if (receiver != null) {
            YXGApp.sInstance.unregisterReceiver(receiver);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every tick goes to updateAdapter, which redraws only on some ticks.
            if (action.equals(Intent.ACTION_TIME_TICK)) {
                updateAdapter();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With arguments present, status and tabIndex are replaced by the "status" and "tab_index"
        // values, or 0 when a key is missing; without arguments the values set earlier stay.
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
            tabIndex = arguments.getInt("tab_index", 0);
        }

        IntentFilter filter = new IntentFilter();
        // The status, distance and remark actions are added to the filter.
        filter.addAction("com.android.yixiuge.OrderStatusUpdate");
        filter.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        filter.addAction("com.cyvoro.worker.sunrain.refresh_remark_action");
        // Registered here and unregistered only in onDestroy, so status, distance and remark
        // broadcasts are still handled while the fragment is stopped.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(orderStatusReceiver, filter);
        mOrderManager = OrderManager.getInstance();
        mBdLocation = LocationService.bdLocation;
        // The BaseFragment layout field is assigned before super.onCreate runs.
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        mClipboard = YXGApp.sInstance.getClipBoard();
    }

    @Override
    public void onStart() {
        super.onStart();
        registeTimelistener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        // Alarm-time updates are shown inside the undo frame; the click handler is passed to the
        // adapter so an item's alarm-time taps are routed through it.
        AlarmUpdateHandler updateALarmTimeHandler = new AlarmUpdateHandler(this.getActivity(), (ViewGroup) view.findViewById(R.id.undo_frame));
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, null, updateALarmTimeHandler);
        mEmptyView = (TextView) view.findViewById(R.id.order_empty_tv);
        // Tapping the empty-state text triggers a full refresh.
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadNewData(true);
                }
            });
        }

        // Initialize SwipeRefresh layout
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swiperefreshlayout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Pull distance, in pixels, needed before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(390);
        mSwipeRefreshLayout.setEnabled(true);
        // Initialize RecyclerView
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Initialize list and Adapter with empty data
        adapter = new OrderAdapter(this.getActivity(), datas, this, -1, mAlarmTimeClickHandler);

        adapter
                // Disable automatic scroll when a header expands
                .setAutoScrollOnExpand(false)
                        // Disable notify of filtered item(s)
                .setNotifyMoveOfFilteredItems(false)
                        // Enable notify when items are filtered/updated
                .setNotifyChangeOfUnfilteredItems(true)
                        // Disable animation on RecyclerView items at reverse scrolling
                .setAnimationOnReverseScrolling(false);

        SmoothScrollLinearLayoutManager linearLayoutManager = new SmoothScrollLinearLayoutManager(this.getActivity());
        // Set recyclerView properties
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(adapter);

        adapter.setAutoCollapseOnExpand(true);

        // Optimize for fixed size
        mRecyclerView.setHasFixedSize(true);

        // Added only when userModel.canCreate() is true; the host learns the scroll direction: 1
        // when dy > 0, 0 when dy < 0, and nothing for dy == 0 or when no listener is attached.
        if (mRecyclerView != null && userModel.canCreate()) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mListener == null) return;
                    if (dy > 0) {
                        //down
                        mListener.onScrolling(1);
                    } else if (dy < 0) {
                        //up
                        mListener.onScrolling(0);
                    }
                }
            });
        }

        // Initialize Action Mode Helper
        mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_context, this) {
            // Title uses the singular string for exactly one selected item and the plural
            // otherwise; 3 selected gives action_selected_many with "3".
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    mActionMode.setTitle(count == 1 ?
                            getString(R.string.action_selected_one, Integer.toString(count)) :
                            getString(R.string.action_selected_many, Integer.toString(count)));
                }
            }
        }.withDefaultMode(0);
    }

    /**
     * Shortcut for generateData with view type 0.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(List<OrderModel> data) {
        return generateData(data, 0);
    }

    /**
     * 根据后台的数据来构造页面需要的数据
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(List<OrderModel> data, int viewtype) {
        // The list is cleared in place rather than replaced so the adapter's reference to it stays
        // valid.
        if (datas == null)
            datas = new ArrayList<>();
        else
            datas.clear();
        // Index starts at -1 so the first model becomes position 0: three models give titles
        // "OrderItem 0", "OrderItem 1" and "OrderItem 2", each with this fragment's status, the
        // given view type and no header.
        int i = -1;
        for (OrderModel model : data) {
            ++i;
            OrderItem item = new OrderItem(model, i, status, viewtype, false);
            item.setTitle("OrderItem " + i);
            item.setHeader(null);
            datas.add(item);
        }
        // A full notify is used because the whole content of the shared list was replaced.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        return datas;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener to get scroll direction; otherwise only an
        // error is logged, mListener stays null and the scroll listener returns early.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            Log.e(TAG, context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean value) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(value);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterTimeListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Fades the empty text out when the adapter has items and shows it fully when the size is 0;
     * it is hidden through alpha, not visibility.
     */
    @Override
    public void onUpdateEmptyView(int size) {
        if (mEmptyView != null) {
            if (size > 0) {
                mEmptyView.setAlpha(0f);
            } else {
                mEmptyView.setAlpha(1.f);
            }
        }
    }

    /**
     * Builds a call-log query for the mobile numbers in tmpData: one "?" per number joined by
     * commas, with the numbers passed as selectionArgs. Example: mobiles A and B give TYPE =
     * OUTGOING AND NUMBER IN (?,?) with arguments [A, B].
     */
    protected Loader<Cursor> generateLoader(int loaderId) {
        String selection;
        String[] selectionArgs;
        StringBuilder sb = new StringBuilder("");
        List<String> phoneList = new ArrayList<String>();
        String type = "100";
        // Only when models are present is the type switched to outgoing calls; otherwise it keeps
        // its initial string and the IN list stays empty.
        if (tmpData != null && tmpData.size() != 0)
        {
            type = CallLog.Calls.OUTGOING_TYPE + "";
            int i = -1;
            for (OrderModel model : tmpData) {
                if (TextUtils.isEmpty(model.getMobile())) {
                    continue;
                }
                // i counts accepted numbers from 0 and empty mobiles do not advance it, so indices
                // 0 to 40 pass and the 42nd non-empty mobile ends the loop: at most 41 numbers.
                if (++i > 40) {
                    break;
                }
                // With status 1 the loop ends before the first number is added, so the IN list is
                // empty.
                if (status == 1) {
                    break;
                }
                phoneList.add(model.getMobile());
                // A comma goes before every placeholder after the first: three numbers give
                // "?,?,?".
                if (i > 0) {
                    sb.append(",");
                }
                sb.append("?");
            }
        }
        selection = CallLog.Calls.TYPE + " " + "=" + " " + type + " AND " + CallLog.Calls.NUMBER + " IN (" + sb.toString() + ")";
        selectionArgs = phoneList.toArray(new String[0]);

        // Rows are sorted by DATE descending, so the cursor lists the newest calls first.
        return new CursorLoader(YXGApp.sInstance, baseUri, SUMMARY_PROJECTION, selection, selectionArgs, CallLog.Calls.DATE + " DESC");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // LOADER_ALARM and any unknown id fall through to null.
        switch (id) {
            case LOADER_PHONE:
            case LOADER_ORDER:
                return generateLoader(id);
        }
        return null;
    }

    /**
     * Recomputes the distance of each OrderModel in place using the mBdLocation field, then
     * redraws once after the loop; when called from the receiver the field and the parameter hold
     * the same location.
     */
    protected void freshDistance(BDLocation bdLocation) {
        if (datas != null && datas.size() > 0) {
            for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item :
                    datas) {
                if (item instanceof OrderItem)
                    HelpUtils.freshDistance(mBdLocation, ((OrderItem) item).getOrderModel());
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * The count string is parsed with ExtensionsKt.getInt and posted as a TotalCountModel tagged
     * with this tab's index and status, so receivers can tell which tab the total belongs to.
     */
    protected void freshTotalCount(String countStr) {
        TotalCountModel model = new TotalCountModel(ExtensionsKt.getInt(countStr), this.tabIndex, this.status, 0);
        CommonUtils.postEvent(model);
    }

    /**
     * The post-increment tests the old value, so ticks seen with count 0, 5, 10 and so on redraw:
     * the first tick redraws, then every fifth minute.
     */
    protected void updateAdapter() {
        if (count++ % 5 == 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies only a non-empty cursor from LOADER_PHONE to a non-empty list; every OrderItem reads
     * the same cursor in freshData, then the list is handed back to the adapter with animations
     * on.
     */
    protected void loadFinished(Loader<Cursor> loader, Cursor data) {
        if (datas != null && datas.size() > 0 && data != null && data.getCount() != 0
                && loader.getId() == LOADER_PHONE) {
            for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item :
                    datas) {
                if (item instanceof OrderItem)
                    ((OrderItem) item).freshData(data);
            }
            if (adapter != null) {
                adapter.updateDataSet(datas, true);
            }
            LogUtils.LOGD(TAG, "loadFinished");
        }
    }

    /**
     * The base version only resets isLoadFinished on a refresh; onRefresh, empty-view taps and
     * status broadcasts pass true, while onLoadMore passes false.
     */
    protected void loadNewData(boolean isrefeshed) {
        if (isrefeshed) {
            isLoadFinished = false;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        loadFinished(loader, data);
    }

    protected void showActionBtn(boolean isShow) {

    }

    /**
     * Returning false without an activity stops the action mode from starting; the status bar is
     * tinted with the theme-aware getColor on Marshmallow and later, the older overload on
     * Lollipop, and left as is below that.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (getActivity() == null) return false;
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }
        showActionBtn(true);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner so it is not left running when the fragment comes back.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Hides and disables the item at index 1 of menu_context, so the menu needs at least two
        // items; returning false reports that nothing else in the menu changed.
        menu.getItem(1).setVisible(false);
        menu.getItem(1).setEnabled(false);
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        // Selects every item, then refreshes the title with the new selection count.
        if (id == R.id.action_select_all) {
            adapter.selectAll();
            mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
            return true;

        } else if (id == R.id.action_delete) {
            // Build message of the deleted titles
            LogUtils.LOGD(TAG, "action_delete clicked");
            // The message starts with the action_deleted text and adds the extractTitleFrom title
            // of each selected position, with commas only when more than one item is selected.
            StringBuilder message = new StringBuilder();
            message.append(getString(R.string.action_deleted));
            message.append(" ");
            for (int position : adapter.getSelectedPositions()) {

                message.append(extractTitleFrom(adapter.getItem(position)));
                if (adapter.getSelectedItemCount() > 1)
                    message.append(", ");
            }

            adapter.setRestoreSelectionOnUndo(true);

            return true;

        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Mirrors onCreateActionMode: restores the primary dark status bar colour on the same API
        // levels and hides the action buttons again.
        if (getActivity() == null) return;
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }

        showActionBtn(false);
    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }


    /**
     * Endless scrolling asks for more data without resetting isLoadFinished.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        loadNewData(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }

    /**
     * Stores the date, then opens the time picker right away; processTimeSet completes the pair.
     */
    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonthofYear = monthOfYear;
        mDayofMonth = dayOfMonth;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        mHour = hourOfDay;
        mMinute = minute;
    }

    /**
     * Fluent setter; if the fragment has arguments, onCreate later overwrites status with the
     * "status" argument or 0.
     */
    public OrderBaseFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Stores the callback in mTotalCountCallback for subclasses and returns this for chaining.
     */
    public OrderBaseFragment setListener(TotalCountCallback listener) {
        mTotalCountCallback = listener;
        return this;
    }

    /**
     * In a selection mode the click is passed to ActionModeHelper and its result returned;
     * otherwise an OrderItem handles the click itself and false is returned.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        LogUtils.LOGD(TAG, "onItemClick position=" + position + ", mode=" + adapter.getMode());

        // Handle ActionMode click
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            boolean selected = mActionModeHelper.onClick(position);
            LogUtils.LOGD(TAG, "Last activated position " + mActionModeHelper.getActivatedPosition());
            return selected;
        }
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractItem = adapter.getItem(position);
        if (abstractItem == null) return false;
        if (abstractItem instanceof OrderItem) {
            OrderItem item = (OrderItem) abstractItem;
            OrderModel index = item.getOrderModel();

            item.onItemClick(getContext(), index);
        }

        return false;
    }

    /**
     * Copies a labelled plain-text summary of the pressed order (number, name, address, phone,
     * machine model, creation time, service type) to the clipboard; getMachineModel() must not be
     * null here.
     */
    @Override
    public void onItemLongClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractItem = adapter.getItem(position);
        if (abstractItem == null) return;
        if (abstractItem instanceof OrderItem) {
            OrderItem item = (OrderItem) abstractItem;
            OrderModel index = item.getOrderModel();
            StringBuilder sb = new StringBuilder();
            sb.append("工单号='").append(index.getOrderno()).append('\'');
            sb.append(", 用户名='").append(index.getUsername()).append('\'');
            sb.append(", 用户地址='").append(index.getAddress()).append('\'');
            sb.append(", 用户电话='").append(index.getMobile()).append('\'');
            sb.append(", 机器型号='").append(index.getMachineModel().getContent()).append('\'');
            sb.append(", 建单时间='").append(index.getOrderdate()).append('\'');
            sb.append(", 服务类型='").append(index.getOrdertype()).append('\'');
            if (mClipboard != null) {
                // Creates a new text clip to put on the clipboard
                ClipData clip =
                        ClipData.newPlainText("工单信息", sb.toString());

                // Set the clipboard's primary clip.
                mClipboard.setPrimaryClip(clip);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the phone loader, then unregisters the local receiver; nulling the field makes a
        // second call skip the unregister.
        getLoaderManager().destroyLoader(LOADER_PHONE);
        if (orderStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(orderStatusReceiver);
            orderStatusReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives a total count together with its display text.
     */
    public interface TotalCountCallback {
        void setTotalCount(int value, String text);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
