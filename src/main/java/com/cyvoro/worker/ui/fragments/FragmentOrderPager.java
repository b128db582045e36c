/*
 * Hosts five FragmentOrderList pages in a ViewPager with tabs, each page fixed to one state code,
 * plus one search box that searches only the page being shown. initData fetches the counts for
 * each state from countNode and writes them into the tab labels. Any Channel event fetches the
 * counts again. TITLES, STATES and the counts array built in getNodeCount are matched by index.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentOrderPagerBinding;
import com.cyvoro.worker.model.NodeCount;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

public class FragmentOrderPager extends BaseBindFragment<FragmentOrderPagerBinding> {

    /**
     * Index i gives tab i both its title and its state code. The empty code means no state filter,
     * so the first tab lists every order. A new tab needs an entry in both arrays and a count in
     * getNodeCount.
     */
    private static final String[] TITLES = new String[]{"全部", "待派单", "待预约", "服务中", "待审核"};
    private static final String[] STATES = new String[]{"", "0", "1", "2", "9"};
    private CountOrder mCountOrder;
    /**
     * Filled lazily as the pager instantiates or restores each page, and kept so that search reaches
     * the same instance the pager shows.
     */
    private FragmentOrderList[] contents = new FragmentOrderList[TITLES.length];

    public static FragmentOrderPager newInstance(CountOrder mCountOrder) {
        Bundle args = new Bundle();
        args.putSerializable("content", mCountOrder);
        FragmentOrderPager fragment = new FragmentOrderPager();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle arguments) {
        mCountOrder = (CountOrder) arguments.getSerializable("content");
    }

    @Override
    void initLayout() {
        this.mLayoutID = R.layout.fragment_order_pager;
    }

    @Override
    public void initView() {
        // The category from the arguments supplies the title, and the navigation button closes the
        // host activity.
        baseBind.toolbar.setTitle(mCountOrder.getTitle());
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the page at the current index receives the search text; the other pages
                // keep their old keyword.
                int curr = baseBind.viewPager.getCurrentItem();
                contents[curr].search(Common.checkEmpty(baseBind.inputBox));
            }
        });
        baseBind.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                // Pages are made with showbar false, since this fragment supplies the toolbar, and
                // with the state code for that position.
                if (contents[position] == null) {
                    contents[position] = FragmentOrderList.newInstance(mCountOrder, STATES[position], false);
                }
                return contents[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // When the fragment is recreated, the manager can return a restored page without
                // calling getItem. Storing the result here keeps contents pointing at the instance
                // actually shown, so search reaches the right page.
                Object item = super.instantiateItem(container, position);
                contents[position] = (FragmentOrderList) item;
                return item;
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
        // The tabs first take their labels from getPageTitle; updateTable later replaces those
        // labels with labels that include counts.
        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);
    }

    @Override
    void initData() {
        getNodeCount();
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    private void getNodeCount() {
        Retro.get().countNode(mUserModel.getToken(), mUserModel.getUserid(), this.mCountOrder.getType()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<NodeCount>() {
                    @Override
                    public void success(NodeCount obj) {
                        // The getter order follows TITLES: all, waiting for dispatch, waiting for
                        // appointment, in service, waiting for review.
                        String[] counts = new String[]{obj.getAll(), obj.getStaydispatch(), obj.getStayappoint(), obj.getService(), obj.getStaycheck()};
                        updateTable(counts);
                    }
                });
    }

    private void updateTable(String[] counts) {
        // The loop runs over the tabs that exist, and each tab reads counts[i]; counts holds five
        // entries, one for each of the five tabs. For example, if getStaydispatch returns "3", tab
        // 1 reads TITLES[1] followed by "(3)".
        for (int i = 0; i < baseBind.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = baseBind.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(TITLES[i] + "(" + counts[i] + ")");
            }
        }
    }

    @Override
    public void onMessage(Channel message) {
        // Channel events, such as the one FragmentOrderList.must posts, cause only a recount here;
        // the pages handle their own reload.
        getNodeCount();
    }
}
