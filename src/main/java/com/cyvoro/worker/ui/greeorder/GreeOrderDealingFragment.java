/*
 * Shows the worker's in-progress orders as an expandable list, fetched from the network and turned
 * into adapter items either from a list of grouped DealingModel objects or from one DealingModel,
 * chosen by HelpUtils.isTraditional(). After a successful fetch it builds the items, refreshes
 * distances from the stored location, sorts them, then restarts a cursor loader whose rows update
 * phone state in the models and items. Public static fields hold the order-name and date filters
 * shared by every instance. An EventBus Channel event can rebuild the list under those filters
 * through sortOrderDetail or trigger a full reload.
 */
package com.cyvoro.worker.ui.greeorder;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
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
import com.cyvoro.worker.ui.myorder.OrderBaseFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreeOrderDealingFragment extends OrderBaseFragment implements DealingFilterAdapter.FilterListener {
    public static final String TAG = LogUtils.makeLogTag(GreeOrderDealingFragment.class);
    /**
     * Grouped models from the list-shaped response; generateData turns each one with a non-null
     * detail list into one expandable header.
     */
    private List<DealingModel> mDealingModels;
    /**
     * Single model from the other response shape; while non-null, generateData lists its orders
     * flat with no headers and ignores mDealingModels.
     */
    private DealingModel mDealingModel;
    private int expandedIndex = 0;
    private SparseArray<SparseArray<Boolean>> filterMap = new SparseArray();
    public GreeOrderDealingFragment() {
        super();
        Common.showLog("这是 OrderDealingFragment");
    }

    /**
     * Puts the tab index and status into the fragment arguments under "tab_index" and "status",
     * which the framework keeps when it recreates the fragment.
     */
    public static GreeOrderDealingFragment getInstance(int index, int status) {
        GreeOrderDealingFragment fragment = new GreeOrderDealingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", index);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static filter state shared by all instances; handleEvent rebuilds the list only while
     * currentState is 100 or 101, and loadNewData(true) restores the state, service and date
     * defaults.
     */
    public static int currentState = 100;
    public static int currentService = 1000;
    /**
     * Dates are expected as "yyyy-MM-dd", because generateOrderItemDetail appends a time before
     * parsing; the date filter applies only when both bounds are non-empty.
     */
    public static String startdate = "";
    public static String enddate = "";
    /**
     * Substring that every order name must contain to survive generateOrderItemDetail; unlike the
     * dates, loadNewData does not reset it.
     */
    public static String ordername = "";
    public static String type  ="";
    @Override
    protected void initView(View ret) {
        super.initView(ret);
        if (userModel.isSky()) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First network fetch, replacing whatever list is shown.
        loadNewData(true);
    }

    /**
     * Sorts the children of each header and pushes each header back to the adapter, then re-sorts
     * the top level and hands the whole list over again.
     */
    public void sortOrder() {

        if (datas != null && datas.size() > 0) {
            for (AbstractFlexibleItem item : datas) {
                if (item instanceof ExpandableHeaderItem) {
                    ((ExpandableHeaderItem) item).sortOrder();
                    adapter.updateItem(item, true);

                }
            }
            // In single-model mode datas holds bare OrderItems with no headers, so the loop above
            // sorts nothing and the flat list is sorted here instead.
            if (mDealingModel != null) {
                FilterHeaderItem.sortOrder(datas);
            }
            adapter.updateDataSet(datas);
        }
    }
    /**
     * Rebuilds the list from mDealingModels only, applying the static ordername and date filters.
     * Does nothing while mDealingModels is null. Headers are numbered only for models that have a detail list, so
     * indexes stay contiguous.
     */
    public void sortOrderDetail() {
        if (mDealingModels == null) return;
        datas = new ArrayList<>();
        Common.showLog("OrderDealingFragment sortOrderDetail");
        int index = 0;
        for (DealingModel model : mDealingModels) {
            if (model.detail == null) continue;
            ExpandableHeaderItem headerItem = new ExpandableHeaderItem(model.title, index);
            headerItem.setTitle(model.title);
            headerItem.addSubItems(generateOrderItemDetail(model.detail, headerItem, index));
            headerItem.sortOrder();
            datas.add(headerItem);
            index++;
        }
        adapter.updateDataSet(datas);
    }
    @Override
    public Loader<Cursor> generateLoader(int id) {
        if (id == 6514689) {
            StringBuilder buf = new StringBuilder("");
            List<String> mobiles = new ArrayList<>();
            String type = "100";
            if (mDealingModels != null || mDealingModel != null) {
                int posi = -1;
                // This collects numbers from mDealingModels and mDealingModel, whichever is set.
                for (String mobile : getAllMobiles()) {
                    if (TextUtils.isEmpty(mobile)) continue;
                    posi++;
                    // posi is zero-based, so numbers at positions 0 to 40 are kept and the loop
                    // stops at the 42nd non-empty one; 50 non-empty numbers therefore bind 41
                    // placeholders.
                    if (posi > 40) break;

                    mobiles.add(mobile);
                    // Writing a comma before every placeholder except the first gives "?,?,?" with
                    // exactly one "?" per entry in mobiles, so the selection arguments line up.
                    if (posi > 0) {
                        buf.append(",");
                    }
                    buf.append("?");
                }
                // The call-type condition changes from 100 to 2 when either model source is
                // set. Otherwise the query keeps type 100 and binds no numbers.
                type = "2";// 呼出
            }
            // Rows come back newest first because of the "date DESC" sort order.
            String where = "type = " + type + " AND number IN (" + buf.toString() + ")";
            return new CursorLoader(getActivity(), baseUri, SUMMARY_PROJECTION,
                    where, mobiles.toArray(new String[0]), "date DESC");
        } else if (id == 6514691) {
            // Selects rows in LocationProvider.URI_ORDER whose orderstate equals this fragment's
            // status.
            return new CursorLoader(getActivity(), LocationProvider.URI_ORDER, null, "orderstate = ?", new String[]{"" + status}, null);
        }
        return null;
    }

    /**
     * Concatenates numbers from both sources without removing duplicates, so a repeated number
     * takes up more than one of the 41 slots in generateLoader.
     */
    private List<String> getAllMobiles() {
        List<String> mobiles = new ArrayList<>();
        if (mDealingModels != null) {
            for (DealingModel model : mDealingModels) {
                mobiles.addAll(model.getAllMobiles());
            }
        }

        if (mDealingModel != null) {
            mobiles.addAll(mDealingModel.getAllMobiles());
        }

        return mobiles;
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);

        // Does nothing until a fetch has set one of the model sources.
        if (mDealingModels != null || mDealingModel != null) {
            if (mDealingModels != null) {
                for (DealingModel model : mDealingModels) {
                    model.freshDistance(mBdLocation);
                }
            }

            if (mDealingModel != null) {
                mDealingModel.freshDistance(mBdLocation);
            }

            LogUtils.LOGD(TAG, "freshDistance mBdLocation=" + mBdLocation);
            freshData();
        }
    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor data) {
        LogUtils.LOGD(TAG, "loadFinished loader=" + loader.getId());
        if (loader.getId() == 6514689) {
            if (data == null) return;

            if (mDealingModel != null) {
                mDealingModel.freshPhoneState(data);
            }

            if (mDealingModels != null) {
                for (DealingModel model : mDealingModels) {
                    model.freshPhoneState(data);
                }
            }

            LogUtils.LOGD(TAG, "LOADER_PHONE loadFinished replaceOrders status=" + status);
            freshData(data);

            // Moving back before the first row lets the next consumer of this cursor start
            // scanning from the top.
            data.moveToPosition(-1);
        }
    }

    /**
     * Headers and OrderItems read the same cursor in turn; rewinding after each OrderItem stops
     * one item from starting where the last one left the cursor. notifyDataSetChanged then redraws
     * every row.
     */
    private void freshData(Cursor data) {
        if (datas == null) return;
        for (AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ((ExpandableHeaderItem) item).freshData(data);
            } else if (item instanceof OrderItem) {
                ((OrderItem) item).freshData(data);
                data.moveToPosition(-1);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Updates distances only and does not notify the adapter; in loadNewData the later sortOrder
     * call pushes the data set again.
     */
    private void freshData() {
        if (datas == null) return;
        for (AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ((ExpandableHeaderItem) item).freshData(mBdLocation);
            } else if (item instanceof OrderItem) {
                HelpUtils.freshDistance(mBdLocation, ((OrderItem) item).getOrderModel());
            }
        }
    }

    /**
     * Reuses and clears the same datas list, so the adapter and this fragment keep sharing one
     * list object. In single-model mode every order goes in flat with a null header and section 0.
     */
    private List<AbstractFlexibleItem> generateData() {
        expandedIndex = adapter.getExpandedIndex();

        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }

        if (mDealingModel != null) {
            datas.addAll(generateOrderItem(mDealingModel.detail, null, 0));
            return datas;
        }

        // index counts only models with a detail list, so header sections stay contiguous; skipped
        // models leave no gap.
        int index = 0;
        for (DealingModel model : mDealingModels) {
            if (model.detail == null) continue;
            ExpandableHeaderItem headerItem = new ExpandableHeaderItem(model.title, index);
            headerItem.setTitle(model.title);
            headerItem.addSubItems(generateOrderItem(model.detail, headerItem, index));
            headerItem.sortOrder();
            datas.add(headerItem);
            index++;
        }

        return datas;
    }

    /**
     * Builds one OrderItem per order with no filtering; positions are zero-based per section, so
     * the third order under the second header is titled "OrderItem_1_2".
     */
    private List<AbstractModelItem> generateOrderItem(List<OrderModel> models, ExpandableHeaderItem header, int section) {
        List<AbstractModelItem> result = new ArrayList<>();
        if (models == null) return result;
        int position = -1;
        for (OrderModel model : models) {
            position++;
            OrderItem item = new OrderItem(model, position, status, false);
            item.setTitle("OrderItem_" + section + "_" + position);
            item.setHeader(header);

            result.add(item);
        }
        return result;
    }
    /**
     * Same as generateOrderItem but keeps only orders that pass the static name and date filters.
     * position still advances for orders that are dropped, so if order 0 is filtered out, the
     * first item kept is titled "OrderItem_<section>_1".
     */
    private List<AbstractModelItem> generateOrderItemDetail(List<OrderModel> models, ExpandableHeaderItem header, int section) {
        List<AbstractModelItem> result = new ArrayList<>();
        if (models == null) return result;
        int position = -1;
        Common.showLog("OrderDealingFragment generateOrderItemDetail");
        for (OrderModel model : models) {
            position++;
            OrderItem item = new OrderItem(model, position, status, false);
            item.setTitle("OrderItem_" + section + "_" + position);
            item.setHeader(header);

            //按订单查询
            Common.showLog("getOrdername() "+item.getOrderModel().getOrdername()+"OrderDealingFragment.ordername "+ordername);
            if (item.getOrderModel().getOrdername().contains(this.ordername)) {
                // The start bound is midnight of startdate and the end bound is 23:59:59 of
                // enddate. Because after and before are strict, an order stamped at exactly either
                // instant is left out.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // When only one bound is set, no date check runs and every order that matches the
                // name is kept.
                if (startdate.length() != 0 && enddate.length() != 0) {
                    Date startTime = null;
                    Date endTime = null;
                    Date queryTime = null;
                    try {
                        startTime = sdf.parse(startdate + " 00:00:00");
                        endTime = sdf.parse(enddate + " 23:59:59");
                        queryTime = sdf.parse(item.getOrderModel().getOrderdate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // items whose dates could not be parsed are left out
                    if (startTime != null && endTime != null && queryTime != null
                            && queryTime.after(startTime) && queryTime.before(endTime)) {
                        result.add(item);
                    }

                } else {
                    result.add(item);
                }

            }
        }
        return result;
    }
    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        super.processTimeSet(hourOfDay, minute);
        mAlarmTimeClickHandler.changeOrder(mYear, mMonthofYear, mDayofMonth, hourOfDay, minute);
    }

    @Override
    public void onStart() {
        // Headers stay pinned while scrolling, and expanding one group leaves the others open.
        super.onStart();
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

    @Override
    public void loadNewData(boolean isReplace) {
        super.loadNewData(isReplace);

        if (!isReplace) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        startdate = "";
        enddate = "";
        currentState = 100;
        currentService = 1000;
        UserModel user = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getOrderDealing(user.getToken(), user.getUserid(), status, mPageSize, mPageNum, new StringCallback() {
            @Override
            public void onRequestStart() {
                // Refresh is disabled while the request runs so that a pull gesture cannot start a
                // second request.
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
                // The same JSON is parsed either as a list of groups or as a single model; only
                // the matching field is filled.
                boolean isTraditional = HelpUtils.isTraditional();
                Base<List<DealingModel>> traditional = null;
                Base<DealingModel> sky = null;
                if (!isTraditional) {
                    sky = (Base<DealingModel>) Parse.parse(t, new TypeToken<Base<DealingModel>>() {
                    }.getType());
                } else {
                    traditional = (Base<List<DealingModel>>) Parse.parse(t, new TypeToken<Base<List<DealingModel>>>() {
                    }.getType());
                }

                Base base = null == traditional ? sky : traditional;

                // A failed parse returns before showEmpty runs, leaving the empty view as it was.
                if (base == null) return;

                if (base.getRet() == 0) {
                    // Drops any filter string set by onFilterChanged before the new items arrive.
                    adapter.setFilter("");
                    adapter.filterItems();

                    freshTotalCount(base.getMsg());
                    if (isTraditional) {
                        mDealingModels = (List<DealingModel>) base.getElement();
                        mDealingModel = null;
                    } else {
                        mDealingModel = (DealingModel) base.getElement();
                        binddata();
                        // The single model is posted on the event bus with type 0 and index 1 set
                        // first.
                        mDealingModel.type = 0;
                        mDealingModel.index = 1;
                        CommonUtils.postEvent(mDealingModel);
                    }

                    // The order matters: items must exist in datas before distances and sorting
                    // touch them, and the phone loader is restarted last so that loadFinished
                    // finds the items it updates.
                    adapter.updateDataSet(generateData());
                    freshDistance(mBdLocation);
                    sortOrder();
                    LoaderManager.getInstance(GreeOrderDealingFragment.this).restartLoader(6514689, null, GreeOrderDealingFragment.this);
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                }

                // Emptiness is worked out from the models, so after an error reply the view
                // reflects whatever models are still held.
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

    /**
     * The empty view shows only when the group list is null or empty and the single model or its
     * detail list is also empty; a group list with two entries hides it even if neither entry has
     * details.
     */
    private void showEmpty(boolean empty) {
        boolean isEmpty = mDealingModels == null || mDealingModels.size() <= 0;
        if (isEmpty) {
            isEmpty = mDealingModel == null || mDealingModel.detail == null || mDealingModel.detail.size() <= 0;
        }
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFilterChanged(DealingModel model) {
        if (adapter == null) return;
        String filters = "#" + 0;
        if (model != null && model.filters != null) {
            String title = "";
            for (JPushModel filter : model.filters) {
                if ("0".equals(filter.action) && filter.isServer) {
                    break;
                }
                if (filter.isServer) {
                    title += TextUtils.isEmpty(title) ? "" : "_";
                    title += filter.action + filter.type;
                }
            }

            if (!TextUtils.isEmpty(title)) {
                filters = "#" + title;
            }
            LogUtils.LOGD(TAG, "onFilterChanged filters=" + filters);
            adapter.setFilter(filters);
            // With a model the filter runs with a 500 ms delay; the null branch applies "#0" at
            // once.
            adapter.filterItems(500L);
        } else {
            adapter.setFilter(filters);
            adapter.filterItems();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册Event事件的注册和反注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //注册Event事件的注册和反注册
        EventBus.getDefault().unregister(this);
        // The static filters outlive the instance, so they are reset here so that a later instance
        // starts unfiltered.
        currentState = 100;
        currentService = 1000;
        startdate = "";
        enddate = "";
        ordername = "";
        type ="";
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        //按订单查询数据
        if (channel.getReceiver().equals("OrderDealingFragment")) {
            if (currentState == 100) {
                Common.showLog("OrderDealingFragment 222222");
                sortOrderDetail();
            } else  if (currentState == 101) {
                sortOrderDetail();
                Common.showLog("OrderDealingFragment 11111");
            }

        } else if (channel.getReceiver().equals("OrderDealingFragment reset")) {
            loadNewData(true);//刷新
        }
    }

    private void binddata() {
    }
}
