/*
 * Hosts three order tabs (awaiting appointment, in progress, finished) in a ViewPager linked to a
 * SlidingTabLayout, each page being its own child fragment. The tab titles live in a static array
 * that handleEvent rewrites with a count whenever an EventBus Channel addressed to this class
 * arrives.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.Channel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentGreeOrder extends BaseFragment{

    private SlidingTabLayout tableLayout;
    private ViewPager mViewPager;

    /**
     * Static, so count suffixes written by handleEvent stay for the life of the process across
     * instances of this fragment.
     */
    private static String [] TITLES = new String[] {"待预约","处理中","已完单"};

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_gree_order;
    }

    @Override
    View initView(View view) {
        tableLayout = (SlidingTabLayout)view.findViewById(R.id.sliding_tablayout);
        mViewPager = (ViewPager)view.findViewById(R.id.view_pager);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 1 falls through to the else branch, giving the in-progress page.
                if(position == 0){
                    return new GreeOrderAcceptFragment();
                }else if(position == 2){

                    return new GreeOrderFinishedFragment();
                }else {
                    return new GreeOrderDoingFragment();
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
        });

        tableLayout.setViewPager(mViewPager);

        return view;
    }


    @Override
    void initData() {

    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown runs.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * hands is expected as "<tab>x<count>": "1x5" splits into "1" and "5" and sets the middle
     * title to 处理中(5). Each title is rebuilt from its base label, so counts do not pile up; a
     * first part other than 0, 1 or 2 leaves all titles unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel){
        if(className.contains(channel.getReceiver())){

            String [] string = String.valueOf(channel.getHands()).split("x");
            if("0".equals(string[0])){
                TITLES[0] = "待预约("+string[1]+")";
            }else if("1".equals(string[0])){
                TITLES[1] = "处理中("+string[1]+")";
            }else if("2".equals(string[0])){
                TITLES[2] = "已完单("+string[1]+")";
            }

            // Called after every matching event with the pager and the whole title array.
            tableLayout.a(mViewPager,TITLES);

        }

    }





}
