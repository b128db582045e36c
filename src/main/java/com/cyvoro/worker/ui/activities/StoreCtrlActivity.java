/*
 * Shows a tabbed store-control screen whose tabs depend on the "dataType" string extra from the
 * launching Intent. initLayout reads that extra and picks the layout. initView then fills
 * mBaseFragmentList and the datas title array for the same type and binds both to a ViewPager
 * through a FragmentPagerAdapter, with the TabLayout following the pager. The options menu and its
 * click handling branch on the same dataType, so it must be set before initView and the menu
 * callbacks read it. The getFirstData, getNextData and initData hooks are empty here.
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
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.FragmentBranckStock;
import com.cyvoro.worker.ui.fragments.FragmentBuyOrder;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifed;
import com.cyvoro.worker.ui.fragments.FragmentBuyVerifying;
import com.cyvoro.worker.ui.fragments.FragmentCanceled;
import com.cyvoro.worker.ui.fragments.FragmentHandled;
import com.cyvoro.worker.ui.fragments.FragmentLocalStock;
import com.cyvoro.worker.ui.fragments.FragmentLowerSign;
import com.cyvoro.worker.ui.fragments.FragmentNowBuying;
import com.cyvoro.worker.ui.fragments.FragmentReceive;
import com.cyvoro.worker.ui.fragments.FragmentSendOrder;
import com.cyvoro.worker.ui.fragments.FragmentUpperSend;
import com.cyvoro.worker.ui.response.CtrlResponse;

import java.util.ArrayList;
import java.util.List;

public class StoreCtrlActivity extends RBaseActivity{

    //出库发货 入库签收
        //带下属签收 待上级发货 采购中 已处理 已取消
    private final static String[] TITLES0={"出库发货","入库签收","带下属签收","待上级发货","采购中","已处理","已取消"};

    //本部库存  下属库存
    private final static String[] TITLES1={"本部库存","下属库存"};
    //采购单  待审核 已审核
    private final static String[] TITLES2={"采购单","待审核","已审核"};

    /**
     * Pages for the pager. getItem indexes this list by position while getCount uses datas.length,
     * so both must have the same size in every dataType branch.
     */
    private List<BaseFragment> mBaseFragmentList=new ArrayList<>();

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private CtrlResponse  mCtrlResponse;
    private String dataType;

    /**
     * Tab titles for the current dataType; stays null until initView assigns one of the TITLES
     * arrays.
     */
    private String[] datas=null;

    @Override
    void initLayout() {
        // "出库发货" and "入库签收" share one layout, and "仓库库存" and "采购" share the no-scroll tab layout;
        // any other dataType leaves mLayoutID unchanged.
        mCtrlResponse=(CtrlResponse)getIntent().getSerializableExtra("ctrl response");
        dataType=getIntent().getStringExtra("dataType");
        if (dataType.equals("出库发货")){
            mLayoutID=R.layout.activity_store_ctrl;
        }else if (dataType.equals("入库签收")){
            mLayoutID=R.layout.activity_store_ctrl;
        }
        else if (dataType.equals("仓库库存")){
            mLayoutID=R.layout.activity_store_ctrl_tab_no_scroll;
        }else if (dataType.equals("采购")){
            mLayoutID=R.layout.activity_store_ctrl_tab_no_scroll;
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
        // Without a type there are no titles or pages to build, so setup stops before the toolbar
        // is touched.
        if(dataType==null || dataType.length()==0){
            return;
        }
        // The toolbar id comes from the com.cyvoro.worker.sunrain R class, unlike the other views.
        Toolbar toolbar=(Toolbar)findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setTitle(dataType);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        mViewPager= (ViewPager) findViewById(R.id.view_pager);
        mTabLayout=(TabLayout)findViewById(R.id.tab_layout);

        // Both types get the same seven pages; they differ only in the page selected at the end
        // and in the menu.
        if (dataType.equals("出库发货") || dataType.equals("入库签收")){
            datas=TITLES0;
            // The loop index picks the fragment class, e.g. i=2 adds FragmentLowerSign under the
            // "带下属签收" title; the final else covers i=6, FragmentCanceled under "已取消".
            for (int i=0;i<TITLES0.length;i++){
                if(i==0){
                    mBaseFragmentList.add(new FragmentSendOrder());
                }else if (i==1){
                    mBaseFragmentList.add(new FragmentReceive());
                }else if (i==2){
                    mBaseFragmentList.add(new FragmentLowerSign());
                }else if (i==3){
                    mBaseFragmentList.add(new FragmentUpperSend());
                }else if (i==4){
                    mBaseFragmentList.add(new FragmentNowBuying());
                }
                else if(i==5){
                    mBaseFragmentList.add(new FragmentHandled());
                }else {
                    mBaseFragmentList.add(new FragmentCanceled());
                }
            }
        }else if (dataType.equals("仓库库存")){
            datas=TITLES1;
            mBaseFragmentList.add(new FragmentLocalStock());
            mBaseFragmentList.add(new FragmentBranckStock());
        }else if (dataType.equals("采购")){
            datas=TITLES2;
            mBaseFragmentList.add(new FragmentBuyOrder());
            mBaseFragmentList.add(new FragmentBuyVerifying());
            mBaseFragmentList.add(new FragmentBuyVerifed());
        }

        // The adapter hands back the instances already held in mBaseFragmentList instead of
        // creating new ones in getItem.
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

        // Called after setAdapter so the tabs are created from the adapter's getPageTitle values.
        mTabLayout.setupWithViewPager(mViewPager);

        if (dataType.equals("入库签收")){
            // Index 1 is the "入库签收" title backed by FragmentReceive, so this type opens on its own
            // tab instead of the first one.
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    void initData() {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu; "入库签收" and "仓库库存" fall through to false and get
        // no options menu.
        if (dataType.equals("出库发货")){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.option_menu_store_ctrl, menu);
            return true;
        }if (dataType.equals("采购")){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.option_menu_store_buy, menu);
            return true;
        }else
            return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // The same action_new_order id leads to different actions: a SelectServiceDialog for
        // "出库发货", or AddBuyActivity for "采购"; other types do nothing here.
        if (dataType.equals("出库发货")){
            if(id==R.id.action_new_order){
                //启动页面
                SelectServiceDialog selectServiceDialog=new SelectServiceDialog();
                selectServiceDialog.show(getSupportFragmentManager(),"SelectServiceDialog");
            }
        }else if (dataType.equals("采购")){
            if(id==R.id.action_new_order){
                //启动页面
                startActivity(new Intent(mContext, AddBuyActivity.class));
            }
        }

        // Every item is still passed to the base class, whether or not a branch above acted on it.
        return super.onOptionsItemSelected(item);
    }

}
