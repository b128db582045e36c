/*
 * Picks the single fragment this activity hosts, a FragmentViewPager, from the "dataType" string
 * extra. createNewFragment builds a list of page fragments and a parallel array of tab titles for
 * the type, then passes both and a title string to FragmentViewPager.newInstance; in every branch
 * the list and the title array have equal lengths. Most branches pass dataType as that last
 * string, while "宾维审核" and "太阳雨申请配件" pass fixed strings. An unmatched type yields null.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.FragmentBlank;
import com.cyvoro.worker.ui.fragments.FragmentBwCheckList;
import com.cyvoro.worker.ui.fragments.FragmentCaigou;
import com.cyvoro.worker.ui.fragments.FragmentCheckSaleList;
import com.cyvoro.worker.ui.fragments.FragmentGreeSaleList;
import com.cyvoro.worker.ui.fragments.FragmentOpenSend;
import com.cyvoro.worker.ui.fragments.FragmentSaleList;
import com.cyvoro.worker.ui.fragments.FragmentSunrainGoods;
import com.cyvoro.worker.ui.fragments.FragmentViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivty extends FragmentActivity {

    @Override
    protected Fragment createNewFragment() {

        Intent intent =getIntent();
        String dataType =intent.getStringExtra("dataType");
        // Filled by exactly one branch below, which adds one fragment per tab title it passes.
        List<BaseFragment> mBaseFragmentList=new ArrayList<>();
       if(dataType.equals("订单复审")){
           // The first argument matches the tab index, 0 or 1; the second, "3", is shared by both
           // pages and the third repeats the type name.
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(0,"3","订单复审"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(1,"3","订单复审"));

           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待审核","已审核"},dataType);
       }else if (dataType.equals("导购销售")){
           // Three FragmentBlank pages fill the three tabs of this type.
           mBaseFragmentList.add(new FragmentBlank());
           mBaseFragmentList.add(new FragmentBlank());
           mBaseFragmentList.add(new FragmentBlank());
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待处理","已处理","已作废"},dataType);
       } else if (dataType.equals("订单审核")){
           // Same fragment as "订单复审", but with "1" as the shared second argument and a third tab,
           // index 2 under "已作废".
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(0,"1","订单审核"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(1,"1","订单审核"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(2,"1","订单审核"));

           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待处理","已处理","已作废"},dataType);
       }else if (dataType.equals("销售开单")){
           // Indices 0 to 3 follow the four tab titles in order.
           mBaseFragmentList.add(FragmentSaleList.newInstance(0));
           mBaseFragmentList.add(FragmentSaleList.newInstance(1));
           mBaseFragmentList.add(FragmentSaleList.newInstance(2));
           mBaseFragmentList.add(FragmentSaleList.newInstance(3));

           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待发货","待收货","已完成","已作废"},dataType);
       }else if (dataType.equals("开单发货")){
           // Both pages share "4"; the first argument, 0 or 1, matches the tab index.
           mBaseFragmentList.add(FragmentOpenSend.newInstance(0,"4"));
           mBaseFragmentList.add(FragmentOpenSend.newInstance(1,"4"));
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待开单","已开单"},dataType);
       } else if (dataType.equals("财务审核")){
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(0,"2","财务审核"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(1,"2","财务审核"));
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待审核","已审核"},dataType);
       }else if (dataType.equals("渠道审核")){
           // The review types differ only in the shared second argument: "0" here, "1" for "订单审核",
           // "2" for "财务审核" and "3" for "订单复审".
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(0,"0","渠道审核"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(1,"0","渠道审核"));
           mBaseFragmentList.add(FragmentCheckSaleList.newInstance(2,"0","渠道审核"));

           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待处理","已处理","已作废"},dataType);
       }else if (dataType.equals("采购管理")){
           // Indices 0 to 3 line up with the same four titles used for "销售开单".
           mBaseFragmentList.add(FragmentCaigou.newInstance(0));
           mBaseFragmentList.add(FragmentCaigou.newInstance(1));
           mBaseFragmentList.add(FragmentCaigou.newInstance(2));
           mBaseFragmentList.add(FragmentCaigou.newInstance(3));
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待发货","待收货","已完成","已作废"},dataType);

       }else if (dataType.equals("销售订单")){

           // String arguments "0" to "3" follow the tab order, with "0" backing "全部".
           mBaseFragmentList.add(FragmentGreeSaleList.newInstance("0"));
           mBaseFragmentList.add(FragmentGreeSaleList.newInstance("1"));
           mBaseFragmentList.add(FragmentGreeSaleList.newInstance("2"));
           mBaseFragmentList.add(FragmentGreeSaleList.newInstance("3"));

           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"全部","待处理","已处理","已作废"},dataType);
       }else if (dataType.equals("宾维审核")){
           mBaseFragmentList.add(FragmentBwCheckList.newInstance(0,"宾维审核"));
           mBaseFragmentList.add(FragmentBwCheckList.newInstance(1,"宾维审核"));

           // The last argument here is the fixed "审批" rather than dataType.
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"待处理","已处理"},"审批");
        }else if (dataType.equals("太阳雨申请配件")){
            Intent intent1 =getIntent();
            // The "item" extra is read as a raw List, and the same list goes to both pages, which
            // differ only by index 0 or 1.
            List saleItems= (List) intent1.getSerializableExtra("item");
           mBaseFragmentList.add(FragmentSunrainGoods.newInstance(saleItems,0));
           mBaseFragmentList.add(FragmentSunrainGoods.newInstance(saleItems,1));

           // Passes "申请配件" instead of dataType as the last argument.
           return FragmentViewPager.newInstance(mBaseFragmentList,new String[]{"售后买赠政策","售后折扣政策"},"申请配件");
       }
        // Reached for any dataType not matched above.
        return null;
    }

    @Override
    void getNextData() {

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();

    }

    @Override
    void getFirstData() {

    }
}
