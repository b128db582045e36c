/*
 * Shows the worker's in-progress orders in a flexible adapter list. loadNewData(true) fetches them
 * and parses the reply either as a list of DealingModel, each shown as an expandable header with
 * its orders, or as one DealingModel whose orders are listed flat. It then rebuilds the items,
 * applies distances, sorts, and restarts a cursor loader keyed on the models' mobile numbers.
 * loadFinished feeds that cursor back into the models and items. Static fields hold the name, date
 * and state filters, which are shared across instances. EventBus Channel events either re-filter
 * the loaded list through sortOrderDetail or trigger a full reload.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.FilterHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds either a list of models or a single model, chosen by the reply shape. Where both are set,
 * generateData and sortOrder use the single one, while sortOrderDetail reads only the list.
 */
public class OrderDealingFragment extends OrderBaseFragment implements DealingFilterAdapter.FilterListener{
    public final static String TAG = LogUtils.makeLogTag(OrderDealingFragment.class);
    /**
     * Filled only when HelpUtils.isTraditional() is true; each model with a non-null detail
     * becomes one header.
     */
    private List<DealingModel> mDealingModels;
    /**
     * Filled when HelpUtils.isTraditional() is false; its detail orders become top-level items
     * with a null header.
     */
    private DealingModel mDealingModel;
    /**
     * Captured from the adapter at the start of generateData, before the item list is cleared.
     */
    private int expandedIndex = 0;
    private SparseArray<SparseArray<Boolean>> filterMap = new SparseArray<>();

    public OrderDealingFragment(){
        Common.showLog("这是 OrderDealingFragment");
    }

    /**
     * Puts the tab position and order status into the arguments bundle under "tab_index" and
     * "status".
     */
    public static OrderDealingFragment getInstance(int position, int status){
        OrderDealingFragment tabFragment = new OrderDealingFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putInt("tab_index",position) ;
        bundle.putInt("status",status) ;
        tabFragment.setArguments(bundle);
        return tabFragment ;
    }


    /**
     * These six statics are shared by every instance. loadNewData(true) resets the dates,
     * currentState and currentService but keeps ordername and type; onDestroy resets all six.
     * handleEvent re-filters only when currentState is 100 or 101.
     */
    public static int currentState = 100;  //此处记录工单类型，默认100
    public static int currentService = 1000;  //此处记录服务类型，默认1000
    public static String startdate = "";//时间控件的起始日期 yyyy-MM-dd
    public static String enddate = "";//时间控件的结束日期 yyyy-MM-dd
    /**
     * Matched with String.contains in generateOrderItemDetail, so the empty default keeps every
     * order.
     */
    public static String ordername = "";//名称
    public static String type = "";

    @Override
    protected void initView(View v) {
        super.initView(v);
        if(userModel.isSky()) {
        }
    }


    /**
     * 加载数据  这里只在创建时请求数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The only automatic full fetch; later reloads come from the base class or from the
        // "OrderDealingFragment reset" event.
        loadNewData(true);
    }

    /**
     * Sorts each header's children in place and redraws that header. When a single model is
     * loaded, the flat list is reordered with FilterHeaderItem.sortOrder. The whole list is then
     * pushed back to the adapter; nothing happens when the list is null or empty.
     */
    public void sortOrder() {
        if(datas!=null && datas.size()>0) {
            for(AbstractFlexibleItem data: datas) {
                if(data instanceof ExpandableHeaderItem) {
                    ExpandableHeaderItem h = (ExpandableHeaderItem)data;
                    h.sortOrder();
                    adapter.updateItem(h, true);
                }
            }
            if(mDealingModel!=null) {
                FilterHeaderItem.sortOrder(datas);
            }
            adapter.updateDataSet(datas);
        }
    }

    /**
     * Rebuilds the list into a new ArrayList from mDealingModels only, applying the name and date
     * filters. Does nothing when mDealingModels is null.
     */
    public void sortOrderDetail() {
        // In single-model mode the list is null, so the name and date filters change nothing on
        // screen.
        if(mDealingModels==null) {
            return;
        }
        // Assigns a fresh list rather than clearing the old one; the next generateData call clears
        // and reuses this new instance.
        datas = new ArrayList<AbstractFlexibleItem>();//清空adapter的数据
        Common.showLog("OrderDealingFragment sortOrderDetail");
        // Counts only models that have details, so header ids stay contiguous: for models A
        // (details), B (null), C (details), A gets 0 and C gets 1.
        int parentIdIndex = 0;
        for(DealingModel model: mDealingModels) {
            if(model.detail==null){
                continue;
            }
            ExpandableHeaderItem header = new ExpandableHeaderItem(model.title, parentIdIndex);
            header.setTitle(model.title);
            header.addSubItems(generateOrderItemDetail(model.detail, header, parentIdIndex));
            header.sortOrder();
            datas.add(header);
            parentIdIndex++;
        }
        adapter.updateDataSet(datas);
    }

