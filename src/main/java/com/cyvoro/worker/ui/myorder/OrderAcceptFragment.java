/*
 * Shows accepted orders for the fragment's status as a paged, filterable list backed by a local
 * order store. loadNewData fetches a page from the server, merges it into data, saves pull-down
 * pages through mOrderManager and restarts loader 6514689. loadFinished then marks call state on
 * the fetched orders, writes data back through mOrderManager, hands the cursor to every OrderItem
 * and reapplies the accept filter. Loader 6514691 reads the stored orders for the same status and
 * rebuilds data from their JSON. tmpData and data are shared between the network callback and both
 * loader branches.
 */
package com.cyvoro.worker.ui.myorder;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

public class OrderAcceptFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(OrderAcceptFragment.class);

    /**
     * Orders currently listed, filled either by the network callback or from the local store;
     * created in onActivityCreated.
     */
    private List<OrderModel> data;

    public static OrderAcceptFragment getInstance(int tabIndex, int status) {
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", status);
        OrderAcceptFragment fragment = new OrderAcceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first page is requested as a pull-down, which resets paging and replaces data.
        data = new ArrayList<>();
        loadNewData(true);
    }

    /**
     * Filters rows by the text "#" plus the index, so index 2 gives "#2"; does nothing before the
     * adapter exists.
     */
    public void filterAccept(int currentIndex) {
        if (adapter != null) {
            adapter.setFilter("#" + currentIndex);
            adapter.filterItems();
        }
    }

    @Override
    public void refreshOrderRemark(String orderNum, String remark) {

    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        // 6514689 is left to the base class, and 6514691 queries stored orders whose orderstate
        // equals status, passed as a string argument. Any other id yields no loader.
        if (id == 6514689) {
            return super.generateLoader(id);
        } else if (id == 6514691) {
            return new CursorLoader(getActivity(), LocationProvider.URI_ORDER, null, "orderstate = ?", new String[]{status + ""}, null);
        }
        return null;
    }

    @Override
    protected void loadFinished(Loader<Cursor> loader, Cursor data) {
        LOGD(TAG, "loadFinished loader=" + loader.getId());
        // A null cursor ends both branches early.
        if (data == null) {
            return;
        }
        if (loader.getId() == 6514689) {
            // tmpData is only the most recently fetched page, so only those orders get a call
            // state here.
            if (tmpData == null) {
                return;
            }
            // Mark each order as called (1) or missed (2) from the call log
            for (OrderModel model : tmpData) {
                String mobile = model.getMobile();
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
                    continue;
                }
                // Each order scans the cursor from the first row, and the first equal number
                // decides: a duration above 0 gives 1, otherwise 2. Moving back to -1 after every
                // scan lets the next order see all rows.
                while (data.moveToNext()) {
                    String number = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                    int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));
                    if (number.equals(mobile)) {
                        model.setCallstate(duration > 0 ? 1 : 2);
                        data.moveToPosition(-1);
                        break;
                    }
                }
                data.moveToPosition(-1);
            }
            // data is written back through mOrderManager with the updated call states, so
            // load-more pages, which are not saved in loadNewData, also reach the store here. The
            // final reset leaves the cursor at its start for any later reader.
            mOrderManager.replaceOrders(getContext(), this.data, status);
            freshData(data);
            data.moveToPosition(-1);
        } else if (loader.getId() == 6514691) {
            // Here the parameter data is the cursor and this.data is the list. The list is
            // replaced by one model per stored row, parsed with Gson from the row's info JSON.
            this.data.clear();
            while (data.moveToNext()) {
                OrderManager.OrderCursor cursor = new OrderManager.OrderCursor(data);
                this.data.add(YXGApp.sGson.fromJson(cursor.getOrderItem().info, OrderModel.class));
            }
            showEmpty(false);
            // The total shown is the number of stored rows for this status.
            freshTotalCount(data.getCount() + "");
            this.adapter.updateDataSet(generateData(this.data, userModel.isSky() ? 5 : 0));
            data.moveToPosition(-1);
        }
    }

    private void freshData(Cursor data) {
        // No rows have been built yet, so there is nothing to refresh.
        if (datas == null) {
            return;
        }
        for (IFlexible item : datas) {
            if (item instanceof OrderItem) {
                ((OrderItem) item).freshData(data);
            }
        }

        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
        // The accept_type preference picks the filter: the default sAccepts[0] or any unknown
        // value gives 0, sAccepts[1] gives 1 and sAccepts[2] gives 2.
        String accept = helper.getString("accept_type", Constant.sAccepts[0]);
        int filterStatus = 0;
        if (Constant.sAccepts[1].equals(accept)) {
            filterStatus = 1;
        } else if (Constant.sAccepts[2].equals(accept)) {
            filterStatus = 2;
        }
        filterAccept(filterStatus);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void loadNewData(final boolean isPullDown) {
        super.loadNewData(isPullDown);
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // After a short page no request is made, but the load-more spinner is still completed.
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        Network.getInstance().getOrderAccept(userModel.getToken(), userModel.getUserid(), status,
                mPageSize, mPageNum, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onRequestFinish() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        adapter.onLoadMoreComplete(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        LOGD(TAG, "getOrderAccept onSuccess result=" + result);
                        Base<List<OrderModel>> base = (Base<List<OrderModel>>) Parse.parse(result, new TypeToken<Base<List<OrderModel>>>() {
                        }.getType());
                        if (base == null) {
                            return;
                        }
                        if (base.getRet() == 0) {
                            // Both the callback and freshTotalCount receive the raw msg text as
                            // the total.
                            if (mTotalCountCallback != null) {
                                mTotalCountCallback.setTotalCount(status, base.getMsg());
                            }
                            freshTotalCount(base.getMsg());
                            // data is cleared only on success. An empty first page leaves it
                            // empty, and showEmpty then shows the empty view.
                            if (isPullDown) {
                                data.clear();
                                if (base.getElement() != null && base.getElement().size() != 0) {
                                    tmpData = base.getElement();
                                    HelpUtils.addData(data, base.getElement(), true);
                                    // Only pull-down pages are saved here; load-more pages reach
                                    // the store through replaceOrders when the restarted loader
                                    // delivers a cursor.
                                    mOrderManager.saveOrders(getContext(), data, status);
                                    if (isAdded()) {
                                        getLoaderManager().restartLoader(6514689, null, OrderAcceptFragment.this);
                                    }
                                }
                            } else {
                                // Fewer than mPageSize orders, or none, ends paging: with
                                // mPageSize 10, a page of 7 sets it.
                                isLoadFinished = base.getElement() != null && base.getElement().size() >= mPageSize ? false : true;
                                if (base.getElement() == null || base.getElement().size() == 0) {
                                    if (getActivity() != null)
                                        Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tmpData = base.getElement();
                                HelpUtils.addData(data, base.getElement(), false);
                                if (isAdded()) {
                                    getLoaderManager().restartLoader(6514689, null, OrderAcceptFragment.this);
                                }
                            }
                            showEmpty(false);
                            adapter.updateDataSet(generateData(data, userModel.isSky() ? 5 : 0));
                        } else {
                            // On an error reply a load-more step is undone so the same page is
                            // requested again, and the server's msg is shown.
                            if (!isPullDown)
                                mPageNum--;
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.e(TAG, "getOrderAccept onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        if (!isPullDown)
                            mPageNum--;
                        // The empty view appears only when no orders are listed, so a failed
                        // load-more keeps the existing list visible.
                        showEmpty(true);
                    }
                });
    }

    private void showEmpty(boolean isError) {
        // With orders, the list is shown and the empty view hidden; without them, only the empty
        // view is made visible.
        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void freshDistance(final BDLocation location) {
        super.freshDistance(location);
        if (data == null || data.size() == 0) {
            return;
        }

        // A latitude or longitude below 0.00001 counts as no location, so nothing is computed.
        if (location == null || location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001) {
            return;
        }
        for (OrderModel orderModel : data) {
            if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                try {
                    // Meters from DistanceUtil are stored as kilometers, so 1200 m becomes 1.2. A
                    // bad coordinate string skips only that order because the exception is caught
                    // per order.
                    double distance = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                    orderModel.setDistance(distance / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
