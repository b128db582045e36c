/*
 * Hosts a worker's tabbed order screen. The state argument (0, 10 or any other value) chooses a
 * set of tab titles and a matching list of child list fragments, which are wired to a ViewPager
 * and a sliding tab layout. The filter panel is shown only on the second tab of state 0. Sort and
 * accept-type menu choices are saved to shared preferences and static fields, then pushed to the
 * matching child page. An inner EventBus subscriber, registered in initView and unregistered in
 * onDestroyView, adds counts to tab titles and forwards filter models. Titles are built in
 * onCreate so that mTitles is ready when onActivityCreated hands it to the adapter.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.dialogs.FilterCompleteDialog;
import com.cyvoro.worker.ui.dialogs.FilterDoingDialog;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.ui.fragment.FilterFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.FilterOrderHelper;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.ChildViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment implements View.OnClickListener,
        DealingFilterAdapter.FilterListener,
        SwipeRefreshListener, OrderListFragment.TotalCountCallback{
    public static final String TAG = LogUtils.makeLogTag(OrderFragment.class);

    /**
     * Argument keys; onCreate reads each one with a default of 0.
     */
    public static final String NAME_ARGS = "orderfragment_state";

    public static final String ARGS_INDEX = "orderfragment_index";
    public static final String ARGS_SKY = "orderfragment_issky";
    /**
     * Static, so every instance shares one sort order. It is loaded once from preferences, with
     * Constant.sOrders[0] as the default, and replaced whenever the sort menu is used.
     */
    public static String sSortOrder = SharedPreferencesHelper.getInstance(YXGApp.sInstance)
            .getSort(Constant.sOrders[0]);
    /**
     * Shared accept-type choice, stored under "accept_type" and defaulting to
     * Constant.sAccepts[0]; the accept menu rewrites it.
     */
    public static String sAcceptType = SharedPreferencesHelper.getInstance(YXGApp.sInstance)
            .getString("accept_type", Constant.sAccepts[0]);
    /**
     * Last filter model received for this fragment's state; it may still be null when the filter
     * fragment is created.
     */
    private DealingModel mDealingModel;
    private OrderPagerAdapter adapter;
    private ChildViewPager viewPager;

    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach.
     */
    public DispatchFragment.OnListFragmentInteractionListener mListener;

    private ViewGroup mFilterContainer;
    private SlidingTabLayout mTabLayout;
    private String[] mTitleArray;

    /**
     * Live tab titles; the adapter receives this list, and count events edit it in place.
     */
    private List<String> mTitles = new ArrayList<>();

    /**
     * 0 and 10 pick dedicated tab sets; any other value picks the three-tab DispatchFragment set.
     */
    private int state = 0;
    private int index = 0;
    /**
     * A nonzero value makes state 0 use InnerAcceptFragment as its first tab.
     */
    private int skyRole = 0;
    /**
     * Base titles without counts, used as the prefix when a count arrives.
     */
    private String[] mStatusStrings;
    private EventBusChangeRecorder recorder;
    FilterOrderHelper filterHelper;

    private FilterFragment filterFragment;

    public static OrderFragment newInstance(int state, int index) {
        return newInstance(state, index, 0);
    }

    public static OrderFragment newInstance(int state, int index, int skyRole) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt(NAME_ARGS, state);
        args.putInt(ARGS_INDEX, index);
        args.putInt(ARGS_SKY, skyRole);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sets no arguments, so state, index and skyRole all stay 0.
     */
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before initTitle, because initTitle branches on state.
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            state = mArgs.getInt(NAME_ARGS, 0);
            index = mArgs.getInt(ARGS_INDEX, 0);
            skyRole = mArgs.getInt(ARGS_SKY, 0);
        }
        LogUtils.LOGD(TAG, "state=" + state + ",index=" + index);
        super.onCreate(savedInstanceState);
        initTitle();
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * For example, state 0 with an aux user gives four titles and three otherwise; state 10 gives
     * two; any other state takes entries 0, 7 and 13 of YXGApp.sStates. In state 0 the first title
     * depends on isSky.
     */
    private void initTitle() {
        if (state == 0) {
            mStatusStrings = new String[userModel.isAux() ? 4 :3];
            mTitleArray = new String[3];
            if(userModel.isSky()){
                mStatusStrings[0] = "待预约";
            }else {
                mStatusStrings[0] = "待接单";
            }
            mStatusStrings[1] = "处理中";
            mStatusStrings[2] = "已完单";
            if (userModel.isAux()) {
                mStatusStrings[3] = "鉴定单";
            }
        } else if (state == 10) {
            mStatusStrings = new String[2];
            mTitleArray = new String[2];
            mStatusStrings[0] = "厂家接单";
            mStatusStrings[1] = "完工审核";
        } else {
            mStatusStrings = new String[3];
            mTitleArray = new String[3];
            mStatusStrings[0] = YXGApp.sStates[0];
            mStatusStrings[1] = YXGApp.sStates[7];
            mStatusStrings[2] = YXGApp.sStates[13];
        }
        // Clearing first means a second call replaces the titles instead of appending a duplicate
        // set.
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));
    }

    @Override
    public void onFilterChanged(DealingModel dealingModel) {

        // adapter is null until onActivityCreated, so a filter change that arrives earlier is
        // dropped.
        if (adapter == null) {
            return;
        }
        // Only the visible page is notified, and only when it is an OrderDealingFragment.
        Fragment fragment = adapter.getFragments().get(viewPager.getCurrentItem());
        if (fragment instanceof OrderDealingFragment) {
            ((OrderDealingFragment) fragment).onFilterChanged(dealingModel);
        }
    }

    /**
     * Returns the position of accept in array, or 0 when accept is empty or absent. For example,
     * with array {"x","y"} and accept "y", index goes -1, 0, 1 and 1 is returned. The local index
     * hides the field of the same name.
     */
    private int getCheckedIndex(String[] array, String accept) {
        if (TextUtils.isEmpty(accept)) {
            return 0;
        }
        int index = -1;
        for (String string : array) {
            index++;
            if (index >= 0) {
                if (accept.equals(string)) {
                    return index;
                }
            }
        }
        return 0;
    }

    @Override
    protected void initView(View view) {
        viewPager = view.findViewById(R.id.order_pager);
        mFilterContainer = view.findViewById(R.id.filter_containter);
        mTabLayout = (SlidingTabLayout)view.findViewById(R.id.sliding_tablayout);
        mTabLayout.setTabSpaceEqual(true);

        // For state 0 with a non-sky user, the tab layout receives Constant.sAccepts and the index
        // of the stored accept type.
        if (state == 0) {
            Common.showLog("取消默认筛选");
            if(!HelpUtils.isSky()){
                mTabLayout.a(Constant.sAccepts, 0,
                        getCheckedIndex(Constant.sAccepts, sAcceptType));
            }
        }

        // type 1 is the sort menu, type 0 the accept-type menu
        mTabLayout.setMenuSelectedListener(
                (menuView, index, type) -> {
            // Sort choice: saved, then page 1 re-sorts if it is an OrderDealingFragment.
            if (type == 1) {
                sSortOrder = Constant.sOrders[index];
                SharedPreferencesHelper.getInstance(YXGApp.sInstance).setSort(sSortOrder);
                if(adapter.getItem(1) instanceof OrderDealingFragment){
                    ((OrderDealingFragment)adapter.getItem(1)).sortOrder();
                }
                Common.showLog(11111);
            } else if (type == 0) {
                // Accept choice: saved, then page 0 filters by index only if it is an
                // OrderAcceptFragment, so an InnerAcceptFragment first tab is not told.
                sAcceptType = Constant.sAccepts[index];
                SharedPreferencesHelper.getInstance(YXGApp.sInstance)
                        .storeString("accept_type", sAcceptType);
                if(adapter.getItem(0) instanceof OrderAcceptFragment){
                    ((OrderAcceptFragment)adapter.getItem(0)).filterAccept(index);
                }
            }
        });


        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            // Tapping the already selected tab 2 opens the completed-order filter dialog and tab 1
            // opens the doing filter dialog; other tabs do nothing.
            @Override
            public void onTabReselect(int position) {
                if (position == 2) {
                    FilterCompleteDialog dialog = new FilterCompleteDialog();
                    dialog.show(getChildFragmentManager(), "FilterCompleteDialog");
                } else if (position == 1) {
                    FilterDoingDialog dialog = new FilterDoingDialog();
                    dialog.show(getChildFragmentManager(), "FilterDoingDialog");
                }
            }
        });
        // Registered with each view creation and unregistered in onDestroyView, so each
        // registration has a matching removal.
        recorder = new EventBusChangeRecorder();
        CommonUtils.getEventBus().register(recorder);
        if (state != 0) {
            view.setPadding(0,0,0,0);
        }


        // Posted to run after the current work. The filter fragment is created only for state 0,
        // and only if the lifecycle has not yet reached STARTED when the task runs. It goes into
        // the activity's fragment manager, and commitAllowingStateLoss avoids an exception if
        // state was already saved. The container is hidden unless the initial page is 1.
        mHandler.post(() -> {
            if (state == 0 && !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                filterFragment = FilterFragment.getInstance(null, mMode, this);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.filter_containter,
                        filterFragment).commitAllowingStateLoss();
                filterFragment.setModel(mDealingModel);
                if (index != 1) {
                    mFilterContainer.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragments must follow the same order and count as mTitles, which initTitle built under
        // the same state and isAux checks.
        List<Fragment> fragments = new ArrayList<>();
        if (state == 0) {
            if (skyRole != 0) {
                fragments.add(InnerAcceptFragment.getInstance(0, 1, skyRole, false));
            } else {
                fragments.add(OrderAcceptFragment.getInstance(0, 1));
            }
            fragments.add(OrderDealingFragment.getInstance(1, 2));
            fragments.add(OrderFinishedFragment.getInstance(2, 3));
            if (userModel.isAux()) {
                fragments.add(IdentifyListFragment.getInstance(3, 4));
            }

        } else if (state == 10) {
            fragments.add(ManageOrderFragment.getInstance(0, 110));
            fragments.add(ManageOrderFragment.getInstance(1, 10001));
        } else {
            fragments.add(DispatchFragment.newInstance(1, 0));
            fragments.add(DispatchFragment.newInstance(1, 1));
            fragments.add(DispatchFragment.newInstance(1, 2));
        }
        adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments
                                        , mTitles);
        // The limit of 6 is above the largest page count (4), so every page stays alive once
        // created.
        viewPager.setOffscreenPageLimit(6);
        // The adapter is attached in a posted task, so setCurrentItem(index) is repeated there to
        // make the initial page take effect.
        mHandler.post(() -> {
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(index);
            mTabLayout.setViewPager(viewPager);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The filter panel shows only on tab 1 of state 0 when not in traditional mode;
                // every other page hides it.
                if (state == 0 && i == 1 && !HelpUtils.isTraditional()) {
                    if (null != mFilterContainer) {
                        mFilterContainer.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (null != mFilterContainer) {
                        mFilterContainer.setVisibility(View.GONE);
                    }
                }

                // Notifies the host on tab 1 of state 0 when the user has a nonzero groupid or
                // createright "1".
                if (i == 1 && state == 0 && mListener != null) {
                    if(userModel.groupid!=0 || "1".equals(userModel.createright)){
                        mListener.onScrolling(0);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(index);
        if (state == 0) {
            // The filter helper exists only for state 0, the only state with a filter container in
            // use.
            filterHelper = new FilterOrderHelper(getContext(), mFilterContainer, this);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface only logs an error, and mListener stays null; later calls
        // check for that.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // Does nothing until the fragment is added and both pager and adapter exist; it then
        // forwards only to the current page.
        if (!this.isAdded() || viewPager == null
                || viewPager == null || adapter == null) {
            return;
        }
        Fragment f = adapter.getItem( viewPager.getCurrentItem());
        if (f instanceof SwipeRefreshListener) {
            ((SwipeRefreshListener) f).setSwipeToRefreshEnabled(enabled);
        }
    }

    /**
     * Reacts only to down, up and cancel; move events are ignored. An action of 0 enables
     * swipe-to-refresh on the current page and any other value disables it, so action 1 on
     * ACTION_DOWN disables it.
     */
    public void dispatchTouchEvent(MotionEvent event, int action) {
        int pointAction = MotionEventCompat.getActionMasked(event);
        if (pointAction == MotionEvent.ACTION_DOWN || pointAction == MotionEvent.ACTION_UP || pointAction == MotionEvent.ACTION_CANCEL) {
            if (null == viewPager || viewPager.getAdapter() == null) {
                return;
            }
            Fragment f = ((OrderPagerAdapter)viewPager.getAdapter()).getItem( viewPager.getCurrentItem());
            if (null != f && f instanceof SwipeRefreshListener) {
                if (action == 0) {
                    ((SwipeRefreshListener)f).setSwipeToRefreshEnabled(true);
                } else {
                    ((SwipeRefreshListener)f).setSwipeToRefreshEnabled(false);
                }
            }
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
        CommonUtils.getEventBus().unregister(recorder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public class EventBusChangeRecorder { // public: EventBus calls it by reflection, which the JVM (unlike ART) refuses for a private class

        @Subscribe
        public void recordCustomerChange(TotalCountModel model) {
            // Events for other states are ignored. The title becomes base(count); for example,
            // tabIndex 1 with count 5 gives the second base title followed by (5). mTitles is
            // changed in place and the whole array is pushed to the tab layout, so model.tabIndex
            // must be within the title range.
            if (state == model.state) {
                String item = String.format(Locale.getDefault(), "%1$s(%2$d)",
                        mStatusStrings[model.tabIndex], model.count);
                mTitles.set(model.tabIndex, item);
                LogUtils.LOGD(TAG, "EventBusChangeRecorder recordCustomerChange event=" + model);
                mTitleArray = mTitles.toArray(new String[0]);
                mTabLayout.a(viewPager, mTitleArray);
            }
        }

        @Subscribe
        public void onDataChanged(DealingModel dealingModel) {
            LogUtils.LOGD(TAG, "EventBusChangeRecorder onDataChanged event=" + dealingModel);
            // Stores and forwards a model only when its type matches state, then applies the same
            // visibility rule as onPageSelected.
            if (state == dealingModel.type) {
                mDealingModel = dealingModel;
                if (filterFragment != null) {
                    filterFragment.setModel(dealingModel);
                }

                if(state ==0 &&viewPager!=null
                        && viewPager.getCurrentItem() ==1
                        && !HelpUtils.isTraditional()){
                    if(null!=mFilterContainer)
                        mFilterContainer.setVisibility(View.VISIBLE);
                }else{
                    if(null!=mFilterContainer)
                        mFilterContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The search icon, whose id comes from a different R class, and the title both open search
        // with an empty query.
        int id = v.getId();
        if (id == com.cyvoro.worker.sunrain.R.id.search_iv || id == R.id.title_tv) {
            startSearchActivity("");
        }
    }

    /**
     * The keyword travels as the "query" extra.
     */
    private void startSearchActivity(String keyword) {
        Intent it = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来000");
        it.putExtra("query", keyword);
        startActivity(it);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_fragment;
    }

    /**
     * Left empty; tab counts are updated by the TotalCountModel events handled in
     * EventBusChangeRecorder.
     */
    @Override
    public void setTotalCount(int accepted, String orderMode) {

    }
}
