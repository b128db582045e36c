/*
 * Shows three child fragments as swipeable pages under a tab strip. initView builds a
 * FragmentPagerAdapter whose page count and titles come from TITLES and whose getItem picks the
 * page fragment by index, then binds the TabLayout to the ViewPager so tabs and pages follow each
 * other. The data hooks do nothing here.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;

public class FragmentBadPart extends BaseFragment {

    private ViewPager mViewPager;

    /**
     * This order sets the tab order and getCount, so adding a title adds a page, which getItem's
     * final else branch fills with the third fragment type.
     */
    private static final String[] TITLES = new String[]{"待处理", "处理中", "已处理"};

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_bad_part;
    }

    @Override
    void initData() {

    }

    @Override
    View initView(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Uses getChildFragmentManager so the page fragments belong to this fragment and not to
        // the host activity.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Any index other than 0 or 1 falls to the last branch, so pages match TITLES only
                // while it holds exactly three entries.
                if (i == 0) {
                    return new FragmentReturnWait();
                } else if (i == 1) {
                    return new FragmentReturnDoing();
                } else {
                    return new FragmentReturnSolved();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        //View Pager设置Adapter
        mViewPager.setAdapter(mAdapter);
        //Tab Layout关联View Pager，这样当View Pager变化时，Tab Layout也能自动变化

        TabLayout mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mTabLayout.setupWithViewPager(mViewPager);
        return view;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }


}
