/*
 * Shows one tab of the worker's orders as a paged list. loadNewData requests a page from the
 * server and merges the orders into data, and freshList turns them into OrderItem rows for the
 * adapter. After each successful non-empty page the fragment restarts loader 6514689. loadFinished
 * then reads that cursor's number and duration columns to mark the call state of the orders just
 * fetched, and redraws. The tab index mType chooses the request type, the status stamped on every
 * row and whether endless scrolling is on; it survives recreation under the ORDER_STATE key.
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

import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

public class ManageOrderFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(ManageOrderFragment.class);

    /**
     * All orders loaded so far across pages, in the order received; generateData rebuilds adapter
     * rows from it.
     */
    private List<OrderModel> data = new ArrayList<>();
    /**
     * Tab index, sent to the server as mType + 1 (tab 0 requests type "1") and saved under
     * ORDER_STATE.
     */
    private int mType = 0;
    /**
     * Derived from mType alone in onCreate and reported with the total count event.
     */
    private int status;

    /**
     * Arguments are read back in onCreate, where only ORDER_STATE is used and status is recomputed
     * from it.
     */
    public static ManageOrderFragment getInstance(int mType, int status) {
        Bundle args = new Bundle();
        args.putInt("ORDER_STATE", mType);
        args.putInt("status", status);
        ManageOrderFragment fragment = new ManageOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over arguments so a recreated fragment keeps its tab;
        // onSaveInstanceState writes the same key.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("ORDER_STATE", 0);
        } else {
            if (getArguments() != null) {
                mType = getArguments().getInt("ORDER_STATE", 0);
            }
        }
        // Maps the tab to a status before super.onCreate runs: 0 gives 110, 1 gives 10001, any
        // other value 10002. generateData repeats this same mapping for every row.
        if (mType == 0) {
            status = 110;
        } else if (mType == 1) {
            status = 10001;
        } else {
            status = 10002;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        data = new ArrayList<>();
        // Only tabs other than 0 page endlessly with a threshold of 1 item; tab 0 shows the first
        // page and refreshes by pull-down.
        if (mType != 0) {
            adapter.setEndlessScrollListener(this, new ProgressItem());
            adapter.setEndlessScrollThreshold(1);
        }
        // The first page is requested as a pull-down, which resets the page number to 1.
        loadNewData(true);
    }

    @Override
    public void refreshOrderRemark(String orderNum, String remark) {
        // Order numbers are compared as text by concatenating the model's value with an empty
        // string. Only the first matching order is updated, and the list is redrawn only when one
        // matched.
        boolean isChange = false;
        for (OrderModel model : data) {
            if ((model.getOrderno() + "").equals(orderNum)) {
                model.setRemark(remark);
                isChange = true;
                break;
            }
        }
        if (isChange) {
            freshList();
        }
    }

    @Override
    protected void loadFinished(Loader<Cursor> loader, Cursor data) {
        // Only the loader restarted after a page load is handled. tmpData holds just that page's
        // orders, so orders from earlier pages keep the call state they already had.
        if (loader.getId() == 6514689) {
            if (tmpData == null || tmpData.size() == 0) {
                return;
            }
            if (data == null || data.getCount() == 0) {
                return;
            }

            // Mark each order as called (1) or missed (2) from the call log
            for (OrderModel model : tmpData) {
                String mobile = model.getMobile();
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
                    continue;
                }
                // Each order scans the cursor from the first row, and the first row with an equal
                // number decides: duration 45 gives 1, duration 0 gives 2. Resetting to -1 after a
                // match and after a miss lets the next order scan all rows; otherwise it would
                // start past the end and never match.
                while (data.moveToNext()) {
                    String number = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                    int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));
                    if (number.equals(model.getMobile())) {
                        model.setCallstate(duration > 0 ? 1 : 2);
                        data.moveToPosition(-1);
                        break;
                    }
                }
                data.moveToPosition(-1);
            }
            freshList();
        }
    }

    @Override
    public void loadNewData(final boolean isPullDown) {
        super.loadNewData(isPullDown);
        LOGD(TAG, "loadNewData data.size=" + data.size() + ",isPullDown=" + isPullDown);
        // Pull-down restarts at page 1; load-more asks for the next page.
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // Once a short page has been seen no request is made, but the load-more spinner must still
        // be completed.
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // onRequestStart and onRequestFinish show and hide the refresh indicator, and
        // onRequestFinish also ends the load-more spinner.
        Network.getInstance().getOrder(userModel, String.valueOf(mType + 1), mPageNum, mPageSize, new StringCallback() {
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
                LOGD(TAG, "getOrder onSuccess result=" + result);
                Base<List<OrderModel>> base = (Base<List<OrderModel>>) Parse.parse(result, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                if (base == null) {
                    return;
                }
                // The old list is cleared only on a successful reply, so a failed refresh keeps
                // what is already shown.
                if (base.getRet() == 0) {
                    totalCount = ExtensionsKt.getInt(base.getMsg());
                    if (isPullDown) {
                        data.clear();
                        if (base.getElement() != null) {
                            tmpData = base.getElement();
                            data.addAll(base.getElement());

                            // The count comes from msg when present, otherwise from this page: msg
                            // "37" with 10 orders posts 37, while an empty msg posts 10.
                            int selectedTotalCount = 0;
                            if (!TextUtils.isEmpty(base.getMsg())) {
                                selectedTotalCount = totalCount;
                            } else {
                                selectedTotalCount = data.size();
                            }
                            CommonUtils.postEvent(new TotalCountModel(selectedTotalCount, mType, status, 10));
                            // getLoaderManager needs the fragment attached, and an empty page has
                            // no numbers to match against.
                            if (isAdded() && base.getElement().size() != 0) {
                                getLoaderManager().restartLoader(6514689, null, ManageOrderFragment.this);
                            }
                        }
                    } else {
                        // A page smaller than mPageSize ends paging. With mPageSize 10, a page of
                        // 7 orders sets it, while a page of 10 leaves it open.
                        isLoadFinished = !(base.getElement() != null && base.getElement().size() >= mPageSize);
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // addData removes duplicates from this same list, so tmpData ends up
                        // holding only the orders actually appended.
                        tmpData = base.getElement();
                        addData(base.getElement());
                        if (isAdded()) {
                            getLoaderManager().restartLoader(6514689, null, ManageOrderFragment.this);
                        }
                    }
                    freshList();
                } else if (!isPullDown) {
                    mPageNum--;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getOrder onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                // The same page rollback as for an error reply, so load-more retries this page.
                if (!isPullDown)
                    mPageNum--;
            }
        });
    }

    @Override
    public void freshDistance(final BDLocation location) {
        super.freshDistance(location);
        if (data == null || data.size() == 0) {
            return;
        }

        // Without a location no distances are computed; a latitude or longitude below 0.00001
        // counts as missing.
        if (location == null || location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001) {
            return;
        }
        for (OrderModel orderModel : data) {
            if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                try {
                    // DistanceUtil returns meters, and dividing by 1000 stores kilometers, so 2500
                    // m becomes 2.5. A bad coordinate string skips only that order because the
                    // exception is caught per order.
                    double distance = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                    orderModel.setDistance(distance / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void freshList() {
        // Rebuilds every row from data, then forces a full redraw.
        adapter.updateDataSet((List) generateData());
        adapter.notifyDataSetChanged();
    }

    private List<IFlexible> generateData() {
        // The datas list is cleared and refilled rather than replaced.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        // The index is each order's position in data, starting at 0, and is used for the row and
        // its title.
        int index = -1;
        for (OrderModel model : data) {
            index++;
            int status;
            if (mType == 0) {
                status = 110;
            } else if (mType == 1) {
                status = 10001;
            } else {
                status = 10002;
            }
            model.setStatus(status);
            OrderItem item = new OrderItem(model, index, status, false);
            item.setTitle("OrderItem " + index);
            item.setHeader(null);
            datas.add(item);
        }
        return (List) datas;
    }

    private void addData(List<OrderModel> elements) {
        if (elements == null || elements.size() <= 0) {
            return;
        }
        List<OrderModel> temp = new ArrayList<>();
        // For each order already listed, the first incoming order with the same order number is
        // set aside. Removing those keeps the existing model and drops the new copy, so a page
        // that overlaps the previous one adds no duplicates.
        for (OrderModel model : data) {
            for (OrderModel newModel : elements) {
                if (newModel.getOrderno().equals(model.getOrderno())) {
                    temp.add(newModel);
                    break;
                }
            }
        }
        if (temp.size() > 0) {
            elements.removeAll(temp);
        }
        data.addAll(elements);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back first in onCreate, ahead of the fragment arguments.
        outState.putInt("ORDER_STATE", mType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
