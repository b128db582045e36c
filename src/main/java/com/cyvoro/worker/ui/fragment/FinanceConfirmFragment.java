/*
 * Builds a tabbed confirmation screen for one CashListModel, either to confirm a payment (mType 1)
 * or to settle wages (other types). onCreate reads the record, initial page, tab state, mode and
 * type from the arguments and builds the tab titles; onCreateView inflates the pager and tab strip
 * and labels the confirm button; onActivityCreated creates the pages and attaches them. mType and
 * mTab, set once in onCreate, decide the title, the button text and what pressing the button does.
 * Pressing it either asks in a dialog to pay out or reject a settlement and then closes the
 * activity, or sends the first page's model to the server and closes the activity on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.myorder.OrderAcceptFragment;
import com.cyvoro.worker.ui.myorder.OrderDealingFragment;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.ChildViewPager;
import com.cyvoro.worker.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FinanceConfirmFragment extends Fragment implements View.OnClickListener , FragmentModel ,SwipeRefreshListener, OrderListFragment.TotalCountCallback {

    public static final String TAG = LogUtils.makeLogTag(FinanceConfirmFragment.class);
    public static final String NAME_ARGS = "cash_model";
    public final static String ARGS_INDEX = "finance_fragment_index";
    public final static String ARGS_STATE = "finance_fragment_tabstate";
    public final static String ARGS_TYPE = "finance_fragment_type";
    private List<String> mTitles = new ArrayList<>();
    private OrderPagerAdapter adapter;
    private  CashListModel cashModel;
    private int index = 0;
    private int mMode = 0;
    private int mType = 1; //用于区分收款详情和工资结算的确认页面
    private int mTab = 1;
    private int skyRole = 0;
    private Button confirmBtn;
    public DispatchFragment.OnListFragmentInteractionListener mListener;
    private  String[] mStatusStrings;
    private  String[] mTitleArray;
    private UserModel user;
    private SlidingTabLayout mTabLayout;

    private ChildViewPager viewPager;
    /**
     * Only the record and ARGS_STATE are set, so index, mode and type fall back to 0, 0 and 1;
     * this factory always gives the payment variant.
     */
    public static  FinanceConfirmFragment newInstance(CashListModel cashListModel,int state) {
        FinanceConfirmFragment fragment = new  FinanceConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable(NAME_ARGS, cashListModel);
        args.putInt(ARGS_STATE,state);
        fragment.setArguments(args);
        return fragment;

    }
    /**
     * No arguments are set, so every field keeps its default and cashModel stays null unless
     * arguments are set before it is added; without them the screen closes.
     */
    public static FinanceConfirmFragment newInstance(){
        return new  FinanceConfirmFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        user = CommonUtils.getUserInfo(getContext());
        Bundle args = getArguments();
        if(args!= null){
            this.cashModel = (CashListModel) args.getSerializable(NAME_ARGS);
            this.index = args.getInt(ARGS_INDEX,0);
            // With no value stored, mTab defaults to 1 and mType (below) to 1.
            this.mTab = args.getInt(ARGS_STATE,1);
            this.mMode = args.getInt("mode", 0);
            this.mType = args.getInt(ARGS_TYPE, 1);
        }
        LogUtils.LOGD(TAG, "index=" + index + ",mMode=" + mMode + ",cashModel=" + cashModel);
        // initTitle depends on mType, so it must follow the argument reads, and mTitles must be
        // filled before onActivityCreated hands it to the pager adapter.
        initTitle();

        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Type 1 gets two titles and any other type three, matching the one or two detail pages plus
     * the order page built in onActivityCreated. mTitles is cleared first so a repeated call does
     * not append duplicates.
     */
    private void initTitle() {
        if(mType == 1) {
            mStatusStrings = new String[2];
            mTitleArray = new String[2];
            mStatusStrings[0] = "收款详情";
            mStatusStrings[1] = "工单信息";
        } else  {
            mStatusStrings = new String[3];
            mTitleArray = new String[3];
            mStatusStrings[0] = "工资结算";
            mStatusStrings[1] = "回访信息";
            mStatusStrings[2] = "工单信息";
        }
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));
    }
    /**
     * Tab 2 and tab 3 have their own suffix; every other value, 1 included, gets the default one.
     */
    String parseTitle(){
        if(mTab == 2){
            return "已结单";
        }
        else  if(mTab == 3){
            return "已付单";
        }
        else {
            return "待结单";
        }
    }
    @Override
    public TopBarActionModel getTitle() {
        // The ternary takes the whole concatenation as its else branch: type 1 shows only the
        // fixed title, while type 2 with tab 3 shows the wage-settlement text followed by the tab
        // 3 suffix.
        String title = (mType == 1 ? "收款确认" : "工资结算" + parseTitle());
        return new TopBarActionModel(title);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.order_fragment, null);
        viewPager = (ChildViewPager) rootView.findViewById(R.id.order_pager);
        mTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tablayout);
        mTabLayout.setTabSpaceEqual(true);

        // Tab 1 asks page 1 to sort and tab 0 passes moreCount to page 0's accept filter, each
        // only when that page has the expected fragment type.
        mTabLayout.setMenuSelectedListener((view, moreCount, tab) -> {
            if (tab == 1) {
                Fragment fragment = adapter.getItem(1);
                if (fragment instanceof OrderDealingFragment) {
                    OrderDealingFragment orderDealingFragment = (OrderDealingFragment) fragment;
                    orderDealingFragment.sortOrder();
                }
            } else {
                if (tab == 0) {
                    Fragment fragment = adapter.getItem(0);
                    if (fragment instanceof OrderAcceptFragment) {
                        OrderAcceptFragment acceptFragment = (OrderAcceptFragment) fragment;
                        acceptFragment.filterAccept(moreCount);
                    }
                }
            }
        });
        rootView.findViewById(R.id.action_ll).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.action_ll).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.upload_finish).setVisibility(View.GONE);
        confirmBtn  =   (Button) rootView.findViewById(R.id.commit_finish);
        confirmBtn.setOnClickListener(this::onClick);
        // Types 2 and 3 label the button by tab: tab 2 pay out, tab 3 reject, anything else
        // submit; type 1 always shows submit.
        if(mType == 2 ||  mType == 3) {
            String titleStr = null;
            if (mTab == 2) {
                titleStr = "工资支出";
            } else if (mTab == 3) {
                titleStr = "驳回";
            } else {
                titleStr = "确认提交";
            }
            confirmBtn.setText(titleStr);
        }else{
            confirmBtn.setText("确认提交");
        }

        rootView.setPadding(0, 0, 0, 0);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a cash record (the no-argument factory) there is nothing to show, so the hosting
        // activity is closed, as ConfirmCashFragment does.
        if (cashModel == null) {
            getActivity().finish();
            return;
        }
        List<Fragment> fragmentList   = new ArrayList<Fragment>();
        // Detail pages come first and the order page last; confirmFinance relies on page 0 being
        // the finance or settle detail.
        if(mType == 1) {
            fragmentList.add(FinanceDetailFragment.getInstance(cashModel, 0, mMode));
        }
        else{
            //结算详情
            fragmentList.add(SettleDetailFragment.getInstance(cashModel, 0, mMode));
            fragmentList.add(SettleEvaluateFragment.getInstance(null, 1));
        }
        fragmentList.add(OrderDetailFragment.getInstance(cashModel.getOrderModel(), -1, true));
        adapter = new OrderPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapter);
        // A limit of 2 on each side keeps all of the at most three pages created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(viewPager);
        // The starting page is ARGS_INDEX, default 0.
        viewPager.setCurrentItem(index);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity's listener is optional; if the host lacks it, the problem is only
        // logged and mListener stays null.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }
    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        if(!isAdded())
            return;
        if(viewPager == null || adapter == null)
            return;
        int index = viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(index);
        if (fragment != null && fragment instanceof SwipeRefreshListener) {
            SwipeRefreshListener listener = (SwipeRefreshListener) fragment;
            listener.setSwipeToRefreshEnabled(enabled);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    private void confirmFinance(){
        // The dialog path is taken for type 2 with any tab except 1, and for type 3 with any tab.
        // Inside it only tabs 2 and 3 act, so type 3 with tab 1 does nothing, while type 2 with
        // tab 1 falls through to the network submit.
        if( (mType == 2 && mTab!=1) || mType ==3){
            if(mTab == 2){
                //工资支出
                CustomDialog.Builder customBuilder = new CustomDialog.Builder(getContext());
                customBuilder.setMessage("确认要支出工资吗?");
                customBuilder.setTitle("温馨提示");
                customBuilder.setPositiveButton("确认", (dialog, which) -> {
                    // Pay-out sends cashModel.id with 0 and rejection sends cashModel.orderno with
                    // 2; the activity finishes as soon as HelpUtils.commitSettle returns.
                    HelpUtils.commitSettle(dialog,cashModel.id, 0);
                    getActivity().finish();
                });
                customBuilder.setNegativeButton("点错了", (dialog, which) -> dialog.dismiss());
                customBuilder.create().show();
            }
            else if(mTab == 3){
                //驳回
                CustomDialog.Builder customBuilder = new CustomDialog.Builder(getContext());
                customBuilder.setMessage("确认要驳回工资吗?");
                customBuilder.setTitle("温馨提示");
                customBuilder.setPositiveButton("确认", (dialog, which) -> {
                    HelpUtils.commitSettle(dialog,cashModel.orderno, 2);
                    getActivity().finish();
                });
                customBuilder.setNegativeButton("点错了", (dialog, which) -> dialog.dismiss());
                customBuilder.create().show();
            }
        }
        else {
            // On ret 0, a local broadcast asks the cash list to refresh and the activity closes if
            // the fragment is still attached; otherwise the server message is shown. The toasts
            // use the application instance, so they also work after detach.
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(FinanceConfirmFragment.TAG, "confirmFinance onSuccess result=" + result);
                    Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_cashlist"));
                        if (FinanceConfirmFragment.this.getActivity() != null) {
                            FinanceConfirmFragment.this.getActivity().finish();
                        }
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Toast.makeText(YXGApp.sInstance, errorMsg, Toast.LENGTH_SHORT).show();
                }
            };
            // The type of page 0 picks the request: a FinanceDetailFragment sends its pay model
            // through confirmFinance, a SettleDetailFragment sends its settle model through
            // commitSettle, and any other page sends nothing.
            Fragment fragment = adapter.getFragments().get(0);
            if(fragment instanceof  FinanceDetailFragment){
                Network.getInstance().confirmFinance(((FinanceDetailFragment) fragment).getPayModel(), callback);
            }
            else  if(fragment instanceof  SettleDetailFragment) {
                SettleDetailFragment settleDetailFragment = (SettleDetailFragment) fragment;
                Network.getInstance().commitSettle(settleDetailFragment.getSettleModel(), callback);
            }

        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In this class, only the confirm button is given this click listener.
        if (id == R.id.commit_finish) {//提交结单
            confirmFinance();
        } else if (id == com.cyvoro.worker.sunrain.R.id.search_iv || id == R.id.title_tv) {//搜索按钮
            startSearchActivity("");
        }
    }

    private void startSearchActivity(String search) {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来777");
        intent.putExtra("query", search);
        startActivity(intent);
    }

    @Override
    public void setTotalCount(int total, String status) {

    }

}
