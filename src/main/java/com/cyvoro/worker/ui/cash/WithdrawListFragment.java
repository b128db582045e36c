/*
 * Shows a paged, pull-to-refresh list of withdrawal records. The mode is set by mIsSky, which
 * comes from the argument flag or Common.isMaster(). In sky mode the list requests drawCashList
 * with the shared date filter, parses a CashTotalModel and pushes it into the activity-scoped
 * CashViewModel. In the other mode it requests tradeRecord, parses a CashModel and posts a
 * TotalCountModel event. Pull-down, the local refresh broadcast and endless scrolling all go
 * through loadNewData, which appends results to the one CashModel behind the adapter.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.CashAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashModel;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class WithdrawListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.EndlessScrollListener{
    public static final String TAG = LogUtils.makeLogTag(WithdrawListFragment.class);
    public static final String ARG_TYPE = "arg_cash_type";
    public static final String ARG_ISSKY = "arg_issky";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView listView;
    private TextView totalTv;
    private CashAdapter adapter;
    private CashModel data;
    /**
     * tabIndex is put into the posted TotalCountModel, and status is read from the arguments.
     */
    private int tabIndex,status;
    /**
     * Page size sent with each request. It is also used to guess whether another page exists.
     */
    private int mPageSize = 50;
    private int mPageNum = 1;
    private int mCashType = 0;
    private boolean mIsSky = false;
    /**
     * The shorter overloads default cashType to 0 and issky to false.
     */
    public static WithdrawListFragment getInstance(int tabIndex, int status){
    return getInstance(tabIndex,status,0);}

    public static WithdrawListFragment getInstance(int tabIndex, int status,int cashType){
        return getInstance(tabIndex,status, cashType,false);
    }

    public static WithdrawListFragment getInstance(int tabIndex, int status,int cashType,boolean issky){
        WithdrawListFragment fragment = new WithdrawListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("tab_index",tabIndex);
        mBundle.putInt("status", status);
        mBundle.putInt(ARG_TYPE, cashType);
        mBundle.putBoolean(ARG_ISSKY, issky);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_list_fragment;
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mCashType = args.getInt(ARG_TYPE, mCashType);
            // A master account forces sky mode whatever the flag says. The savedInstanceState
            // branch runs only when there are no arguments, and it does not apply this rule.
            mIsSky = args.getBoolean(ARG_ISSKY, false) || Common.isMaster();
            status = args.getInt("status",0);
            tabIndex = args.getInt("tab_index",0);
        } else if (savedInstanceState != null) {
            mCashType = savedInstanceState.getInt(ARG_TYPE, mCashType);
            mIsSky = savedInstanceState.getBoolean(ARG_ISSKY, false);
        }
        // The receiver is registered on the application context, and from onCreate to onDestroy,
        // so a broadcast can arrive while no view exists.
        IntentFilter filter1 = new IntentFilter("com.cyvoro.worker.sunrain.refresh_cash_action");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(YXGApp.sInstance);
        localBroadcastManager.registerReceiver(receiver, filter1);
    }

    @Override
    protected void initView(View view) {
        // A new backing model is made each time the view is created, and the adapter holds this
        // same object.
        data =  new CashModel();
        adapter = new CashAdapter(getActivity(),data);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.cash_swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.orange_font, R.color.orange, R.color.red, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        listView = (RecyclerView) view.findViewById(R.id.cash_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        });
        listView.setItemAnimator(new DefaultItemAnimator());
        totalTv = (TextView) view.findViewById(R.id.cash_total_tv);

        Button getCash = (Button) view.findViewById(R.id.cash_get_btn);
        getCash.setOnClickListener(v -> {
            // Withdrawal is refused below 100, going by the app-wide YXGApp.sTotalCash.
            if (YXGApp.sTotalCash < 100) {
                Toast.makeText(YXGApp.sInstance, "余额大于100时才能提现", Toast.LENGTH_LONG).show();
                return;
            }
            HelpUtils.showGetCash(getActivity(), CommonUtils.getUserInfo(getActivity()).getMobile());
        });
        listView.setAdapter(adapter);
        // Each new view loads page 1 straight away.
        loadNewData(true);
    }

    private void loadNewData(final boolean isPullDown ){
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }

        // A later page is fetched only when the loaded count is a multiple of the page size. With
        // 100 items, 100 % 50 == 0, so a request is made. With 73 items, 73 % 50 == 23, so it
        // stops here.
        if (!isPullDown && (data.getDetail().size() % mPageSize != 0)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }

        final StringCallback cb = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "withdrawlist  onSuccess result=" + result);
                Base base = null;
                // The response type depends on the mode, so each branch below casts getElement()
                // to the type parsed here.
                if (mIsSky) {
                    base = Parse.parse(result, new TypeToken<Base<CashTotalModel>>() {}.getType());
                } else {
                    base = Parse.parse(result, new TypeToken<Base<CashModel>>() {}.getType());
                }
                if (base != null) {
                    if (base.getRet() == 0) {
                        // The old rows are cleared only after a successful pull-down, so a failed
                        // refresh keeps the current list.
                        if (isPullDown)
                            data.clear();
                        if (!mIsSky) {
                            // The response message is read as an int and used as the total count.
                            CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(base.getMsg()), tabIndex, 10002,
                                    10002, ((CashModel)base.getElement()).getAmount()));
                            freshList(((CashModel)base.getElement()).getDetail());
                        } else {
                            // The fragment may be detached when the response arrives, and it needs
                            // an activity to reach the shared view model.
                            if (getActivity() == null) {
                                return;
                            }
                            CashViewModel viewModel = ViewModelProviders.of(getActivity(),
                                    new CashViewModel.Factory(YXGApp.sInstance, 0))
                                    .get(CashViewModel.class);
                            // Key 1 is the value CashPagerFragmentNew reads for its first page.
                            viewModel.setData(((CashTotalModel)base.getElement()), 1);
                            freshList(((CashTotalModel)base.getElement()).cashlist);
                        }
                    } else {
                        // A non-zero ret shows the message and leaves the list unchanged. A null
                        // parse result is ignored.
                        Toast.makeText(YXGApp.sInstance, "获取接单列表失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Undoes the page increment so the next load-more asks for the same page again.
                if (!isPullDown) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_LONG).show();
            }
        };
        if (mIsSky) {
            // Sky mode takes its date range from the pager's static filter, not from its own
            // arguments.
            Network.getInstance().drawCashList(CashPagerFragmentNew.sDateModel, mCashType, mPageSize, mPageNum, cb);
        } else {
            Network.getInstance().tradeRecord(
                    Network.getInstance().getUserModel(), mPageSize, mPageNum, cb);
        }
    }

    private void freshList(List<CashModel.WithDrawModel> list) {
        // The mode flag is passed along so the model can tell how to add the rows.
        data.addAll(list, mIsSky);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
       loadNewData(true);
    }

    /**
     * Any broadcast with the refresh action reloads page 1.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             //收到广播了。
            loadNewData(true);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after unregistering makes a second onDestroy do nothing.
        if (receiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(YXGApp.sInstance);
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onLoadMore(int lastPos, int currentPage) {
        loadNewData(false);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }
}
