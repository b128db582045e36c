/*
 * Shows the collection details of one order as a list of expandable groups: one group per machine,
 * an optional parts group, and a final total row. The CashListModel passed in supplies the order
 * number. getIncomeData fetches the finance data for it, generateData turns that data into header
 * and editable sub-items, and the adapter displays them. caculateTotal sums the editable sub-items
 * by their type code into the total row and runs again whenever the adapter reports an edit.
 * getPayModel reads the same items back into a PayCashModel. Several methods assume the total row
 * is the adapter's last item.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.model.flexiblemodel.EdittextItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceTotalItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.items.IHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FinanceDetailFragment extends BaseFragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FragmentModel, ItemEditChangeListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener {
    /**
     * Argument and saved-state keys; onCreate reads the cash model and tab index back under these
     * keys.
     */
    public static final String TAG_EXTRA = "TAG_CASHMODEL";
    public static final String TAG_EXTRA_TAB = "TAG_TAB_INDEX";
    public static final String TAG = LogUtils.makeLogTag(FinanceDetailFragment.class);

    private RecyclerView mRecyclerView;
    private View mEmptyView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private OrderAdapter mAdapter;

    private CashListModel cashModel;
    int tabIndex = 0;

    /**
     * generateData clears and refills this same list on every call and returns it, so the adapter
     * and this field can end up holding one list object.
     */
    protected List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();

    /**
     * Packs the cash model, tab index and the "mode" value into the arguments Bundle before the
     * fragment is attached.
     */
    public static FinanceDetailFragment getInstance(CashListModel cashModel, int tabIndex, int mode) {
        FinanceDetailFragment fragment = new FinanceDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAG_EXTRA, cashModel);
        args.putInt(TAG_EXTRA_TAB, tabIndex);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // Saved state takes precedence only when it contains TAG_EXTRA. Otherwise the arguments
        // are used. With neither, cashModel stays null and getIncomeData returns without sending a
        // request.
        if (savedInstanceState != null && savedInstanceState.containsKey(TAG_EXTRA)) {
            cashModel = (CashListModel) savedInstanceState.getSerializable(TAG_EXTRA);
            tabIndex = savedInstanceState.getInt(TAG_EXTRA_TAB, 0);
        } else if (getArguments() != null) {
            cashModel = (CashListModel) getArguments().getSerializable(TAG_EXTRA);
            tabIndex = getArguments().getInt(TAG_EXTRA_TAB, 0);
        }
        LogUtils.LOGD(TAG, "FinanceDetailFragment onCreate tabIndex=" + tabIndex + ",cashModel=" + cashModel);
    }

    /**
     * 初始化界面
     *
     * @param v
     */
    @Override
    protected void initView(View v) {
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        mEmptyView = v.findViewById(R.id.order_empty_tv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.id_swiperefreshlayout);
        // The adapter must exist before getIncomeData runs, because the success callback updates
        // mAdapter.
        initRefreshView(mSwipeRefreshLayout, this);
        mEmptyView.setVisibility(View.GONE);
        initializeRecyclerView();
        getIncomeData();

    }

    /**
     * Builds the payment model from the adapter's current items: one CashListModel per machine
     * group, with the parts total written onto the first of them.
     */
    public PayCashModel getPayModel() {
        PayCashModel payCashModel = null;
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item =
                mAdapter.getItem(mAdapter.getItemCount() - 1);
        if (item != null && item instanceof FinanceTotalItem) {
            payCashModel = ((FinanceTotalItem) item).getPayModel();
        }
        if (payCashModel == null) {
            payCashModel = new PayCashModel();
        }
        int count = mAdapter.getItemCount();
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = mAdapter.getCurrentItems();
        LogUtils.LOGD(TAG, "caculateTotal count=" + count + ",items=" + items);
        List<CashListModel> flist = new ArrayList<>();
        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem lastParent : items) {
            if (lastParent instanceof FinanceExpandableHeaderItem) {
                FinanceExpandableHeaderItem parent = (FinanceExpandableHeaderItem) lastParent;
                List<AbstractModelItem> subItems = parent.getSubItems();
                // The sum restarts for each header, so only the parts group's sum of type-4 items
                // is ever stored.
                float total = 0;
                for (int i = 0; i < subItems.size(); i++) {
                    AbstractModelItem subItem = subItems.get(i);
                    if (subItem instanceof EdittextItem) {
                        EdittextItem edit = (EdittextItem) subItem;
                        //配件类型
                        if (edit.getType() == 4) {
                            total = total + edit.getTotalPrice();
                        }

                    }
                }
                // 10001: 配件信息分组
                if (lastParent.getItemViewType() == 10001) {
                    // generateData adds all machine groups before the parts group, so flist
                    // already holds them here. With no machine groups, the parts total is not
                    // stored anywhere.
                    if (flist.size() > 0) {
                        flist.get(0).setPartsPrice(total);
                    }
                } else {
                    // Machine groups contribute their cash model in list order.
                    flist.add(parent.getCash());
                }
            }
        }
        payCashModel.financelist = flist;

        LogUtils.LOGD(TAG, "getPayModel payCashModel=" + payCashModel);
        return payCashModel;
    }

    /**
     * Rebuilds the item list: one group per entry in finance.cashList, a parts group when partdesc
     * is set, then one FinanceTotalItem at the end.
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(FinanceModel finance) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();
        // A null input returns the empty list before mAdapter is touched. This lets
        // initializeRecyclerView call this method while mAdapter is still unassigned.
        if (finance == null) {
            return datas;
        }

        int parentindex = 0;
        CashListModel cash = null;
        if (finance.cashList != null && finance.cashList.size() > 0) {
            // The first machine's model becomes the cash model of the total row.
            cash = finance.cashList.get(0);
            for (CashListModel model : finance.cashList) {
                // Titles count from 1, while ids count from 0. Sub-item ids such as
                // "ExpandableHeaderItem-0|sn-0" stay unique across groups because they include the
                // group id.
                String title = "第" + (parentindex + 1) + "台机器";
                String id = "ExpandableHeaderItem-" + parentindex;
                FinanceExpandableHeaderItem parent = new FinanceExpandableHeaderItem(id, parentindex);
                parent.setTitle(title);
                parent.setCashModel(model);
                //添加数据
                parent.addSubItem(createItem(parent, id + "|sn-0", model.sn, "内机号：", -1, false));
                parent.addSubItem(createItem(parent, id + "|mac-1", model.mac, "外机号：", -1, false));
                parent.addSubItem(createItem(parent, id + "|service-2", model.servicedivided, "服务应收：", -1, false));
                parent.addSubItem(createItem(parent, id + "|EdittextItem-0", model.servicedivided, "服务实收：", 0, true));
                parent.addSubItem(createItem(parent, id + "|EdittextItem-1", model.factory, "厂家服务：", 1, true));
                datas.add(parent);
                parentindex++;
            }
        }
        //添加配件信息
        if (!TextUtils.isEmpty(finance.partdesc)) {
            FinanceExpandableHeaderItem parent = new
                    FinanceExpandableHeaderItem("ExpandableHeaderItem-parts", 10001);
            parent.setTitle("配件信息");
            String id = "ExpandableHeaderItem-parts";
            parent.addSubItem(createItem(parent, id + "|partsname", finance.partdesc, "配件名称：", -1, false));
            parent.addSubItem(createItem(parent, id + "|partsservice", finance.totalpartsprice, "配件应收：", -1, false));
            parent.addSubItem(createItem(parent, id + "|EdittextItem-4", finance.totalpartsprice, "配件实收：", 4, true));
            datas.add(parent);
        }

        // With no cashList entries, the total row's cash model is copied from the fragment's
        // cashModel. getIncomeData checks that cashModel is non-null before any request is sent.
        if (cash == null) {
            cash = new CashListModel();
            cash.orderno = cashModel.orderno;
            cash.servicedivided = cashModel.servicedivided;
            cash.buyprice = cashModel.buyprice;
            cash.trailer = cashModel.trailer;
        }
        // Copies the order pictures from the current total row, so a reload keeps pictures already
        // attached there.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem last =
                mAdapter.getItem(mAdapter.getItemCount() - 1);
        if (last instanceof FinanceTotalItem) {
            cash.piclist = ((FinanceTotalItem) last).getOrderPics(0);
        }

        FinanceTotalItem financeTotalItem = new
                FinanceTotalItem("total_finance_" + datas.size(), getActivity().getSupportFragmentManager(), cash);
        financeTotalItem.setTitle("收款总计");
        financeTotalItem.setSubtitle("测试副标题");
        datas.add(financeTotalItem);

        return datas;
    }

    /**
     * 创建子项
     *
     * @param header
     * @param id
     * @param content
     * @param title
     * @param type
     * @param isEdit
     * @return
     */
    private AbstractModelItem createItem(IHeader header, String id, String content, String title, int type, boolean isEdit) {
        // Setting the header lets onItemEditChanged find and redraw the owning group after an
        // edit.
        EdittextItem edit = new EdittextItem(id, content, type, isEdit);
        edit.setTitle(title);
        edit.setHeader(header);
        return edit;
    }

    /**
     * 初始化列表
     */
    private void initializeRecyclerView() {
        // The adapter starts with an empty list, because generateData(null) returns nothing; the
        // real rows arrive in getIncomeData's success callback.
        mAdapter =
                new OrderAdapter(getContext(), generateData(null), this, 0,
                        null);
        mAdapter
                .expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(false)//optional
                .setAnimationOnReverseScrolling(false);
        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true); //Size of RV will not change
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //add dividers
        mRecyclerView.addItemDecoration(
                new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(getActivity())
                        .withDivider(R.drawable.divider, Integer.valueOf(R.layout.recycler_header_row))
                        .withDrawOver(true)
        );

        //add delayed handler
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setEditChangeListener(FinanceDetailFragment.this);
                caculateTotal();
            }
        }, 500);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Once this is set, expanding one group collapses any other expanded group.
        mAdapter.setAutoCollapseOnExpand(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Sums getTotalPrice of every EdittextItem into prices[type]. Types outside 0 to 4, such as
     * the read-only -1 rows, are skipped. Slots 2 and 3 stay zero unless items with those types
     * exist.
     */
    private void caculateTotal() {
        float[] prices = new float[5];
        int count = mAdapter.getItemCount();
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = mAdapter.getCurrentItems();
        LogUtils.LOGD(TAG, "caculateTotal count=" + count + ",items=" + items);
        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem lastParent : items) {
            if (lastParent instanceof FinanceExpandableHeaderItem) {
                FinanceExpandableHeaderItem parent = (FinanceExpandableHeaderItem) lastParent;
                List<AbstractModelItem> subItems = parent.getSubItems();
                for (int i = 0; i < subItems.size(); i++) {
                    AbstractModelItem subItem = subItems.get(i);
                    if (subItem instanceof EdittextItem) {
                        EdittextItem edit = (EdittextItem) subItem;
                        int index = edit.getType();
                        if (index >= 0 && index < prices.length) {
                            prices[index] = prices[index] + edit.getTotalPrice();
                        }
                    }
                }
            }
        }
        // The totals are written only when the last adapter item is the FinanceTotalItem;
        // otherwise only the log line runs.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = mAdapter.getItem(count - 1);
        if (item != null && item instanceof FinanceTotalItem) {
            FinanceTotalItem totalItem = (FinanceTotalItem) item;
            //更新数据
            float total = 0;
            // Slot i gets each price and slot 5 the sum. Service 100, factory 20 and parts 30.5
            // give "100.00", "20.00", "0.00", "0.00", "30.50" and a total of "150.50", always with a
            // decimal dot.
            for (int i = 0; i < prices.length; i++) {
                total = total + prices[i];
                totalItem.updateTotal(String.format(Locale.US, "%.2f", prices[i]), i);
            }
            totalItem.updateTotal(String.format(Locale.US, "%.2f", total), prices.length);
            // updateItem asks the adapter to rebind the total row so the new strings are shown.
            mAdapter.updateItem(totalItem);
        }
        LogUtils.LOGD(TAG, "caculateTotal result=" + Arrays.toString(prices));
    }

    private void getIncomeData() {
        // With no order number, the spinner is stopped and swipe-to-refresh is re-enabled, so the
        // user can try again.
        if (cashModel == null || TextUtils.isEmpty(cashModel.orderno)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                // Swipe is disabled while a request runs, which prevents a second refresh from
                // overlapping it.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "getIncomeData onSuccess result=" + response);
                Base<FinanceModel> entity = (Base<FinanceModel>) Parse.parse(response, new TypeToken<Base<FinanceModel>>() {
                }.getType());
                // A ret of 0 means success; any other value shows the server's message and leaves
                // the list unchanged.
                if (entity.getRet() == 0) {
                    // The list must be rebuilt before caculateTotal runs, because caculateTotal
                    // reads the adapter's current items and its last item.
                    mAdapter.updateDataSet(generateData(entity.getElement()));
                    caculateTotal();
                } else {
                    Toast.makeText(YXGApp.sInstance, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toast.makeText(YXGApp.sInstance, error, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getInComeInfo(cashModel.orderno, callback);
    }

    @Override
    public TopBarActionModel getTitle() {
        TopBarActionModel model = new TopBarActionModel("收款详情");

        return model;
    }

    @Override
    public void onItemEditChanged(int position, int type, Object obj) {
        caculateTotal();
        if (type == 0 || type == 4 || type == 1) {
            //当服务或者配件有变化的时候，刷新所属分组
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = mAdapter.getItem(position);
            if (item != null && item instanceof EdittextItem) {
                IHeader parentItem = ((EdittextItem) item).getHeader();
                if (parentItem != null && parentItem instanceof FinanceExpandableHeaderItem) {
                    mAdapter.updateItem((eu.davidea.flexibleadapter.items.AbstractFlexibleItem) parentItem);
                }
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }

    @Override
    public void onRefresh() {
        getIncomeData();
    }


}
