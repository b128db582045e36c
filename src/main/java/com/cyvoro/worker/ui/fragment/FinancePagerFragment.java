/*
 * Shows three statistics order pages in a ViewPager under a sliding tab strip, configured from
 * fragment arguments and a StatisticsModel read from the "statistics_extra" argument. onCreate
 * reads the arguments and builds the tab titles. onCreateView inflates the layout, wires the tab
 * menu listener and registers the event-bus recorder. onActivityCreated builds the pages and
 * adapter and opens the page at index. Swipe-to-refresh changes are passed on to whichever page is
 * current, and the recorder is unregistered in onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.myorder.OrderAcceptFragment;
import com.cyvoro.worker.ui.myorder.OrderDealingFragment;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.ChildViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FinancePagerFragment extends Fragment implements View.OnClickListener, FragmentModel, SwipeRefreshListener, OrderListFragment.TotalCountCallback {

    /**
     * Keys under which newInstance stores state, index and skyRole in the argument Bundle.
     */
    public static final String TAG = LogUtils.makeLogTag(FinancePagerFragment.class);
    public static final String NAME_ARGS = "orderfragment_state";
    public static final String ARGS_INDEX = "orderfragment_index";
    public static final String ARGS_SKY = "orderfragment_issky";

    private ChildViewPager viewPager;
    private SlidingTabLayout mTabLayout;
    private List<String> mTitles = new ArrayList<>();
    /**
     * A nonzero state clears the root view's padding and stops the page-1 onScrolling callback.
     */
    private int state = 0;
    /**
     * Page opened first in onActivityCreated.
     */
    private int index = 0;
    private int skyRole = 0;

    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach.
     */
    public DispatchFragment.OnListFragmentInteractionListener mListener;
    private OrderPagerAdapter adapter;
    private StatisticsModel mModel;

    private String[] mTitleArray;
    private String[] mStatusStrings;
    private UserModel user;

    /**
     * Delegates with skyRole 0.
     */
    public static FinancePagerFragment newInstance(int state, int index) {
        return newInstance(state, index, 0);
    }

    public static FinancePagerFragment newInstance(int state, int index, int skyRole) {
        FinancePagerFragment fragment = new FinancePagerFragment();
        Bundle args = new Bundle();
        args.putInt(NAME_ARGS, state);
        args.putInt(ARGS_INDEX, index);
        args.putInt(ARGS_SKY, skyRole);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, so state, index and skyRole keep their defaults of 0.
     */
    public static FinancePagerFragment newInstance() {
        return new FinancePagerFragment();
    }

    public FinancePagerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The user is read here and checked later in onPageSelected.
        user = CommonUtils.getUserInfo(getContext());
        Bundle args = getArguments();
        if (args != null) {
            state = args.getInt(NAME_ARGS, 0);
            index = args.getInt(ARGS_INDEX, 0);
            skyRole = args.getInt(ARGS_SKY, 0);
            mModel = (StatisticsModel) args.getSerializable("statistics_extra");
        }
        LogUtils.LOGD(TAG, "state=" + state + ",index=" + index + ",mModel=" + mModel);
        // The titles must be built before onActivityCreated hands mTitles to the adapter.
        initTitle();
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so fields such as mModel and mTitles
        // persist.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Chooses one of two sets of three titles by mModel.isSettle(). mTitles is cleared first, so a
     * repeated call still leaves exactly three entries.
     */
    private void initTitle() {
        mStatusStrings = new String[3];
        mTitleArray = new String[3];
        mStatusStrings[0] = mModel.isSettle() ? "待结单" : "待催款";
        mStatusStrings[1] = mModel.isSettle() ? "已结单" : "交款确认";
        mStatusStrings[2] = mModel.isSettle() ? "已付单" : "已交款";
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_fragment, null);
        viewPager = (ChildViewPager) view.findViewById(R.id.order_pager);
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tablayout);
        //TabLayout适应大屏幕
        mTabLayout.setTabSpaceEqual(true);
        // The tab argument picks the action: tab 1 asks page 1 to sort, and tab 0 passes position
        // to page 0's filter. Each cast is guarded by an instanceof check.
        mTabLayout.setMenuSelectedListener((tabView, position, tab) -> {
            if (tab == 1) {
                if (adapter.getItem(1) instanceof OrderDealingFragment) {
                    ((OrderDealingFragment) adapter.getItem(1)).sortOrder();
                }
            } else if (tab == 0) {
                if (adapter.getItem(0) instanceof OrderAcceptFragment) {
                    ((OrderAcceptFragment) adapter.getItem(0)).filterAccept(position);
                }
            }
        });
        // Registered once per view here and unregistered in onDestroyView, so every register has a
        // matching unregister.
        recorder = new EventBusChangeRecorder();
        CommonUtils.getEventBus().register(recorder);
        if (state != 0) {
            view.setPadding(0, 0, 0, 0);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> list = new ArrayList<>();
        // Each page receives the same mModel plus its own pair of ints, (0,1), (1,2) and (2,3).
        list.add(StatisticsOrderFragment.getInstance(mModel, 0, 1));
        list.add(StatisticsOrderFragment.getInstance(mModel, 1, 2));
        list.add(StatisticsOrderFragment.getInstance(mModel, 2, 3));
        // mTitles holds three entries, matching the three pages.
        adapter = new OrderPagerAdapter(getChildFragmentManager(), list, mTitles);
        viewPager.setAdapter(adapter);
        // The limit of 6 is above the page count of 3, so all three pages stay alive once created.
        viewPager.setOffscreenPageLimit(6);
        // Linked after the adapter is set, so the tab strip can read the page count and titles.
        mTabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onScrolling(0) fires only when page 1 is selected and state is 0. mListener must
                // also be attached, and the user needs a nonzero groupid or createright equal to
                // "1".
                if (position == 1 && state == 0) {
                    if (mListener != null) {
                        if (user.groupid != 0 || "1".equals(user.createright)) {
                            mListener.onScrolling(0);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager clamps an out-of-range index, so an index of 5 opens page 2.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the mismatch is only logged. mListener
        // stays null and the onScrolling call is skipped.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // Before onActivityCreated the adapter is null, so a call that early has no effect.
        if (isAdded() && viewPager != null && adapter != null) {
            Fragment f = adapter.getItem(viewPager.getCurrentItem());
            if (f != null && f instanceof SwipeRefreshListener) {
                ((SwipeRefreshListener) f).setSwipeToRefreshEnabled(enabled);
            }
        }
    }

    /**
     * The local variable index hides the field. Masked actions 0, 1 and 3 are ACTION_DOWN,
     * ACTION_UP and ACTION_CANCEL, so a move is ignored. An action of 0 enables refresh on the
     * current page, and any other value disables it.
     */
    public void dispatchTouchEvent(MotionEvent ev, int action) {
        int index = MotionEventCompat.getActionMasked(ev);
        if (index == 0 || index == 1 || index == 3) {//按下、抬起或取消
            if (viewPager != null && viewPager.getAdapter() != null) {
                // The adapter is cast to OrderPagerAdapter to reach the current page's fragment.
                Fragment f = ((OrderPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
                if (f != null && f instanceof SwipeRefreshListener) {
                    if (action == 0) {
                        ((SwipeRefreshListener) f).setSwipeToRefreshEnabled(true);
                    } else {
                        ((SwipeRefreshListener) f).setSwipeToRefreshEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later page changes cannot call back into a detached activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        CommonUtils.getEventBus().unregister(recorder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private EventBusChangeRecorder recorder;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search icon id comes from another package's R class. Either id opens search with an
        // empty query.
        if (id == com.cyvoro.worker.sunrain.R.id.search_iv || id == R.id.title_tv) {
            startSearchActivity("");
        }
    }

    /**
     * The query is passed in the "query" extra to SearchActivity.
     */
    private void startSearchActivity(String query) {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来666");
        intent.putExtra("query", query);
        startActivity(intent);
    }

    @Override
    public void setTotalCount(int TotalCount, String Title) {

    }

    public class EventBusChangeRecorder { // public: EventBus calls it by reflection, which the JVM (unlike ART) refuses for a private class
        @Subscribe
        public void recordCustomerChange(TotalCountModel tcm) {
            if (tcm.state == state) {
            }
        }
    }
}