    @Override
    public Loader<Cursor> generateLoader(int i) {
        // Builds one "?" per non-empty mobile and binds the numbers as arguments. j counts the
        // accepted numbers from 0 and the loop stops once j would pass 40, so at most 41 are
        // bound. For mobiles "a", "", "b" the list reads "?,?" with arguments [a, b]. With no
        // models loaded, the list stays empty and the type stays 100.
        if(i == 6514689) {
            StringBuilder builder = new StringBuilder("");
            List<String> params = new ArrayList<String>();
            String state = "100";
            int j = -1;
            if(mDealingModels!=null || mDealingModel!=null) {
                for(String mobile: getAllMobiles()) {
                    if(TextUtils.isEmpty(mobile)) {
                        continue;
                    }
                    j++;
                    if(j>40) {
                        break;
                    }
                    params.add(mobile);
                    if(j>0) {
                        builder.append(",");
                    }
                    builder.append("?");
                }
                // The phone-state type is switched from "100" to "2" only when the list of models
                // or the single model exists.
                state = "2";
            }
            // Only state is concatenated into the selection; the numbers travel as bound
            // arguments.
            String where = "type = "+state+" AND number IN (" + builder.toString()+")" ;
            return new CursorLoader(getActivity(), baseUri,SUMMARY_PROJECTION, where, params.toArray(new String[]{}), "date DESC");
        } else if(i == 6514691) {
            // The other loader id selects rows from LocationProvider.URI_ORDER whose orderstate
            // equals this fragment's status.
            return new CursorLoader(getActivity(), LocationProvider.URI_ORDER,null, "orderstate = ?", new String[]{"" + status}, null);
        }
        // Any other loader id gets no loader.
        return null;
    }

