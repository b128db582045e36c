/*
 * Shows a paged list of finished orders for the logged-in worker. loadNewData fetches a page with
 * the static filter fields, and addData merges it into data while dropping order numbers already
 * shown. Each new page is then checked against the device call log so each order can be marked as
 * called or not, and frshList rebuilds the adapter items from data. The static filters are shared
 * by every instance and go back to their defaults in onDestroy. The fragment listens on EventBus
 * between onCreate and onDestroy so other screens can ask it to reload.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFinishedFragment extends OrderBaseFragment {

    public static final String TAG = LogUtils.makeLogTag(OrderFinishedFragment.class);
    /**
     * Every order loaded so far, in display order; generateData turns it into adapter items, so
     * changes show only after frshList.
     */
    private List<OrderModel> data = new ArrayList<>();

    /**
     * These static values are shared by all instances; startdate, enddate, ordername and type are
     * sent as filters on every request, and onDestroy puts all six back to these defaults.
     */
    public static int currentState = 100;
    public static int currentService = 1000;
    public static String startdate ="";
    public static String enddate = "";
    public static String ordername = "";
    public static String type = "";


    /**
     * 获取OrderFinishedFragment实例
     */
    public static OrderFinishedFragment getInstance(int tabIndex, int pageType) {

        // The tab index and page type are passed in the arguments under the keys "tab_index" and
        // "status".
        OrderFinishedFragment ret = new OrderFinishedFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", pageType);
        ret.setArguments(args);

        return ret;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ProgressItem is shown as the loading row at the list end, and a threshold of 1 asks
        // for the next page when the user scrolls to within one item of the end.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        // The first load is a pull-down load, so it starts from page 1.
        loadNewData(true);
    }

    @Override
    public void refreshOrderRemark(String orderno, String remark) {
        // Only the first order whose number matches as a string is updated, and the list is
        // rebuilt only when a match was found.
        boolean isRefresh = false;
        for (OrderModel item : data) {
            if (String.valueOf(item.getOrderno()).equals(orderno)) {
                item.setRemark(remark);
                isRefresh = true;
                break;
            }
        }
        if (isRefresh) frshList();
    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        // Only the call-log loader id is built, by the base class; any other id gets no loader.
        switch (id) {
            // call log loader id
            case 6514689:
                return super.generateLoader(id);
            default:
                return null;
        }
    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor cursor) {
        int id = loader.getId();
        switch (id) {
            // call log loader id
            case 6514689:
                // An empty page or an empty call log leaves every call state unchanged and skips
                // the list rebuild.
                if (tmpData == null || tmpData.size() == 0 || cursor == null || cursor.getCount() == 0)
                    break;
                int phoneIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
                int duractionColumnIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);

                // tmpData holds only the orders just added, so orders from earlier pages keep the
                // call state they already have.
                for (OrderModel item : tmpData) {
                    String m = item.getMobile();

                    if (!TextUtils.isEmpty(m) && !TextUtils.isEmpty(m.trim())) {
                        // The log is scanned from the start for each order; the first entry with
                        // the same number sets the state to 1 if its duration is above zero, else
                        // 2. Orders with no entry keep their state.
                        while (cursor.moveToNext()) {

                            String phone = cursor.getString(phoneIndex);
                            int type = cursor.getInt(duractionColumnIndex);
                            if (phone.equals(m)) {
                                item.setCallstate(type > 0 ? 1 : 2);
                                cursor.moveToPosition(-1);
                                break;
                            }
                        }

                        // The cursor is put back before the first row so the next order scans the
                        // whole log again.
                        cursor.moveToPosition(-1);
                    }
                }
                frshList();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);
        LogUtils.LOGD(TAG, "loadNewData data.size=" + data.size() + ",isPullDown=" + isPullDown);
        if (isPullDown) {
            // A pull-down always restarts at page 1; a scroll load asks for the next page.
            mPageNum = 1;
        } else {
            mPageNum++;
        }

        // Once a short page has been seen, further scroll loads stop here and only close the
        // loading row.
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        Network.getInstance().getOrderFinished(userModel.getToken(), userModel.getUserid(), startdate, enddate,ordername,
                type, status, mPageSize, mPageNum, new StringCallback() {

                    @Override
                    public void onRequestStart() {
                        // The refresh spinner is on for every request, including scroll loads, and
                        // onRequestFinish turns it off and closes the loading row.
                        mSwipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onRequestFinish() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        adapter.onLoadMoreComplete(null);
                    }

                    @Override
                    public void onSuccess(String t) {
                        Base<List<OrderModel>> result = (Base<List<OrderModel>>) Parse.parse(t,
                                new TypeToken<Base<List<OrderModel>>>() {
                                }.getType());
                        LogUtils.LOGD(TAG, "getOrderFinished onSuccess t=" + t);
                        // A reply that cannot be parsed is ignored, leaving data and the page
                        // number as they were.
                        if (result == null)
                            return;
                        // A ret of 0 means success, and msg then carries the total order count,
                        // passed to the callback and posted as an event for the tab header.
                        if (result.getRet() == 0) {
                            totalCount = ExtensionsKt.getInt(result.getMsg());
                            if (mTotalCountCallback != null) {
                                mTotalCountCallback.setTotalCount(status, result.getMsg());
                            }
                            CommonUtils.postEvent(new TotalCountModel(totalCount, tabIndex, status, 0));
                            if (isPullDown) {
                                // A pull-down replaces the whole list, so old orders are cleared
                                // before the first page is merged.
                                data.clear();
                                if (result.getElement() == null || result.getElement().size() == 0) {
                                    Toast.makeText(YXGApp.sInstance, "当前列表为空,请稍后再试", Toast.LENGTH_SHORT).show();
                                } else {
                                    // tmpData and the list given to addData are the same object,
                                    // so orders removed there as duplicates are also left out of
                                    // the call-log check.
                                    tmpData = result.getElement();
                                    addData(result.getElement());
                                    if (isAdded()) {
                                        // initLoader reuses a loader that already exists for this
                                        // id and does not restart it.
                                        getLoaderManager().initLoader(6514689, null, OrderFinishedFragment.this);
                                    }
                                }
                            } else {
                                // A page shorter than mPageSize ends paging; with a page size of
                                // 10, a page of 7 orders sets isLoadFinished.
                                isLoadFinished = result.getElement() == null
                                        || result.getElement().size() < mPageSize ? true : false;
                                if (result.getElement() == null || result.getElement().size() == 0) {
                                    Toast.makeText(YXGApp.sInstance, "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                                } else {
                                    tmpData = result.getElement();
                                    addData(result.getElement());
                                    if (isAdded()) {
                                        getLoaderManager().initLoader(6514689, null, OrderFinishedFragment.this);
                                    }
                                }
                            }
                            frshList();
                        } else {
                            // A failed scroll load steps the page back, so the next scroll asks
                            // for the same page again.
                            if (!isPullDown)
                                mPageNum--;
                            Toast.makeText(YXGApp.sInstance, "获取完单列表失败，失败原因：" + result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.e(TAG, "getOrderFinished onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        // A failed scroll load also steps the page back; a failed pull-down stays
                        // on page 1.
                        if (!isPullDown)
                            mPageNum--;
                    }
                });

    }

    @Override
    public void freshDistance(BDLocation location) {
        super.freshDistance(location);
        if (data == null || data.size() == 0)
            return;
        if (location == null)
            return;
        // A latitude or longitude below 1e-05 counts as no fix, so distances are left as they are.
        if (location.getLatitude() < 1e-05 || location.getLongitude() < 1e-05) {
            return;
        }
        for (OrderModel item : data) {
            if (TextUtils.isEmpty(item.getLat()) || TextUtils.isEmpty(item.getLng()))
                continue;
            try {
                LatLng endLatLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
                double distance = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), endLatLng);
                // DistanceUtil returns metres, and the order stores kilometres, so 2500 m becomes
                // 2.5; the list is not rebuilt here.
                item.setDistance(distance / 1000);
            } catch (Exception e) {
                // A coordinate that does not parse skips only that order, and the rest are still
                // measured.
                e.printStackTrace();
            }
        }
    }

    private void frshList() {
        adapter.updateDataSet((List) generateData());
    }

    private List<IFlexible> generateData() {
        // The same datas list is cleared and refilled on each rebuild, so a new list is made only
        // the first time.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        int index = -1;
        for (OrderModel item : data) {
            index++;
            // Each item gets its position in data and the fragment's current status.
            OrderItem sectionableItem = new OrderItem(item, index, status, false);
            sectionableItem.setTitle("OrderItem " + index);
            sectionableItem.setHeader(null);
            datas.add(sectionableItem);
        }
        return (List) datas;
    }

    /**
     * Incoming orders whose number is already in data are removed from the given list before the
     * rest are appended. With A and B shown and a page of B and C, only C is added. Repeats inside
     * the page itself are not checked.
     */
    private void addData(List<OrderModel> ret) {
        if (ret != null && ret.size() > 0) {
            List<OrderModel> tmpr = new ArrayList<>();
            for (OrderModel item : data) {
                for (OrderModel orderModel : ret) {
                    if (orderModel.getOrderno().equals(item.getOrderno())) {
                        tmpr.add(orderModel);
                        break;
                    }
                }
            }
            if (tmpr.size() > 0) {
                // This changes the caller's list, which is how tmpData ends up holding only new
                // orders.
                ret.removeAll(tmpr);
            }
            data.addAll(ret);

        }
    }

    /**
     * 设置所需展示类型
     */
    @Override
    public OrderFinishedFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public OrderFinishedFragment setListener(TotalCountCallback totalCountCallback) {
        LogUtils.LOGD(TAG, "OrderListFragment setListener status=" + status + ",totalCountCallback=" + totalCountCallback);
        // The callback is told the total count after each successful load.
        mTotalCountCallback = totalCountCallback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy matches the fragment's whole lifetime,
        // not only when its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Resetting the shared filters here means the next instance starts with no date, name or
        // type filter.
        currentState = 100;
        currentService = 1000;
        startdate = "";
        enddate = "";
        ordername = "";
        type = "";
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Both receiver names cause the same full reload from page 1.
        if (channel.getReceiver().equals("OrderFinishedFragment")) {
            loadNewData(true);
        }else if (channel.getReceiver().equals("OrderFinishedFragment reset")) {
            loadNewData(true);
        }
    }
}
