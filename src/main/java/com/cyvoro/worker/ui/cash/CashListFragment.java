/*
 * Shows a paged, pull-to-refresh list of cash records in a RecyclerView backed by a
 * FlexibleAdapter, and picks the network endpoint and the response shape from the status, tab
 * index and type arguments. getInstance packs those arguments, onCreate reads them, and initView
 * sets up the adapter and starts the first load. Refresh, endless scroll, an EventBus event, a
 * local broadcast and activity results all funnel into loadNewData, whose callback fills data and
 * rebuilds the adapter items through generateData. When tabIndex is 0 and status is 10086, items
 * can be multi-selected through ActionModeHelper, the selected total is shown, and the next button
 * hands the selection to PayCashFragment through the static models list. A tap opens a detail
 * screen; a long press either starts selection or copies order fields to the clipboard.
 */
package com.cyvoro.worker.ui.cash;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.CashListFragmentBinding;
import com.cyvoro.worker.enumtypes.TotalType;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.TotalTabModel;
import com.cyvoro.worker.model.flexiblemodel.CashItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.ActionModeHelper;
import com.cyvoro.worker.ui.fragment.PayCashFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;
import com.cyvoro.worker.widget.DateActionView;

import eu.davidea.flexibleadapter.SelectableAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own ActionMode.Callback, so the ActionModeHelper built in initView calls back into
 * onCreateActionMode and onDestroyActionMode here; it is also the adapter's click, long-click,
 * endless-scroll and update listener.
 */
