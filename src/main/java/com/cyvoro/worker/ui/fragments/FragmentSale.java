/*
 * Shows sale orders in three status tabs. A pager holds one FragmentSaleList per tab, the search
 * box sends its text to whichever list is on screen, and a people icon opens the customer screen.
 * The list fragments sit in an array built in initView. The pager adapter both serves them and
 * swaps in the instances it restores, so search and the refresh in onResume reach the lists
 * actually shown. A static flag lets any code request a reload of all three tabs on the next
 * resume.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.activities.MyCustomerActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.widget.ChildViewPager;

public class FragmentSale extends BaseFragment {
    private ChildViewPager mViewPager;
    /**
     * Static, so it can be reached without an instance of this fragment; it is set in initView and
     * reset to null in onDestroyView once the view is gone.
     */
    public static EditText mEditText;

    /**
     * Tab titles are indexed by pager position, and their order matches the type values 0, 1 and 2
     * passed to FragmentSaleList.newInstance.
     */
    private static final String[] TITLES = {"待发货", "待收货", "已完成"};


    /**
     * When true, the next onResume reloads every tab and resets the flag to false; because it is
     * public and static, it can be set from anywhere.
     */
    public static boolean isNeedFresh = false;

    private FragmentSaleList[] mBaseFragments;


    @Override
    void initData() {
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sale;
    }

    @Override
    void getNextData() {

    }

    @Override
    void getFirstData() {
    }

    @Override
    View initView(View view) {
        mViewPager = (ChildViewPager) view.findViewById(R.id.view_pager);
        mEditText = (EditText) view.findViewById(R.id.input_box);
        ImageView search = (ImageView) view.findViewById(R.id.search_now);
        search.setOnClickListener(v -> {
            // getCurrentItem gives the visible tab index, e.g. 1 for the second tab, so only that
            // list is searched with the box text and the other tabs keep their old keyword.
            mBaseFragments[mViewPager.getCurrentItem()].search(mEditText.getText().toString());
        });
        CommonUtils.getUserInfo(mContext).getUserid();

        SlidingTabLayout mTabSegment = (SlidingTabLayout) view.findViewById(R.id.sliding_tablayout);
        // The index in this array equals both the tab position and the list's type, so position 2
        // holds newInstance(2).
        mBaseFragments = new FragmentSaleList[]{
                FragmentSaleList.newInstance(0),
                FragmentSaleList.newInstance(1),
                FragmentSaleList.newInstance(2)
        };
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mBaseFragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the pager shows the fragments it saved, so search must reach those.
                Object item = super.instantiateItem(container, position);
                mBaseFragments[position] = (FragmentSaleList) item;
                return item;
            }

            @Override
            public int getCount() {
                return mBaseFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter so the tab strip can read the page count and titles from the
        // adapter.
        mTabSegment.setViewPager(mViewPager);

        ImageView people = (ImageView) view.findViewById(R.id.people);
        people.setOnClickListener(v -> startActivity(new Intent(mContext,MyCustomerActivity.class)));
        return view;
    }

    //onResume 重新刷新列表以获取新状态
    @Override
    public void onResume() {
        super.onResume();
        // Reloads all three lists, not just the visible one, so tabs the user has not revisited
        // also show current status.
        if (isNeedFresh) {
            mBaseFragments[0].getFirstData();
            mBaseFragments[1].getFirstData();
            mBaseFragments[2].getFirstData();
            isNeedFresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mEditText = null;
    }
}
