/*
 * Shows order payments or deposits as tabbed lists, with the mode taken once from the "payType"
 * extra in initIntent before initView builds the pages. Work-order mode pages FragmentWorkNotPay
 * and a FragmentPayed for the paid orders; deposit mode has a single FragmentPayed and hides the
 * tab strip. The static isNeedRefresh flag is consumed in onResume, which reloads the first page
 * of every list fragment that still has a view.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragments.FragmentPayed;
import com.cyvoro.worker.ui.fragments.FragmentWorkNotPay;

import java.util.ArrayList;
import java.util.List;

/**
 * Order payments and deposits, by the "payType" extra. "工单交款" shows the unpaid work orders
 * (FragmentWorkNotPay, which pays through PayActivity or the QR code) and the paid ones;
 * "押金交款" shows the deposits paid. After a payment PayActivity/QcodeActivity set isNeedRefresh,
 * and the lists reload when this screen comes back.
 */
public class EarningActivity extends RBaseActivity {

    /**
     * Only PAY_DEPOSIT is ever compared against the extra, so PAY_WORK_ORDER acts as the default
     * mode.
     */
    public static final String PAY_WORK_ORDER = "工单交款";
    public static final String PAY_DEPOSIT = "押金交款";

    /** Set by the payment screens after a payment; read and cleared in onResume. */
    public static boolean isNeedRefresh = false;

    private String payType = PAY_WORK_ORDER;
    /** The order number the unpaid list starts from; the payment request replaces it. */
    private String orderID = "";
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    public void initIntent(Intent intent) {
        // A missing extra, or any value other than PAY_DEPOSIT, leaves the work-order default in
        // place.
        String type = intent.getStringExtra("payType");
        if (PAY_DEPOSIT.equals(type)) {
            payType = PAY_DEPOSIT;
        }
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_earning;
    }

    @Override
    void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(PAY_DEPOSIT.equals(payType) ? "押金交款" : "工单支付");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        // mFragments and mTitles are filled in step, so index i of one names the page at index i
        // of the other; the adapter reads both by position.
        if (PAY_DEPOSIT.equals(payType)) {
            mFragments.add(FragmentPayed.newInstance(PAY_DEPOSIT));
            mTitles.add("已交纳");
        } else {
            mFragments.add(new FragmentWorkNotPay());
            mTitles.add("未交款");
            mFragments.add(FragmentPayed.newInstance("工单支付"));
            mTitles.add("已交款");
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Keeping every page in memory keeps their views alive, which onResume relies on because
        // it skips fragments without a view.
        viewPager.setOffscreenPageLimit(mFragments.size());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // Deposit mode has one page, so the tab strip is hidden; work-order mode shows its two
        // tabs.
        tabLayout.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one payment triggers one refresh even if
        // onResume runs again.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Only fragments that are attached and still have a view are reloaded.
                if (!fragment.isAdded() || fragment.getView() == null) {
                    continue;
                }
                if (fragment instanceof FragmentWorkNotPay) {
                    ((FragmentWorkNotPay) fragment).getFirstData();
                } else if (fragment instanceof FragmentPayed) {
                    ((FragmentPayed) fragment).getFirstData();
                }
            }
        }
    }

    /**
     * The hosted fragments read the starting order number through this getter.
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * Paging is done by the hosted fragments' own getFirstData, so these hooks stay empty.
     */
    @Override
    void getFirstData() {
    }

    @Override
    void getNextData() {
    }
}