    /**
     * Concatenates the numbers of the list and of the single model without removing duplicates, so
     * one number can take several of the 41 slots in generateLoader.
     */
    private List<String> getAllMobiles(){
        List<String> nums = new ArrayList<String>();
        if(mDealingModels!=null) {
            for(DealingModel model: mDealingModels) {
                nums.addAll(model.getAllMobiles());
            }
        }
        if(mDealingModel!=null) {
            nums.addAll(mDealingModel.getAllMobiles());
        }
        return nums;
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        if(mDealingModels==null && mDealingModel==null) {
            return;
        }
        if(mDealingModels!=null) {
            for(DealingModel model: mDealingModels) {
                model.freshDistance(mBdLocation);
            }
        }
        if(mDealingModel!=null) {
            mDealingModel.freshDistance(mBdLocation);
        }
        LogUtils.LOGD(TAG, "freshDistance mBdLocation="+mBdLocation);
        freshData();
    }


    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only the loader id used in generateLoader is handled; a null cursor is ignored.
        LogUtils.LOGD(TAG, "loadFinished loader="+loader.getId());
        if(loader.getId() == 6514689) {
            if(cursor == null) {
                return;
            }
            if(mDealingModel!=null) {
                mDealingModel.freshPhoneState(cursor);
            }
            if(mDealingModels!=null) {
                for(DealingModel model: mDealingModels) {
                    model.freshPhoneState(cursor);
                }
            }
            LogUtils.LOGD(TAG, "LOADER_PHONE loadFinished replaceOrders status="+status);
            // Each model reads the cursor first; the rewind that follows leaves it before the
            // first row for any later reader.
            freshData(cursor);
            cursor.moveToPosition(-1);
        } else if(loader.getId() != 6514690) {
            loader.getId();
        }
    }

    /**
     * Walks only the top-level items. Headers refresh their own children from the cursor. Each
     * flat OrderItem refreshes and then rewinds the cursor, so the next item scans from the first
     * row. The adapter is redrawn once, at the end.
     */
    private void freshData(Cursor cursor) {
        if(datas == null) {
            return;
        }
        Iterator<AbstractFlexibleItem> iterator = datas.iterator();
        while(iterator.hasNext()) {
            AbstractFlexibleItem data = iterator.next();
            if(data instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem header = (ExpandableHeaderItem)data;
                header.freshData(cursor);
            } else if(data instanceof OrderItem) {
                OrderItem item = (OrderItem)data;
                item.freshData(cursor);
                cursor.moveToPosition(-1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies the current location to headers and flat orders without notifying the adapter; in
     * loadNewData the sortOrder call that follows pushes the list again.
     */
    private void freshData() {
        if(datas == null) {
            return;
        }
        Iterator<AbstractFlexibleItem> iterator = datas.iterator();
        while(iterator.hasNext()) {
            AbstractFlexibleItem data = iterator.next();
            if(data instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem header = (ExpandableHeaderItem)data;
                header.freshData(mBdLocation);
            } else if(data instanceof OrderItem) {
                OrderItem item = (OrderItem)data;

                HelpUtils.freshDistance(mBdLocation, item.getOrderModel());

            }
        }
    }

    /**
     * Clears and refills the existing list instead of allocating one, and requires that a model
     * has been set by a successful reply. A single model gives flat items with header index 0.
     * Otherwise each model with details gives a header whose children are sorted before it is
     * added.
     */
    private List<AbstractFlexibleItem> generateData() {
        expandedIndex = adapter.getExpandedIndex();
        if(datas==null) {
            datas = new ArrayList<AbstractFlexibleItem>();
        } else {
            datas.clear();
        }
        int parentIdIndex = 0;
        if(mDealingModel!=null) {
            datas.addAll(generateOrderItem(mDealingModel.detail,  null, 0));
        } else {
            for(DealingModel model: mDealingModels) {
                if(model.detail==null){
                    continue;
                }
                ExpandableHeaderItem header = new ExpandableHeaderItem(model.title, parentIdIndex);
                header.setTitle(model.title);
                header.addSubItems(generateOrderItem(model.detail, header, parentIdIndex));
                header.sortOrder();
                datas.add(header);
                parentIdIndex++;
            }
        }
        return datas;
    }

    /**
     * subIndex starts at -1 so the first order gets 0; the third order under header 2 is titled
     * "OrderItem_2_2". A null list yields an empty list.
     */
    private List<AbstractModelItem> generateOrderItem(List<OrderModel> list, ExpandableHeaderItem header, int index) {
        List<AbstractModelItem> subItems = new ArrayList<AbstractModelItem>();
        if(list == null) {
            return subItems;
        }
        int subIndex = -1;
        OrderItem o;
        for(OrderModel orderModel: list) {
            subIndex++;
            o = new OrderItem(orderModel, subIndex, status, false);
            o.setTitle("OrderItem_" + index + "_" + subIndex);
            o.setHeader(header);
            subItems.add(o);
        }
        return subItems;
    }

    /**
     * 查询条件 一样的处理
     */
    private List<AbstractModelItem> generateOrderItemDetail(List<OrderModel> list, ExpandableHeaderItem header, int index) {
        List<AbstractModelItem> subItems = new ArrayList<AbstractModelItem>();
        if(list == null) {
            return subItems;
        }
        int subIndex = -1;
        OrderItem o;
        Common.showLog("OrderDealingFragment generateOrderItemDetail");

        // Order dates must use this pattern. A parse failure leaves a date null, and the order is
        // then dropped.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        for(OrderModel orderModel: list) {

            subIndex++;
            o = new OrderItem(orderModel, subIndex, status, false);
            o.setTitle("OrderItem_" + index + "_" + subIndex);
            o.setHeader(header);
            Common.showLog("getOrdername() "+o.getOrderModel().getOrdername() +"OrderDealingFragment.ordername "+ OrderDealingFragment.ordername +"");

            if(o.getOrderModel().getOrdername().contains(OrderDealingFragment.ordername)) {
                // Date filtering needs both dates; if only one is set, the order is kept on its
                // name match alone.
                if (startdate.length() == 0 || enddate.length() == 0) {//为空说明没有选择时间
                    subItems.add(o);
                } else {
                    Date date_start = null ;//开始 时间
                    Date date_end = null ;//结束 时间
                    Date date_exe = null ;//检查时间

                    try {
                        // The window runs from the start day at 00:00:00 to the end day at
                        // 23:59:59. Because after and before are strict, an order stamped exactly
                        // at either bound is excluded.
                        date_start = fmt.parse(startdate + " 00:00:00");
                        date_end = fmt.parse(enddate + " 23:59:59");
                        date_exe = fmt.parse(o.getOrderModel().getOrderdate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (date_start != null && date_end != null && date_exe != null
                            && date_exe.after(date_start) && date_exe.before(date_end)) {
                        subItems.add(o);
                    }

                }
            }

        }
        return subItems;
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        super.processTimeSet(hourOfDay, minute);
        mAlarmTimeClickHandler.changeOrder(mYear, mMonthofYear, mDayofMonth, hourOfDay, minute);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Headers stay pinned while scrolling, and expanding one header leaves the others open.
        adapter.setStickyHeaders(true);
        adapter.setAutoCollapseOnExpand(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 加载新数据 查询订单
     */
    @Override
    public  void loadNewData(boolean isReload){
        // A non-reload call only ends the adapter's load-more state, because this list is fetched
        // as a single request.
        super.loadNewData(isReload);
        if(!isReload) {
            adapter.onLoadMoreComplete(null);
            return ;
        }

        OrderDealingFragment.startdate = "";//重置数据
        OrderDealingFragment.enddate = "";
        OrderDealingFragment.currentState = 100;
        OrderDealingFragment.currentService = 1000;

        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getOrderDealing(userModel.getToken(), userModel.getUserid(), status, mPageSize, mPageNum, new StringCallback() {
            @Override
            public void onRequestStart() {
                // Swiping is disabled while the request runs so a second pull cannot start another
                // one; onRequestFinish turns it back on.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getOrderDealing onSuccess t = " + t);
                // 解析...
                Type BaseModels ;
                // The flag chooses the reply shape: a list of DealingModel when true, a single
                // DealingModel when false.
                boolean traditional = HelpUtils.isTraditional();
                if (!traditional) {
                    BaseModels = new TypeToken<Base<DealingModel>>() {
                    }.getType();
                } else {
                    BaseModels = new TypeToken<Base<List<DealingModel>>>() {
                    }.getType();
                }
                Base<?> mBase = (Base<?>) Parse.parse(t, BaseModels);
                if (mBase == null) {
                    return;
                }
                // A ret of 0 means success. The adapter's text filter is cleared first so the
                // rebuilt items are not hidden by an old filter.
                if (0 == mBase.getRet()) {
                    adapter.setFilter("");
                    adapter.filterItems();
                    freshTotalCount(mBase.getMsg());
                    if (traditional) {
                        mDealingModels = (List<DealingModel>) mBase.getElement();
                        mDealingModel = null;
                    } else {
                        mDealingModel = (DealingModel) mBase.getElement();

                        binddata();

                        // Sets type 0 and index 1 on the single model before posting it on the
                        // event bus.
                        mDealingModel.type = 0;
                        mDealingModel.index = 1;
                        CommonUtils.postEvent(mDealingModel);
                    }
                    // Order matters here: build the items, apply distances, sort, then restart the
                    // number loader so its query uses the numbers of the models just loaded.
                    adapter.updateDataSet(generateData());
                    freshDistance(mBdLocation);
                    sortOrder();
                    androidx.loader.app.LoaderManager.getInstance(OrderDealingFragment.this).restartLoader(6514689, null, OrderDealingFragment.this);
                } else  {
                    Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + mBase.getMsg(), Toast.LENGTH_LONG).show();
                }
                // Empty-view visibility is decided from the loaded models.
                showEmpty(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGE(TAG, "getOrderDealing onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + strMsg, Toast.LENGTH_LONG).show();
                showEmpty(true);
            }
        });
    }


    private void showEmpty(boolean isEmpty) {
        // The empty view shows only when the list is null or empty and the single model has no
        // detail orders.
        if((mDealingModels == null || mDealingModels.size()<=0) &&
                (mDealingModel == null || mDealingModel.detail==null || mDealingModel.detail.size()<=0)) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFilterChanged(DealingModel model) {
        if(adapter==null) {
            return;
        }
        String filter = "#0";
        if(model==null || model.filters == null) {
            adapter.setFilter(filter);
            adapter.filterItems();
            return;
        }
        String state = "";
        for(JPushModel item: model.filters) {
            if("0".equals(item.action) && item.isServer) {
                break;
            }
            if(item.isServer){
                state += TextUtils.isEmpty(state) ? "" : "_";
                state+=""+item.action+item.type;
            }
        }
        if(!TextUtils.isEmpty(state)) {
            filter = "#" + state;
        }
        LogUtils.LOGD(TAG, "onFilterChanged filters="+filter);
        adapter.setFilter(filter);
        adapter.filterItems(500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Channel events reach the fragment only
        // between these calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Also resets all the static filters so a new instance starts unfiltered.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        OrderDealingFragment.currentState = 100;
        OrderDealingFragment.currentService = 1000;
        OrderDealingFragment.startdate = "";//重置数据
        OrderDealingFragment.enddate = "";
        OrderDealingFragment.ordername = "";//重置数据
        OrderDealingFragment.type = "";
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals(OrderDealingFragment.class.getSimpleName())) {//满足条件的接收此刷新订单
            if (OrderDealingFragment.currentState == 100) {
                Common.showLog("OrderDealingFragment 222222");
                sortOrderDetail();//处理工单类型
            }else if (OrderDealingFragment.currentState == 101) {
                sortOrderDetail();//处理工单类型
                Common.showLog("OrderDealingFragment 11111");
            }
        }else if (channel.getReceiver().equals("OrderDealingFragment reset")) {//满足条件的接收此刷新订单
            loadNewData(true);
        }

    }

    private void binddata() {
    }

}
