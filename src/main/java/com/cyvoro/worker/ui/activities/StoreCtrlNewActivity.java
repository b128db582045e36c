/*
 * Builds a tabbed stock-module screen whose pages depend on the "dataType" string extra.
 * initLayout reads the extras and picks a layout, then initView builds the fragment list and the
 * matching datas titles for that type and hands both to a FragmentPagerAdapter that the TabLayout
 * follows. Several types reuse one fragment class with different arguments, such as
 * FragmentBuyOrder with 0, 1, 2, 3 or 9 and FragmentVerify with "4", "5" or "6". The options menu
 * and item handling switch on the same dataType field.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.dialogs.SelectServiceDialog;
import com.cyvoro.worker.ui.fragment.LogisticsListFragment;
import com.cyvoro.worker.ui.fragment.LogisticsWaitListFragment;
import com.cyvoro.worker.ui.fragments.FragmentBranckStock;
import com.cyvoro.worker.ui.fragments.FragmentBuyOrder;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifed;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifying;
import com.cyvoro.worker.ui.fragments.FragmentHandled;
import com.cyvoro.worker.ui.fragments.FragmentLocalStock;
import com.cyvoro.worker.ui.fragments.FragmentNiceGoods;
import com.cyvoro.worker.ui.fragments.FragmentReceive;
import com.cyvoro.worker.ui.fragments.FragmentSendOrder;
import com.cyvoro.worker.ui.fragments.FragmentVerify;
import com.cyvoro.worker.ui.response.CtrlResponse;

import java.util.ArrayList;
import java.util.List;

//库存模块界面

public class StoreCtrlNewActivity extends RBaseActivity {
    //待处理 已处理
    private final static String[] TITLES0 = {"待处理","已处理"};

    //良品库存 旧件库存 下属库存
    private final static String[] TITLES1 = {"良品库存","旧件库存","下属库存"};
    //采购单  待审核 已审核
    private final static String[] TITLES2 = {"采购单", "待审核", "已审核"};
    //采购审核
    private final static String[] TITLES3 =  {"待处理","外部下单","已处理"};
    //旧件核销
    private final static String[] TITLES4 =  {"待核销","已核销","已作废"};

    /**
     * Holds plain Fragment instances; its size must equal datas.length because the adapter uses
     * the list for getItem and the array for getCount.
     */
    private List<Fragment> mBaseFragmentList = new ArrayList<>();

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private CtrlResponse mCtrlResponse;
    private String dataType;

    private String[] datas = null;

    @Override
    void initLayout() {
        mCtrlResponse = (CtrlResponse) getIntent().getSerializableExtra("ctrl response");
        dataType = getIntent().getStringExtra("dataType");
        // Only "旧件核销" uses the no-scroll tab layout; every other type, including ones initView
        // does not handle, gets the scrolling layout.
        if (dataType.equals("旧件核销")){
            mLayoutID = R.layout.activity_store_ctrl_tab_no_scroll;
        }else {
            mLayoutID = R.layout.activity_store_ctrl_tab_with_scroll;
        }
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initView() {
        if (dataType == null || dataType.length() == 0) {
            return;
        }
        Toolbar toolbar = (Toolbar) findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setTitle(dataType);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Each branch sets datas and adds as many fragments as it has titles; TITLES0 serves four
        // types ("出库发货", "物料签收", "入库签收", "采购申请") with two pages each.
        if (dataType.equals("出库发货") ) {
            datas = TITLES0;
            // With two titles only i==0 and i==1 occur, adding FragmentSendOrder and then a
            // FragmentHandled created with "出库发货".
            for (int i = 0; i < TITLES0.length; i++) {
                if (i == 0) {
                    mBaseFragmentList.add(new FragmentSendOrder());
                } else if (i == 1) {
                    mBaseFragmentList.add(FragmentHandled.newInstance("出库发货"));
                }
            }
        } else if (dataType.equals("物料签收")) {
            datas = TITLES0;
            // Both pages get 1, true and a null last argument; only the second argument differs, 1
            // for the wait-list page and 2 for the list page.
            mBaseFragmentList.add(LogisticsWaitListFragment.newInstance(1,1,true,null));
            mBaseFragmentList.add(LogisticsListFragment.newInstance(1,2,true,null));
        }else if (dataType.equals("入库签收")) {
            datas = TITLES0;
            mBaseFragmentList.add(new FragmentReceive());
            mBaseFragmentList.add(FragmentHandled.newInstance("入库签收"));
        } else if (dataType.equals("仓库库存")) {
            datas = TITLES1;
            // Three pages in the same order as the three TITLES1 titles.
            mBaseFragmentList.add(new FragmentNiceGoods());
            mBaseFragmentList.add(new FragmentLocalStock());
            mBaseFragmentList.add(new FragmentBranckStock());
        } else if (dataType.equals("采购")) {
            datas = TITLES2;
            mBaseFragmentList.add(new FragmentBuyOrder());
            mBaseFragmentList.add(new FragmentBuyVerifying());
            mBaseFragmentList.add(new FragmentBuyVerifed());
        } else if (dataType.equals("采购申请")) {
            datas = TITLES0;
            // Arguments 0 and 1 back the "待处理" and "已处理" tabs by position.
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(0));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(1));
        }else if (dataType.equals("采购审核")) {
            datas = TITLES3;
            // Arguments 2, 3 and 9 map by position to "待处理", "外部下单" and "已处理".
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(2));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(3));
            mBaseFragmentList.add(FragmentBuyOrder.newInstance(9));
        }else if (dataType.equals("旧件核销")) {
            datas = TITLES4;
            // String arguments "4", "5" and "6" go with "待核销", "已核销" and "已作废" by position.
            mBaseFragmentList.add(FragmentVerify.newInstance("4"));
            mBaseFragmentList.add(FragmentVerify.newInstance("5"));
            mBaseFragmentList.add(FragmentVerify.newInstance("6"));
        }

        // getItem returns the instances built above, so each page keeps the arguments it was
        // created with.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mBaseFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return datas.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return datas[position];
            }
        });

        // Must follow setAdapter so the tabs take their labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (dataType.equals("出库发货")) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.option_menu_store_ctrl, menu);
            return true;
        }

        // "采购申请" and "采购审核" share one menu, and the item handler below treats them the same way.
        if (dataType.equals("采购申请") || dataType.equals("采购审核")) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.option_menu_store_buy, menu);
            return true;
        } else
            return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Clicks act only on action_new_order: a SelectServiceDialog for "出库发货", or AddBuyActivity
        // for the two purchase types.
        if (dataType.equals("出库发货")) {
            if (id == R.id.action_new_order) {
                //启动页面
                SelectServiceDialog selectServiceDialog = new SelectServiceDialog();
                selectServiceDialog.show(getSupportFragmentManager(), "SelectServiceDialog");
            }
        } else if ((dataType.equals("采购申请") || dataType.equals("采购审核"))) {
            if (id == R.id.action_new_order) {
                //启动页面
                startActivity(new Intent(mContext, AddBuyActivity.class));
            }
        }

        // Every item is still handed to the base class after the branches above.
        return super.onOptionsItemSelected(item);
    }

}