public class CashListFragment extends BaseFragment
        implements ActionMode.Callback, SwipeRefreshLayout.OnRefreshListener, FragmentModel,
        SwipeRefreshListener, eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {
    public static final String TAG = LogUtils.makeLogTag(CashListFragment.class);

    /**
     * dataType and checkorder are only changed by the refresh broadcast; dataType is sent with
     * getIncome and checkorder with getPaylist on the next request.
     */
    private int dataType = 0;
    private int checkorder = 0;
    /**
     * These three values from the arguments decide the endpoint, the parsing branch, the title and
     * whether selection is allowed.
     */
    private int status, tabIndex, type;
    private CashListFragmentBinding cashBinding;
    protected ActionModeHelper mActionModeHelper;
    /**
     * Becomes true after a successful page returns fewer rows than mPageSize; while it is true,
     * load-more calls return without a request.
     */
    protected boolean isLoadFinished = false;
    private ViewGroup bottomContainer;
    private TextView totalTv;
    private RecyclerView listView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds only the last list-shaped response (type 0); onItemClick reads its autosettle value to
     * choose between the two detail screens.
     */
    private Base mBase;
    private CashTotalModel mTotalModel;
    /**
     * Raw models collected across all loaded pages; generateData converts the whole list into
     * adapter items every time it changes.
     */
    private List<BaseListAddapter.IdNameItem> data;
    /**
     * Ids passed in the arguments that are selected again after every successful load.
     */
    private String[] selectedIds;
    /**
     * Static, so it can be reached from other classes without going into the intent; startPay
     * refills it with the selected models, while only the price total goes into the extras.
     */
    public static List<CashListModel> models = new ArrayList<>();
    private CashListModel mCashModel;
    /**
     * Only created for certain status and tab combinations; when it is null, requests use a fresh
     * DateModel.
     */
    private ViewDataModel dateActionView;
    /**
     * 20 rows per page by default, raised to 100 in onCreate when selection is enabled;
     * isLoadFinished is judged against this same value.
     */
    private int mPageSize = 20;
    /**
     * Page numbers start at 1; a refresh resets to 1 and a load-more increments before the request
     * is sent.
     */
    private int mPageNum = 1;
    /**
     * Records whether the selected count equalled the item count at the last title update; the
     * select-all toggle decides between selecting all and clearing based on this flag.
     */
    private boolean isSelectAll = false;
    /**
     * Set to the pay-list title once a pay-list request for tab 0 has been issued; the load
     * callback, item click and long click compare against it to switch the adapter between IDLE
     * and MULTI.
     */
    private String realTitle = "";

    /**
     * Short form that passes null ids and, through the next overload, type 0.
     */
    public static CashListFragment getInstance(int tabIndex, int status) {
        return getInstance(tabIndex, status, null);
    }

    public static CashListFragment getInstance(int tabIndex, int status, String[] ids) {
        return getInstance(tabIndex, status, 0, ids);
    }

    public static CashListFragment getInstance(int tabIndex, int status, int type, String[] ids) {
        CashListFragment fragment = new CashListFragment();
        Bundle bundle = new Bundle();
        // These keys are read back in onCreate; "cash_extra" is not put here, so mCashModel stays
        // null unless a caller adds it to the arguments.
        bundle.putInt("tab_index", tabIndex);
        bundle.putInt("status", status);
        bundle.putInt("cash_type", type);
        bundle.putStringArray("selected_ids", ids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_list_fragment;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
            tabIndex = bundle.getInt("tab_index", 0);
            type = bundle.getInt("cash_type", 0);
            selectedIds = bundle.getStringArray("selected_ids");
            // Only type 4 requests need this model; without it, loadNewData sends no request for
            // type 4.
            mCashModel = (CashListModel) bundle.getSerializable("cash_extra");

        }

        //注册eventbus
        CommonUtils.getEventBus().register(this);

        LogUtils.LOGD(TAG, "CashListFragment onCreate status=" + status + ",tabIndex=" + tabIndex);

        // 刷新的时候有用到
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.sunrain.refresh_cash_action");
        // The receiver is unregistered in onDestroy; the intent it receives carries the filter
        // extras applied before it reloads.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);

        // Selection mode asks for 100 rows per page, so more orders can be selected at once
        // without scrolling to load more.
        mPageSize = canSelect() ? 100 : 20;
    }

    /**
     * Each id is wrapped in a CashListModel and looked up with data.indexOf, so a match depends on
     * CashListModel's equality; the index in data is then used directly as the adapter position.
     */
    private void selectCashItem() {
        if (selectedIds != null && selectedIds.length > 0) {
            for (String selectedId : selectedIds) {
                CashListModel model = new CashListModel(selectedId);
                int position = data.indexOf(model);
                if (position != -1) {
                    adapter.addSelection(position);
                }
            }
            // Refreshes the title so it shows the restored count and its price total.
            if (canSelect() && mActionModeHelper != null) {
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
            }
        }
    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    /**
     * Sums getPrice of every selected CashItem; a price that fails to parse is skipped by the
     * catch. For example, items priced "12.5" and "30" give 42.5. With nothing selected, it also
     * closes the action mode and returns 0, and updateContextTitle calls it on every title update.
     */
    private float totalPrice() {
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        float totalPrice = 0f;
        if (selectedPositions != null && selectedPositions.size() > 0) {
            for (int position : selectedPositions) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
                if (item instanceof CashItem) {
                    try {
                        totalPrice += ExtensionsKt.getFloat(((CashItem) item).getModel().getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return totalPrice;
        } else {
            if (mActionModeHelper != null)
                mActionModeHelper.destroyActionModeIfCan();
            return 0f;
        }
    }

    /**
     * Collects the selected CashItem models into the static models list and sums their prices in
     * the same pass, then opens PayCashFragment; with no selection, it closes the action mode and
     * asks the user to pick orders.
     */
    private void startPay() {
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        if (selectedPositions != null && selectedPositions.size() > 0) {
            // Cleared first, so the list holds only the current selection and nothing left over
            // from an earlier payment.
            models.clear();
            float totalPrice = 0f;
            for (int position : selectedPositions) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
                if (item instanceof CashItem) {
                    models.add(((CashItem) item).getModel());
                    try {
                        totalPrice += ExtensionsKt.getFloat(((CashItem) item).getModel().getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = HelpUtils.generateSpecialIntent(getContext(), -1, PayCashFragment.class.getName());
            // Uses Locale.US with two decimals, so 42.5 becomes "42.50" with a dot separator on
            // any device locale.
            intent.putExtra("pay_prices", String.format(Locale.US, "%.2f", totalPrice));
            // Request code 100 is handled in onActivityResult, which reloads the list and posts a
            // TotalTabModel.
            startActivityForResult(intent, 100);
        } else {
            if (mActionModeHelper != null)
                mActionModeHelper.destroyActionModeIfCan();
            ToastUtils.showShort("请选择工单");
        }
    }

    /**
     * Delivered on the main thread; it reloads only for PAY or CASH events aimed at this tab
     * index, so pages for other tabs ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recordCustomerChange(TotalTabModel model) {
        if ((TotalType.PAY == model.type || TotalType.CASH == model.type) && model.tabIndex == tabIndex) {
            loadNewData(true);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0 rather than keeping the previous filter values.
            dataType = intent.getIntExtra("datatype", 0);
            checkorder = intent.getIntExtra("checkorder", 0);
            loadNewData(true);
        }
    };

    /**
     * True only for tab 0 with status 10086; it gates the selection helper, the bottom bar, the
     * larger page size, starting payment and the mode flag passed to CashItem.
     */
    private boolean canSelect() {
        return tabIndex == 0 && status == 10086;
    }

    @Override
    protected void initView(View views) {
        cashBinding = (CashListFragmentBinding) dataBinding;
        data = new ArrayList<>();
        if (canSelect()) {
            // Overrides updateContextTitle so the action-mode title and the bottom text both show
            // the same string resource, filled with the count and the total from totalPrice.
            mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_paycash, this) {
                @Override
                public void updateContextTitle(int count) {
                    Spanned spanned = Html.fromHtml(getString(R.string.action_selected_cash, count, totalPrice()));
                    if (mActionMode != null) {
                        mActionMode.setTitle(spanned);
                    }
                    cashBinding.selectedTv.setText(spanned);
                    // Keeps the select-all checkbox in step with the selection; for example, 5 of
                    // 5 items checks it and 4 of 5 unchecks it.
                    if (count == adapter.getItemCount()) {
                        cashBinding.selectAllRb.setChecked(true);
                        isSelectAll = true;
                    } else {
                        isSelectAll = false;
                        cashBinding.selectAllRb.setChecked(false);
                    }
                }
            }.withDefaultMode(2);
        }
        // Branches on isSelectAll instead of the checkbox's own checked state, so a tap always
        // inverts the last state recorded by updateContextTitle.
        cashBinding.selectAllRb.setOnClickListener(v -> {
            LogUtils.LOGD(TAG, "selectAllRb onclick isChecked=" + cashBinding.selectAllRb.isChecked());
            if (!isSelectAll) {
                adapter.selectAll();
                if (mActionModeHelper != null) mActionModeHelper.updateContextTitle(adapter.getItemCount());
            } else {
                adapter.clearSelection();
                if (mActionModeHelper != null) mActionModeHelper.updateContextTitle(0);
            }
        });
        // In selection mode this starts payment; otherwise it only shows a toast, and only when
        // type is non-zero.
        cashBinding.actionNext.setOnClickListener(v -> {
            if (canSelect())
                startPay();
            else {
                if (type != 0) {
                    ToastUtils.showShort("点击了提交");
                }
            }
        });
        bottomContainer = views.findViewById(R.id.cash_bottom_container);
        bottomContainer.setVisibility(canSelect() ? View.VISIBLE : View.GONE);
        // Select-all is shown only for type 0 lists, while the whole bottom bar depends on
        // canSelect.
        cashBinding.selectAllRb.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout = views.findViewById(R.id.cash_swipelayout);
        initRefreshView(mSwipeRefreshLayout, this);
        listView = views.findViewById(R.id.cash_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return RecyclerView.VERTICAL;
            }
        });
        listView.setItemAnimator(new DefaultItemAnimator());
        totalTv = views.findViewById(R.id.cash_total_tv);
        adapter.addListener(this);
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false)
                .setMode(SelectableAdapter.Mode.MULTI);
        // The endless-scroll listener shows a ProgressItem and calls onLoadMore; a threshold of 1
        // triggers it when the list is scrolled to within one item of the end.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        adapter.setAutoCollapseOnExpand(true);
        initRecyclerView(listView, adapter, false);
        listView.setHasFixedSize(true);
        Button cash_get_btn = views.findViewById(R.id.cash_get_btn);
        cash_get_btn.setOnClickListener(v -> {
            // Withdrawal is blocked while the app-wide balance is below 100; for example, 99.9
            // shows the toast and 100 goes on to the withdrawal dialog.
            if (YXGApp.sTotalCash < 100) {
                Toast.makeText(YXGApp.sInstance, "余额大于100时才能提现", Toast.LENGTH_LONG).show();
                return;
            }
            HelpUtils.showGetCash(getActivity(), userModel.getMobile());
        });
        listView.setAdapter(adapter);
        // This first load runs before dateActionView is created below, so the initial request uses
        // a default DateModel.
        loadNewData(true);
        // The date picker is added only for type 0 lists with status 0, or with status 10086 on
        // tab 2.
        if (type == 0 && (status == 0 || (status == 10086 && tabIndex == 2))) {
            dateActionView = new DateActionView(this);
            ViewGroup viewGroup = views.findViewById(R.id.cash_top_container);
            viewGroup.addView((View) dateActionView);
        }
    }

    /**
     * A refresh resets the page to 1 and clears the finished flag, while load-more increments the
     * page first. Any active selection is closed before loading, because the adapter items are
     * about to be rebuilt.
     */
    private void loadNewData(boolean isRefresh) {
        if (isRefresh) {
            mPageNum = 1;
            isLoadFinished = false;
        } else {
            mPageNum += 1;
        }
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }
        // When every page is already loaded, load-more only stops the adapter's progress indicator
        // and sends no request.
        if (!isRefresh && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                // Called for refreshes and load-mores alike, so the progress item goes away once
                // any request ends.
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls the page back after a failed load-more, so the next scroll asks for the
                // same page; for example, if page 3 fails, mPageNum returns to 2 and the retry
                // requests 3 again.
                if (!isRefresh) mPageNum -= 1;
                Toast.makeText(YXGApp.sInstance, "获取收入列表失败，失败原因：" + msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                // The response type follows the same branches as the request: type 4 is a list of
                // WithDrawModel, status 9 or any other non-zero type is a CashTotalModel wrapper,
                // and everything else is a list of CashListModel.
                Base base;
                if (type == 4) {
                    base = (Base) Parse.parse(response, new TypeToken<Base<List<CashModel.WithDrawModel>>>() {
                    }.getType());
                } else if (status == 9) {//申诉明细
                    base = (Base) Parse.parse(response, new TypeToken<Base<CashTotalModel>>() {
                    }.getType());
                } else if (type != 0) {
                    base = (Base) Parse.parse(response, new TypeToken<Base<CashTotalModel>>() {
                    }.getType());
                } else {
                    base = (Base) Parse.parse(response, new TypeToken<Base<List<CashListModel>>>() {
                    }.getType());
                    //通过变量存储base
                    mBase = base;
                }
                if (base.getRet() == 0) {
                    // Posts the number of rows in this page together with the tab index; when the
                    // element is not a list, the count is 0.
                    if (status == 10086)
                        CommonUtils.postEvent(new TotalCountModel(base.getElement() instanceof List ? ((List) base.getElement()).size() : 0, tabIndex, 10002, 10002, base.getMsg()));
                    List list = null;
                    if (base.getElement() instanceof List) {
                        list = (List) base.getElement();
                    } else if (base.getElement() instanceof CashTotalModel) {
                        mTotalModel = (CashTotalModel) base.getElement();
                        // From the wrapper, status 9 takes appeallist and the rest take orderlist;
                        // the totals also go to the activity-scoped CashViewModel so other
                        // fragments in the same activity get the same object.
                        list = status == 9 ? mTotalModel.appeallist : mTotalModel.orderlist;
                        if (getActivity() != null) {
                            ViewModelProviders.of(getActivity(), new CashViewModel.Factory(
                                    YXGApp.sInstance, 0))
                                    .get(CashViewModel.class)
                                    .setData(mTotalModel, 0);
                        }
                    }
                    // A short page marks the end; with a page size of 20, 13 rows finish the list,
                    // while exactly 20 allows another request, which may come back empty and show
                    // the "all loaded" toast.
                    isLoadFinished = list == null || list.size() < mPageSize;
                    // A refresh replaces the accumulated data, while load-more appends through
                    // addData.
                    if (isRefresh) {
                        data.clear();
                        if (list != null) {
                            data.addAll(list);
                        }
                        generateData();
                    } else {
                        if (list == null || list.size() == 0) {
                            Toast.makeText(YXGApp.sInstance, "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                        }else {
                            addData(list);
                        }
                    }
                    // Runs after every successful load because generateData rebuilds the adapter
                    // items, which drops earlier selection positions.
                    selectCashItem();
                } else {
                    if (!isRefresh) mPageNum -= 1;
                    Toast.makeText(YXGApp.sInstance, "获取列表失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                }
                // On the tab 0 pay list, the adapter goes back to IDLE after each load, so taps
                // open details until a long press switches it to MULTI.
                if (realTitle.equals("交款明细") && tabIndex == 0) {
                    adapter.setMode(SelectableAdapter.Mode.IDLE);
                }
            }
        };
        DateModel dateModel = dateActionView == null ? new DateModel() : dateActionView.getModel(null);
        if (type == 4) {
            if (mCashModel == null)
                return;
            Network.getInstance().getAppealHistory(mCashModel.id, callback);
        } else if (type != 0) {
            // Type 2 replaces the shared static CashPagerFragmentNew.sDateModel with a fresh
            // DateModel before using it, while other non-zero types reuse whatever is stored
            // there; changeType maps the type to the request's type code.
            Network.getInstance().getCashList(
                    type == 2 ? (CashPagerFragmentNew.sDateModel = new DateModel()) : CashPagerFragmentNew.sDateModel,
                    changeType(type), mPageSize, mPageNum, callback);
        } else {
            // The pay list is sent tabIndex plus 1, and its boolean flag is true only for status 0
            // on tab 2.
            if (status == 10086 || (status == 0 && tabIndex == 2)) {
                Network.getInstance().getPaylist(dateModel, tabIndex + 1,
                        status == 0 && tabIndex == 2, checkorder, mPageSize, mPageNum, callback);
                // realTitle is set when the request is issued, before its response is handled.
                if (tabIndex == 0) {
                    realTitle = "交款明细";
                }
            } else if (9 == status) {
                Network.getInstance().getAppealList(dateModel, tabIndex, mPageSize, mPageNum, callback);
            } else {
                Network.getInstance().getIncome(dateModel, tabIndex, dataType,
                        mPageSize, mPageNum, callback);
            }
        }
    }

    /**
     * Appends a page and rebuilds every adapter item from the full data list; a null or empty page
     * changes nothing.
     */
    private void addData(List<BaseListAddapter.IdNameItem> args) {
        if (args != null && args.size() > 0) {
            data.addAll(args);
            generateData();
        }
    }

    /**
     * Rebuilds datas from the whole data list and hands it to updateDataSet. The counter i is the
     * index in data and advances even for skipped null entries, so each item keeps its data index.
     * Nothing happens while data or datas is null.
     */
    private void generateData() {
        if (data == null)
            return;
        if (datas == null)
            return;
        datas.clear();
        int i = -1;
        for (BaseListAddapter.IdNameItem item : data) {
            i++;
            if (item == null)
                continue;
            CashListModel cashModel = null;
            // A WithDrawModel becomes a TextItem only for type 4. A CashListModel gets its
            // cashType set and is wrapped directly, and an AppealModel is unwrapped to its cash
            // model. Any other item produces no row.
            if (type == 4 && item instanceof CashModel.WithDrawModel) {
                TextItem name = new TextItem(item, i);
                name.setTitle(item.getContent());
                datas.add(name);
            } else if (item instanceof CashListModel) {
                // cashType is 1 for status 10086, -1 for tab 2 otherwise, and left as parsed in
                // every other case.
                if (status == 10086) {
                    ((CashListModel) item).cashType = 1;
                } else if (tabIndex == 2) {
                    ((CashListModel) item).cashType = -1;
                }
                cashModel = (CashListModel) item;
            } else if (item instanceof AppealModel) {
                cashModel = ((AppealModel) item).getCashModel();
            }
            if (cashModel != null) {
                // The last argument is 1 in selection mode and 0 otherwise.
                CashItem cashItem = new CashItem(cashModel, i, canSelect() ? 1 : 0);
                cashItem.setTitle(item.getContent());
                datas.add(cashItem);
            }
        }
        adapter.updateDataSet(datas);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        CommonUtils.getEventBus().unregister(this);
        // The receiver is nulled after unregistering, so a second onDestroy does not unregister it
        // again.
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enable);
        }
    }

    /**
     * Code 123 applies a returned date_model and reloads, but only when the date view exists; code
     * 100, after a payment, reloads and posts a TotalTabModel so listeners can refresh their
     * totals. Other codes and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                // Inside this method, data is the result Intent, which shadows the list field of
                // the same name.
                if (dateActionView != null && data.hasExtra("date_model")) {
                    dateActionView.setModel((DateModel) data.getSerializableExtra("date_model"));
                    loadNewData(true);
                }
            } else if (requestCode == 100) {
                loadNewData(true);
                CommonUtils.postEvent(new TotalTabModel(1, TotalType.PAY, 10002));
            }
        }
    }

    /**
     * Pull-to-refresh is disabled while selecting, so a swipe cannot rebuild the list during
     * selection; leaving selection resets the title to a count of 0.
     */
    protected void showActionBtn(boolean show) {
        mSwipeRefreshLayout.setEnabled(!show);
        if (!show && mActionModeHelper != null) {
            mActionModeHelper.updateContextTitle(0);
        }
    }

    /**
     * Tints the status bar while the action mode is active, using the theme-aware getColor from
     * Marshmallow on and the older overload on Lollipop; earlier versions keep their colour.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (getActivity() == null)
            return false;
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }
        showActionBtn(true);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Hides and disables the second menu item each time the menu is prepared; returning false
        // reports that the menu was not otherwise updated.
        menu.getItem(1).setVisible(false);
        menu.getItem(1).setEnabled(false);
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            adapter.selectAll();
            if (mActionModeHelper != null)
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
            return true;
        } else if (id == R.id.action_next) {
            LogUtils.LOGD(TAG, "action_next clicked");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (getActivity() == null)
            return;
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }
        showActionBtn(false);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Common.showLog("tab mode " + adapter.getMode() + "外外外 " + realTitle + " " + tabIndex);

        // On the tab 0 pay list with nothing selected, a tap forces IDLE mode, so it opens details
        // instead of toggling selection.
        if (realTitle.equals("交款明细") && tabIndex == 0 && adapter.getSelectedItemCount() == 0) {
            adapter.setMode(SelectableAdapter.Mode.IDLE);
            Common.showLog("tab mode " + adapter.getMode() + "里离里");
        }
        // In a selection mode, a tap only toggles the item through the helper and returns the
        // helper's result.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE && mActionModeHelper != null) {
            boolean result = mActionModeHelper.onClick(position);
            LogUtils.LOGD(TAG, "Last activated position " + mActionModeHelper.getActivatedPosition());
            return result;
        } else {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
            if (item == null)
                return false;
            if (item instanceof CashItem) {
                CashListModel cashListModel = ((CashItem) item).getModel();
                LogUtils.LOGD(TAG, "onItemClick position=" + position + ",cashListModel=" + cashListModel);
                // Appeal records open AppealDetailFragment in mode 1. Other records open the newer
                // detail screen with id and orderno when the last list response's autosettle is
                // "2", and CashDetailFragment with the whole model otherwise.
                if (cashListModel.isAppeal()) {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, AppealDetailFragment.class.getName())
                            .putExtra("cash_extra", cashListModel)
                            .putExtra("arg_issky", userModel.isSky() || HelpUtils.isSky())
                            .putExtra("mode", 1));
                } else {
                    //mBase.getAutosettle() = 2 新版交款详情
                    if (mBase != null && "2".equals(mBase.getAutosettle())) {
                        Common.showLog("新版交款详情");
                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                        intent.putExtra("dataType", "新版交款详情");
                        intent.putExtra("cash id", cashListModel.id);
                        intent.putExtra("orderno", cashListModel.orderno);
                        startActivity(intent);
                    } else {
                        Common.showLog("老版交款详情");
                        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName())
                                .putExtra("cash_extra", cashListModel)
                                .putExtra("arg_issky", userModel.isSky() || HelpUtils.isSky());
                        startActivity(intent);
                    }
                }
            }
            // Returns false after opening a detail screen, so the adapter does not activate the
            // clicked item.
            return false;
        }
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position = " + position + ", mode = " + adapter.getMode());
        // On the pay-list views, a long press switches back to MULTI so that a selection can
        // start.
        if (realTitle.equals("交款明细")) {
            adapter.setMode(SelectableAdapter.Mode.MULTI);
        }
        // In selection mode, the helper starts the action mode at this position; otherwise the
        // order's number, name, address, phone, machine and finish time are copied to the
        // clipboard as one line.
        if (status == 10086 && tabIndex == 0) {
            mActionModeHelper.onLongClick(getActivity(), position);
        } else {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
            if (item == null) return;
            if (item instanceof CashItem) {
                CashListModel cashListModel = ((CashItem) item).getModel();
                StringBuilder sb = new StringBuilder();
                sb.append("工单号").append("='").append(cashListModel.orderno).append("', ").append("用户名")
                        .append("='").append(cashListModel.name).append("', ").append("用户地址").append("='").append(cashListModel.address)
                        .append("', ").append("用户电话").append("='").append(cashListModel.mobile)
                        .append("', 机器型号").append("='").append(cashListModel.getMachine()).append("', ").append("完单时间")
                        .append("='").append(cashListModel.finishtime).append("'");
                // Copying is skipped when the app has no clipboard.
                if (YXGApp.sInstance.getClipBoard() != null) {
                    YXGApp.sInstance.getClipBoard().setPrimaryClip(ClipData.newPlainText("工单信息", sb.toString()));
                }
            }
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Called by the adapter's endless scroll; it asks for the next page.
        loadNewData(false);
    }

    @Override
    public TopBarActionModel getTitle() {
        // Checks type first and falls back to status and tab only when no type branch matches;
        // type 2 and the default produce the same title.
        String title = "收入明细";
        if (type == 1) {
            title = "待确认收入";
        } else if (type == 2) {
            title = "收入明细";
        } else if (type == 3) {
            title = "申诉中";
        } else if (type == 9) {
            title = "申诉明细";
        } else if (type == 4) {
            title = "申诉历史";
        } else {
            if (status == 10086
                    || (status == 0 && tabIndex == 2)) {
                title = "交款明细";
            }
        }
        return new TopBarActionModel(title);
    }

    /**
     * Maps the fragment's type to the code sent with getCashList: 2 and 8 give 1, 3 gives 2, 5
     * gives 3, 6 gives 4, and 1 or any other value gives 0.
     */
    private int changeType(int type) {
        switch (type) {
            case 2:
            case 8:
                return 1;
            case 3:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 1:
            default:
                return 0;
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public void noMoreLoad(int newItemsSize) {

    }
}
