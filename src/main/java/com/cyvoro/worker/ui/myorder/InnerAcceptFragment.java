/*
 * Shows a paged, searchable list of orders, claims or inventory records for one role, and lets the
 * user multi-select orders to open the depot in or out dialogs. onActivityCreated starts the first
 * load through loadNewData. searchOrLoadOrder then picks a network endpoint from role, the search
 * flags and mModel, and every endpoint reports to the shared callback. processResult parses the
 * reply into data, and generateInnerData wraps data into adapter items. isPullDown and mPageNum
 * are set before each request and read again when it finishes, so a failed load-more can step the
 * page back. A local broadcast can also trigger a full refresh.
 */
package com.cyvoro.worker.ui.myorder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.ClaimItem;
import com.cyvoro.worker.model.flexiblemodel.InventoryItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.SkyActionView;
import com.cyvoro.worker.widget.dialog.ClaimDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.DepotOutDialog;
import com.cyvoro.worker.widget.dialog.InventoryDialog;

import eu.davidea.flexibleadapter.SelectableAdapter;
import java.util.ArrayList;
import java.util.List;

public class InnerAcceptFragment extends OrderBaseFragment implements View.OnClickListener, FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(InnerAcceptFragment.class);
    /**
     * Raw models backing the list, in server order; created in onActivityCreated and then replaced
     * on a pull-down load or appended to on load-more.
     */
    private List<BaseListAddapter.IdNameItem> data;
    private int role;
    private int roleType;
    private String query;
    private OrderListFragmentBinding listBinding;
    private boolean isSearch;
    private StatisticsModel mModel;
    /**
     * True when the current request reloads from page 1, false when it fetches the next page; the
     * callback and processResult read it to decide between replacing data and appending to it.
     */
    private boolean isPullDown = true;

    private BroadcastReceiver orderStatusReceiver;

    /**
     * Shared by every endpoint in searchOrLoadOrder. It drives the refresh spinner and closes the
     * adapter's load-more state whatever the outcome.
     */
    StringCallback callback = new StringCallback() {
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
        public void onSuccess(final String result) {
            LogUtils.LOGD(TAG, "searchOrLoadOrder onSuccess result=" + result);
            processResult(result);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            Log.e(TAG, "searchOrLoadOrder onFailure errorNo=" + errorNo
                    + ",strMsg=" + strMsg);
            // A failed load-more has already advanced mPageNum, so it is stepped back and the next
            // scroll asks for the same page again.
            if (!isPullDown)
                mPageNum--;
            showEmpty(true);
        }
    };

    /**
     * Only tab_index, status, role and is_search are set here. onCreate also reads query, is_head
     * and statistics_extra, which take their defaults unless the caller adds them to the
     * arguments.
     */
    public static InnerAcceptFragment getInstance(int tabIndex, int status, int role, boolean isSearch) {
        InnerAcceptFragment innerAcceptFragment = new InnerAcceptFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", status);
        args.putInt("role", role);
        args.putBoolean("is_search", isSearch);
        innerAcceptFragment.setArguments(args);

        return innerAcceptFragment;
    }

    /**
     * The element type is chosen before parsing: claim roles (7 or 8) give ClaimModel, otherwise
     * mModel.state 5 gives InventoryModel, and anything else gives OrderModel. With ret 0, the
     * reply's msg is treated as the total count and passed to both the callback holder and
     * freshTotalCount.
     */
    private <T extends BaseListAddapter.IdNameItem> void processResult(String result) {
        Base base;
        if (isClaim()) {
            base = Parse.parse(result, new TypeToken<Base<List<ClaimModel>>>() {
            }.getType());
        } else {
            if (mModel != null && mModel.state == 5) {
                base = Parse.parse(result, new TypeToken<Base<List<InventoryModel>>>() {
                }.getType());
            } else {
                base = Parse.parse(result, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
            }
        }

        // An unparseable reply is handled like a failure: the load-more page is stepped back and
        // the list is left unchanged.
        if (base == null) {
            if (!isPullDown)
                mPageNum--;
            return;
        }

        if (base.getRet() == 0) {
            if (mTotalCountCallback != null)
                mTotalCountCallback.setTotalCount(status, base.getMsg());
            freshTotalCount(base.getMsg());
            if (isPullDown) {
                data.clear();
                if (base.getElement() != null
                        && ((List<T>) base.getElement()).size() != 0)
                    data.addAll((List<T>) base.getElement());
            } else {
                //没有更多数据
                isLoadFinished = base.getElement() == null || ((List<T>) base.getElement()).size() < mPageSize;
                // An empty page returns before showEmpty and updateDataSet, so the list already
                // shown stays as it was.
                if (base.getElement() == null || ((List<T>) base.getElement()).size() == 0) {
                    Toast.makeText(YXGApp.sInstance, "已加载完成所有条目", Toast.LENGTH_SHORT)
                            .show();
                    return;
                } else
                    addData((List<T>) base.getElement());
            }

            showEmpty(false);

            adapter.updateDataSet(generateInnerData(data, role));
        } else {
            // On a non-zero ret the current search text is applied again as the adapter filter,
            // and the server message is shown as a toast.
            if (!isPullDown)
                mPageNum--;
            String searchText = listBinding.skyHeaderLl.innerSearchEt.getText()
                    .toString().trim();
            adapter.setFilter(searchText);
            adapter.filterItems();
            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private boolean hasLocalData(List<BaseListAddapter.IdNameItem> localData, String query) {
        if (localData == null)
            return false;

        boolean found = false;
        for (BaseListAddapter.IdNameItem item : localData) {
            if (item.toString().toLowerCase().contains(query)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Reuses the inherited datas list, clearing it instead of replacing it. The index counts every
     * input item, including skipped ones, so it matches the position in inData. For example, if
     * the second item has an unknown type, the third item gets index 2 but sits at position 1 of
     * datas.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateInnerData(List<BaseListAddapter.IdNameItem> inData, int itemRole) {
        if (datas == null)
            datas = new ArrayList<>();
        else
            datas.clear();

        AbstractModelItem model;
        int index = -1;
        for (BaseListAddapter.IdNameItem item : inData) {
            index++;
            if (item instanceof ClaimModel) {
                ClaimModel cm = (ClaimModel) item;
                model = new ClaimItem(cm.getOrderModel(), cm, index, itemRole, false);
            } else if (item instanceof OrderModel) {
                // Only order items receive the fragment's status; claim and inventory items are
                // built from their embedded order model instead.
                model = new OrderItem(((OrderModel) item), index, status, itemRole, false);
            } else if (item instanceof InventoryModel) {
                InventoryModel inv = (InventoryModel) item;
                model = new InventoryItem(inv.getOrderModel(), inv, index, itemRole, false);
            } else {
                model = null;
            }
            if (model != null)
                datas.add(model);
        }
        adapter.notifyDataSetChanged();
        return datas;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // role defaults to 5, which searchOrLoadOrder treats as a home-visit role. mModel is
            // dereferenced without a null check when loading, so statistics_extra is expected in
            // the arguments.
            role = getArguments().getInt("role", 5);
            query = getArguments().getString("query", "");
            isSearch = getArguments().getBoolean("is_search", false);
            roleType = getArguments().getInt("is_head", 0);
            mModel = (StatisticsModel) getArguments().getSerializable("statistics_extra");

            LogUtils.LOGD(TAG, "InnerAcceptFragment onCreate role=" + role
                    + ",roleType=" + roleType + ", mModel=" + mModel);
        }

        // Refreshes only when the action matches and the status extra equals 1000011. Other
        // actions admitted by the filter reach this receiver but are ignored.
        orderStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.android.yixiuge.OrderStatusUpdate".equals(intent.getAction())) {
                    if (intent.getIntExtra("receive_order_status_change_data", 0) == 1000011) {
                        //do refresh view
                        onRefresh();
                    }
                }
            }
        };

        IntentFilter intentFilter = OrderPicManager.makeGetIntentFilter();
        intentFilter.addAction("com.android.yixiuge.OrderStatusUpdate");
        // Registered against the application context here and removed in onDestroy, so the
        // receiver lives exactly as long as the fragment.
        LocalBroadcastManager.getInstance(YXGApp.sInstance)
                .registerReceiver(orderStatusReceiver, intentFilter);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        listBinding = (OrderListFragmentBinding) dataBinding;

        listBinding.skyHeaderLl.saomaIv.setOnClickListener(this);
        listBinding.skyHeaderLl.searchAccept.setOnClickListener(this);
        listBinding.skyHeaderLl.innerSearchEt.setText(query);
        // Runs a search on any editor action, including key events. Returning false lets the
        // field's default handling continue.
        listBinding.skyHeaderLl.innerSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchOrLoadOrder(true, true);
                return false;
            }
        });

        listBinding.skyHeaderLl.getRoot().setVisibility(View.VISIBLE);

        SkyActionView optView = new SkyActionView(getContext());
        optView.setState(role, roleType, mModel);
        // The action button only acts for states 1 to 4. There, type "9" leads to depot out and
        // type "7" to depot in; any other state or type does nothing.
        optView.setListener(v -> {
            if (mModel.state == 2
                    ||
                    mModel.state == 1
                    ||
                    mModel.state == 3
                    ||
                    mModel.state == 4) {
                if ("9".equals(mModel.type)) {
                    depotout();
                } else if ("7".equals(mModel.type)) {
                    depotin();
                }
            }
        }, null, null);

        listBinding.skyActionView.addView(optView);

        adapter.addListener(this);
    }

    /**
     * Collects the order numbers of the selected order items into a JSON array string and passes
     * it to the multi-order depot-in call. Selected items of other types are skipped, so the array
     * can be empty. With nothing selected, the action mode is closed instead.
     */
    private void depotin() {
        List<Integer> positions = adapter.getSelectedPositions();
        if (positions != null && positions.size() > 0) {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (int position : positions) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(position);
                if (abstractFlexibleItem instanceof OrderItem) {
                    OrderModel orderModel = ((OrderItem) abstractFlexibleItem).getOrderModel();
                    jsonArray.put(orderModel.getOrderno());
                }
            }
            DepotInDialog.depotInMulti(getActivity(), userModel, jsonArray.toString());
        } else {
            if (mActionModeHelper != null) {
                mActionModeHelper.destroyActionModeIfCan();
            }
        }
    }

    private void depotout() {
        List<Integer> positions = adapter.getSelectedPositions();
        if (positions != null && positions.size() > 0) {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (int position : positions) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem abstractFlexibleItem = adapter.getItem(position);
                if (abstractFlexibleItem instanceof OrderItem) {
                    OrderModel orderModel = ((OrderItem) abstractFlexibleItem).getOrderModel();
                    jsonArray.put(orderModel.getOrderno());
                }
            }

            // The depot-out dialog takes a single OrderModel, so the JSON array of order numbers
            // travels in its orderno field with isServer set.
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderno(jsonArray.toString());
            orderModel.isServer = true;

            DepotOutDialog depotOutDialog = DepotOutDialog.getInstance(orderModel);
            HelpUtils.showDialog(getActivity(), depotOutDialog, "dialog_depotout");
        } else {
            if (mActionModeHelper != null) {
                mActionModeHelper.destroyActionModeIfCan();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtils.LOGD(TAG, "InnerAcceptFragment onActivityCreated role=" + role
                + ",roleType=" + roleType + ", mModel=" + mModel);
        super.onActivityCreated(savedInstanceState);
        // A threshold of 1 asks for the next page when the last item comes into view, and the
        // ProgressItem is the loading row shown meanwhile.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);

        // Must be created before loadNewData, which reads data.size() for logging and for the
        // load-more guard.
        data = new ArrayList<>();
        loadNewData(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_accept:
                searchOrLoadOrder(true, true);
                break;
            case R.id.saoma_iv:
                Intent barcodeIntent = new Intent(getActivity(),
                        CustomScannerActivity.class);
                // Request code 3000 is matched in onActivityResult to read the scanned code.
                this.startActivityForResult(barcodeIntent, 3000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3000:
                if (resultCode == Activity.RESULT_OK) {
                    //取得回传的资料
                    String barcode = data.getStringExtra("SCAN_RESULT");
                    //订单号将此码保存在editext中
                    if (!TextUtils.isEmpty(barcode)) {
                        // The trimmed code replaces the search text and a fresh page-1 search
                        // runs, so a scan behaves like typing an order number and pressing search.
                        listBinding.skyHeaderLl.innerSearchEt.setText(barcode.trim());
                        searchOrLoadOrder(true, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        super.processTimeSet(hourOfDay, minute);
        // The date parts come from fields kept by the base class; only the hour and minute arrive
        // in this call.
        mAlarmTimeClickHandler.changeOrder(mYear, mMonthofYear,
                mDayofMonth, hourOfDay, minute);
    }

    @Override
    public void loadNewData(final boolean pullDown) {
        LogUtils.LOGD(TAG, "loadNewData data.size=" + data.size()
                + ",totalCount=" + totalCount);
        isPullDown = pullDown;
        if (pullDown)
            mPageNum = 1;
        else
            mPageNum++;

        // A data size that is not a multiple of mPageSize means the last page was already short,
        // so no request is sent. With a page size of 10, 25 items skip the request, while 20 items
        // go ahead.
        if (!pullDown && data.size() % mPageSize != 0) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        // Any open selection mode is closed first, so selections do not carry over onto a reloaded
        // list.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }

        searchOrLoadOrder(pullDown);
    }

    private void searchOrLoadOrder(boolean pullDown) {
        searchOrLoadOrder(pullDown, false);
    }

    /**
     * The search branch runs when the fragment was created for search or when the caller forces
     * it. Both branches send the current page and page size through the shared callback.
     */
    private void searchOrLoadOrder(boolean pullDown, boolean isOnlySearch) {
        isPullDown = pullDown;
        String searchText = listBinding.skyHeaderLl.innerSearchEt.getText().toString().trim();

        if (isSearch || isOnlySearch) {
            // Roles 5 and 6 use the home-visit type string, role 3 overrides it with the
            // screen-repair string, and every other role uses the in-house string.
            String type = role != 5 && role != 6 ? "内修" : "上门";
            if (role == 3) {
                type = "修屏";
            }
            if (isClaim()) {
                Network.getInstance()
                        .searchClaim(userModel, searchText, mModel.desc,
                                "" + (role == 7 && roleType == 0 ? 4 : role),
                                mModel.type, mPageSize, mPageNum, callback);
            } else {
                Network.getInstance().searchOrder(userModel, searchText, type,
                        "" + mModel.state, mModel.type, mPageSize, mPageNum, callback);
            }
        } else {
            // Outside search, role 6 reads driver orders, claim roles read preclaims, and every
            // other role reads depot orders filtered by state and type.
            if (this.role == 6) {
                Network.getInstance().getDriverOrder(userModel, mModel.state, mModel.type, mPageSize, mPageNum, callback);
            } else if (isClaim()) {
                Network.getInstance().getPreclaims(userModel, mModel.type, mModel.desc, mPageSize, mPageNum, callback);
            } else {
                Network.getInstance().getDepotOrders(userModel, mModel.state + "", mModel.type, role + "",
                        mPageSize, mPageNum, callback);
            }
        }
    }

    private boolean isClaim() {
        return role == 7 ||
                role == 8;
    }

    /**
     * The list is filled from the network, not a cursor loader, so no loader is created and
     * loadFinished does nothing.
     */
    @Override
    public Loader<Cursor> generateLoader(int id) {
        return null;
    }

    @Override
    protected void loadFinished(final Loader<Cursor> loader, final Cursor cursor) {
    }

    /**
     * The argument is not read; visibility depends only on whether data holds any items. When data
     * is empty only the empty view is shown, and the list view keeps its current visibility.
     */
    private void showEmpty(boolean isEmpty) {
        if (this.data != null && this.data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the items of a new page whose id already appears in data, then appends the rest. Items
     * with a null id never match, so they are always appended. The passed list itself is modified
     * by removeAll.
     */
    private <T extends BaseListAddapter.IdNameItem> void addData(List<T> list) {
        if (list != null && list.size() > 0) {
            List<T> common = new ArrayList<>();
            for (BaseListAddapter.IdNameItem li1 : data) {
                for (T item : list) {
                    if (item.getId() != null && item.getId().equals(li1.getId())) {
                        common.add(item);
                        break;
                    }
                }
            }

            if (common.size() > 0) {
                list.removeAll(common);
            }
            data.addAll(list);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // Without a statistics model the title falls back to the fixed in-house order label.
        return mModel != null ? new TopBarActionModel(mModel.title) : new TopBarActionModel("内修单");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(orderStatusReceiver);
            orderStatusReceiver = null;
        }
    }

    @Override
    protected void showActionBtn(boolean showActionBtn) {
        super.showActionBtn(showActionBtn);
        // The bottom action view follows the base class's action button visibility.
        listBinding.skyActionView.setVisibility(showActionBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void freshDistance(BDLocation location) {

    }

    @Override
    public void refreshOrderRemark(String orderno, String newRemark) {

    }

    @Override
    public boolean onItemClick(View view, int postion) {
        LogUtils.LOGD(TAG, "onItemClick position=" + postion
                + ", mode=" + adapter.getMode());
        // While selection mode is active, a tap toggles selection through the action mode helper
        // and its result is returned unchanged.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            boolean ret = mActionModeHelper.onClick(postion);
            LogUtils.LOGD(TAG, "Last activated position "
                    + mActionModeHelper.getActivatedPosition());
            return ret;
        }

        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(postion);
        if (item == null) return false;
        if (item instanceof ClaimItem) {
            ClaimModel claimModel = ((ClaimItem) item).getClaimModel();
            // A claim opens editable (state 0) only when roleType is 0 and the claim status is 0.
            // The dialog mode is 5, 6 or 7 for roleType 0, 1 or any other value.
            int claimState = 1;
            if (roleType == 0
                    &&
                    claimModel.status == 0) {
                claimState = 0;
            }
            ClaimDialog claimDialog = ClaimDialog.getInstance(claimModel,
                    roleType == 0 ? 5 :
                            roleType == 1 ?
                                    6
                                    : 7, claimState, new CCInterface() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });

            HelpUtils.showDialog(getActivity(), claimDialog, "claim_dialog");
        } else if (item instanceof InventoryItem) {
            InventoryModel inventoryModel = ((InventoryItem) item).getInventoryModel();
            // An inventory record opens editable when its status is 0 or 2; otherwise it opens
            // with state 1.
            int claimState = 1;
            if (inventoryModel.status == 0
                    || inventoryModel.status == 2) {
                claimState = 0;
            }
            InventoryDialog inventoryDialog = InventoryDialog.getInstance(null, inventoryModel, claimState, new CCInterface() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    Toast.makeText(getContext(), "更新物料状态成功", Toast.LENGTH_SHORT).show();
                }
            });

            HelpUtils.showDialog(getActivity(), inventoryDialog, "claim_dialog");
        } else if (item instanceof OrderItem) {
            OrderItem item1 = ((OrderItem) item);
            OrderModel orderModel = item1.getOrderModel();
            // Order items handle their own navigation. Normal taps always return false.
            item1.onItemClick(getContext(), orderModel);
        }
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position = " + position + ", mode = " + adapter.getMode()
                + ", mModel = " + mModel);
        // Because && binds tighter than ||, this reads as role 2 together with one of two cases:
        // state 1, 3 or 4 with type "9", or state 2 with type "9" or "7". For example, role 2 with
        // state 2 and type "7" starts selection, while state 1 with type "7" falls through to the
        // base class.
        if (role == 2
                && ((mModel.state == 3 || mModel.state == 4 || mModel.state == 1)
                && "9".equals(mModel.type)
                || mModel.state == 2
                && ("9".equals(mModel.type)
                || "7".equals(mModel.type)))) {
            mActionModeHelper.onLongClick(getActivity(), position);
        } else {
            super.onItemLongClick(position);
        }
    }
}
