/*
 * Shows cash records for one state in a pager, with a single page when the state is 1 or 8 and
 * otherwise two pages: a WithdrawListFragment followed by a CashListFragment. The pager is only
 * built in initPager, which runs when the top filter view calls onSelect. After that, each
 * selection and each onResume calls onRefresh on every page instead of rebuilding. Totals come
 * from a CashViewModel scoped to the activity, and both of its LiveData streams and page changes
 * redraw the total line for the current page. The static sDateModel holds the chosen date filter,
 * which WithdrawListFragment and the withdraw button read.
 */
package com.cyvoro.worker.ui.cash;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.CashPageFragmentBinding;
import com.cyvoro.worker.model.CashTotalModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.CashViewModel;
import com.cyvoro.worker.widget.CashFilterActionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CashPagerFragmentNew extends BaseFragment
implements View.OnClickListener,
TextAdapter.OnSelectListener, FragmentModel, SwipeRefreshListener,
        OrderListFragment.TotalCountCallback {

    public static final String TAG = LogUtils.makeLogTag(CashPagerFragmentNew.class);
    /**
     * Date filter shared by every instance. It is reset in each onCreate and replaced in onSelect,
     * and WithdrawListFragment reads it directly when it requests the draw-cash list.
     */
    public static DateModel sDateModel = new DateModel();
    private SlidingTabLayout mTabLayout;
    private ViewDataModel dateActionView;
    private List<String> mTitles = new ArrayList<>();
    private String mTitle = "";
    private String[] mStatusStrings;
    private CashPageFragmentBinding cashBinding;
    private ViewPager viewPager;
    private OrderPagerAdapter adapter;
    /**
     * State taken from the arguments. States 1 and 8 give a single tab, and only 8 shows the
     * withdraw button.
     */
    private int state = 0;
    private CashViewModel viewModel;
    private ViewGroup bottomContainer;
    /**
     * The key used here must match the one read back in onCreate, or state silently falls back to
     * 0.
     */
    public static CashPagerFragmentNew newInstance(int state) {
        CashPagerFragmentNew fragment = new CashPagerFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("cashfragment_state", state);
        fragment.setArguments(bundle);
        Common.showLog("CashPagerFragmentNew newInstance");
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.cash_page_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State has to be read before initTitle, because the titles and the tab count depend on
        // it.
        Bundle args = getArguments();
        if (args != null) {
            state = args.getInt("cashfragment_state", 0);
        }
        initTitle();
        // Resets the filter so a new instance does not inherit a date chosen in an earlier one.
        sDateModel = new DateModel();
        super.onCreate(savedInstanceState);
        CommonUtils.getEventBus().register(this);
        setRetainInstance(true);
    }

    private boolean isSingleTab() {
        return state == 1
                || state == 8;
    }

    private void initTitle() {
        mTitle = CashPagerFragment.getTitleStr(state);
        mTitles.clear();
        if (isSingleTab()) {
            mTitles.add(mTitle);
            mStatusStrings = mTitles.toArray(new String[]{});
            return;
        }
        // Two-tab titles, in the same order as the pages that initPager adds: the state title for
        // the withdraw list, then a fixed label for the cash list.
        mStatusStrings = new String[2];
        mStatusStrings[0] = mTitle;
        mStatusStrings[1] = "工单";
        List<String> titles  = Arrays.asList(mStatusStrings);
        mTitles.addAll(titles);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(mTitle);
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // This can be called before the view exists or the pager is built, so it does nothing
        // until both the pager and the adapter are set.
        if (isAdded() && viewPager != null && adapter != null) {
            // Only the visible page gets the enable or disable request.
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof SwipeRefreshListener) {
                SwipeRefreshListener listener = (SwipeRefreshListener)fragment;
                listener.setSwipeToRefreshEnabled(enabled);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A limit of 3 is more than the page count, which is at most two, so every page stays
        // alive and all of them can be refreshed by loadData.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTotal();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (isSingleTab()) {
            mTabLayout.setVisibility(View.GONE);
        }
        // The model is scoped to the activity, so it is the same instance that
        // WithdrawListFragment fills with setData.
        viewModel = ViewModelProviders.of(getActivity(),
                new CashViewModel.Factory(YXGApp.sInstance, 0))
                .get(CashViewModel.class);
        subscribeUi(viewModel.getCashData(), 1);
        // Each stream records its type tag in viewModel.type when it changes, then the total line
        // is redrawn.
        subscribeUi(viewModel.getBalanceData(), 0);
    }

    private void subscribeUi(final LiveData<CashTotalModel> data, final int type) {
        data.observe(getViewLifecycleOwner(), new Observer<CashTotalModel>() {
            @Override
            public void onChanged(@Nullable CashTotalModel cashTotal) {
                LogUtils.LOGD(TAG, "subscribeUi onChanged cashTotal=" + cashTotal);
                viewModel.type = type;
                updateTotal();
            }
        });
    }

    private void updateTotal() {
        CashTotalModel cashTotal;
        // Picks the total that matches the visible page. In two-tab mode, page 0 reads
        // getCashData(1), which the sky-mode withdraw list fills through setData(..., 1). Page 1,
        // or a single tab, reads getCashData(0).
        if (viewPager.getCurrentItem() != 0 || isSingleTab()) {
            cashTotal = viewModel.getCashData(0).getValue();
        } else {
            cashTotal = viewModel.getCashData(1).getValue();
        }
        // If no value has arrived yet, the total line shows the count "0" and the sum "0.00".
        if (cashTotal != null) {
            cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string,
                    cashTotal.getTotalcount(), cashTotal.getTotalprice())));
        } else {
            cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string,
                    "0", "0.00")));
        }
    }

    private void initPager() {
        // The first call builds the pages and attaches the tabs. Later calls only refresh the
        // pages that already exist.
        if (viewPager.getAdapter() != null && adapter != null) {
          loadData();
        } else {
            List<Fragment> list = new ArrayList<>();
            if (!isSingleTab()) {
                // The withdraw list gets this fragment's state as its cash type and the sky flag
                // from HelpUtils.isSky().
                list.add( WithdrawListFragment.getInstance(0,  0, state, HelpUtils.isSky()));
            }
            // The cash list's tab index follows its position: 0 when it is alone, 1 when it comes
            // after the withdraw list.
            list.add(CashListFragment.getInstance( isSingleTab() ? 0 : 1,  -1, state, null));
            adapter = new OrderPagerAdapter(getChildFragmentManager(), list, mTitles);
            viewPager.setAdapter(adapter);
            mTabLayout.setViewPager(viewPager, mTitles.toArray(new String[]{}));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events stop once the fragment is destroyed.
        CommonUtils.getEventBus().unregister(this);
    }

    @Subscribe
    public void recordCustomerChange(CashTotalModel model) {
    }

    @Override
    protected void initView(View view) {
        // dataBinding is inflated by BaseFragment from getLayout().
        cashBinding = (CashPageFragmentBinding) dataBinding;
        // The filter view is built with this fragment, which implements onSelect, and onSelect is
        // what builds or refreshes the pager.
        dateActionView = new CashFilterActionView(this);
        ViewGroup topContainer = (ViewGroup) view.findViewById(R.id.cash_top_container);
        topContainer.addView((View) dateActionView);
        bottomContainer = (ViewGroup) view.findViewById(R.id.cash_bottom_container);
        bottomContainer.setVisibility(View.VISIBLE);
        viewPager = (ViewPager) view.findViewById(R.id.cash_pager);
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tablayout);
        mTabLayout.setTabSpaceEqual(true);
        // The withdraw button shows only for state 8.
        cashBinding.actionNext.setVisibility(state == 8 ? View.VISIBLE : View.GONE);
        cashBinding.actionNext.setBackground(HelpUtils.getBgDrawable(1));
        cashBinding.actionNext.setText("提现");
        cashBinding.actionNext.setOnClickListener(v -> {
            // The withdraw screen gets the key-0 total ("0.00" if none) and the current date
            // filter.
            CashTotalModel cashTotal = viewModel.getCashData(0).getValue();
            startActivity(HelpUtils.generateTypeIntent(getContext(), -1,
                    FragmentDrawCash.class.getName())
                    .putExtra("total_price", cashTotal == null ? "0.00" : cashTotal.getTotalprice())
                    .putExtra("mode", 0)
                    .putExtra("date_model", sDateModel));
        });
    }

    @Override
    public void onSelect(int type, Object data, int position, int action) {
        LogUtils.LOGD(TAG, " onSelect action=" + action + ",data=" + data);
        if (data instanceof DateModel) {
            // Only a DateModel payload replaces the filter, but every selection still goes on to
            // build or refresh the pages.
            sDateModel = (DateModel) data;
        }
        initPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until initPager has created the adapter.
        loadData();
    }

    private void loadData() {
        if (adapter == null) {
            return;
        }
        // Every page that supports pull-to-refresh is refreshed, not only the current one.
        for (int i = 0; i < adapter.getCount(); ++i) {
            if (adapter.getItem(i) instanceof SwipeRefreshLayout.OnRefreshListener)
                ((SwipeRefreshLayout.OnRefreshListener) adapter.getItem(i)).onRefresh();
        }
    }

    @Override
    public void setTotalCount(int totalCount, String sum) {

    }
}
