/*
 * Shows a paged list of account balance entries, with pull-to-refresh and endless scrolling.
 * onCreate reads the cash type and sky flag from the arguments and registers a local broadcast
 * receiver that reloads page 1. initView builds the FlexibleAdapter, which calls onLoadMore near
 * the end of the list, and then starts the first load. loadNewData advances or resets mPageNum and
 * sends one of two network requests depending on mIsSky. On success, generateData turns the
 * returned page into AccountItem rows. The receiver is unregistered in onDestroy.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AccountCashModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.AccountItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AccountBillListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    public static final String ARG_TYPE = "arg_cash_type";
    public static final String ARG_ISSKY = "arg_issky";

    private static final String TAG = LogUtils.makeLogTag(AccountBillListFragment.class);
    protected eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    protected RecyclerView mRecyclerView;
    protected TextView mEmptyView;
    protected List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds only the most recently fetched page. loadNewData uses its size to decide whether
     * another page may exist.
     */
    private List<AccountCashModel> cashModels = new ArrayList<>();

    /**
     * In sky mode, 0 is sent to the server as 1 and any other value as 2.
     */
    private int mCashType = 0;
    private boolean mIsSky = false;
    private int mPageSize = 20;
    /**
     * Page numbers start at 1. A refresh resets to 1 and each load-more adds one.
     */
    private int mPageNum = 1;

    /**
     * Only the cash type is put into the arguments, so fragments created here keep mIsSky false
     * and load through getAccountBill.
     */
    public static AccountBillListFragment getInstance(int cashType) {
        AccountBillListFragment fragment = new AccountBillListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, cashType);
        fragment.setArguments(args);
        return fragment;
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // Any local broadcast with this action reloads the list from page 1 through the receiver
        // above.
        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.sunrain.refresh_account_cash_action");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
        // Arguments take priority. The saved state is consulted only when the fragment has no
        // arguments, and then only for the cash type.
        if (getArguments() != null) {
            mCashType = getArguments().getInt(ARG_TYPE, 0);
            mIsSky = getArguments().getBoolean(ARG_ISSKY, false);
        } else if (savedInstanceState != null) {
            mCashType = savedInstanceState.getInt(ARG_TYPE, mCashType);
        }

    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    @Override
    protected void initView(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange,
                R.color.red, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(datas, this);
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);
        // ProgressItem is shown as a footer while a further page loads. A threshold of 1 triggers
        // onLoadMore only when the list is within one item of its end.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        adapter.setAutoCollapseOnExpand(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Adds a bottom gap the height of R.dimen.divider under each row, in addition to the
        // DividerItemDecoration line.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(0, 0, 0,
                        getResources().getDimensionPixelSize(R.dimen.divider));
            }
        });

        // This manager is set last, so it is the one the list uses.
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true); //Size of RV will not change

        mEmptyView = (TextView) view.findViewById(R.id.order_empty_tv);
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(v->{
                loadNewData(true);
            });
        }

        loadNewData(true);

    }

    /**
     * true means refresh from page 1; false means fetch the next page.
     */
    private void loadNewData(boolean headerOrFooter) {
        if (headerOrFooter) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }

        // Another page is requested only if the last page was full. With mPageSize 20, a page of
        // 20 gives 20 % 20 = 0, so the next page is fetched. A page of 13 gives 13, so loading
        // stops. An empty page also gives 0, so one more request is sent.
        if (!headerOrFooter && (cashModels == null || cashModels.size() % mPageSize != 0)) {
            //没有更多数据了
            adapter.onLoadMoreComplete(null);
            return;
        }

        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);

                // Passing null removes the progress footer without adding items, because rows
                // reach the adapter through generateData instead.
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String result) {
                Base<List<AccountCashModel>> bodyInfo = (Base<List<AccountCashModel>>) Parse.parse(result,
                        new TypeToken<Base<List<AccountCashModel>>>() {
                        }.getType());
                LogUtils.LOGD(TAG, "getAccountBill  onSuccess result=" + result);
                // A ret of 0 means success. cashModels is replaced by this page alone, not merged
                // with earlier pages.
                if (bodyInfo.getRet() == 0) {
                    cashModels = bodyInfo.getElement();
                    generateData();
                } else {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    if (!headerOrFooter) mPageNum--;
                    Toast.makeText(YXGApp.sInstance, "获取师傅账户余额明细失败，失败原因："
                            + bodyInfo.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (!headerOrFooter) mPageNum--;
                Toast.makeText(YXGApp.sInstance, "获取师傅账户余额明细失败，失败原因："
                        + strMsg, Toast.LENGTH_LONG).show();
            }
        };

        if(mIsSky){
            // Sky mode sends the shared date model from CashPagerFragmentNew and the mapped type
            // instead of the user's token and id.
            Network.getInstance().drawCashList(CashPagerFragmentNew.sDateModel,mCashType==0?1:2,mPageSize, mPageNum, stringCallback);
        }else {
            Network.getInstance().getAccountBill(userModel.getToken(), userModel.getUserid(), mPageSize, mPageNum, stringCallback);
        }
    }

    private void generateData() {
        if (cashModels == null) {
            return;
        }

        // Page 1 replaces the rows and later pages append to them. index restarts at 0 for every
        // page, so each AccountItem index is its position within its own page, not in the whole
        // list.
        if (mPageNum == 1) {
            datas.clear();
        }
        int index = -1;
        for (AccountCashModel item : cashModels) {
            index++;
            datas.add(new AccountItem(item, index));
        }
        // The adapter was built with this fragment as its update listener, so it reports the new
        // item count to onUpdateEmptyView.
        adapter.updateDataSet(datas);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Unregisters the receiver registered in onCreate. Setting it to null keeps this from
            // running twice.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        loadNewData(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The empty view appears only when the adapter holds no items, and tapping it reloads page
        // 1.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
