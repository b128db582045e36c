/*
 * Shows a fixed three-column grid of shortcut tiles for shop visits. The tiles are built once in
 * initView and nothing is loaded, so the data hooks stay empty. Which tiles appear depends on a
 * check in Common.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class FragmentShopPatrol extends BaseFragment {

    private RecyclerView mRecyclerView;

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initLayout() {
        mLayoutID=R.layout.fragment_master_manage;
    }

    @Override
    View initView(View mView) {
        mRecyclerView=(RecyclerView) mView.findViewById(R.id.recy_list);
        // The grid's 3 columns match the first argument of the spacing decoration on the next
        // line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3,2,false));
        // The adapter gets the item list once, and no other code here changes it, so the tiles
        // stay fixed while the fragment lives.
        ManagerRecyclerViewAdapter adapter=new ManagerRecyclerViewAdapter(mContext,initItems(),false);
        mRecyclerView.setAdapter(adapter);
        return mView;
    }

    @Override
    void initData() {

    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems(){
        List<ManagerRecyclerViewAdapter.ManagerItem> list=new ArrayList<>();
        // One branch gives two tiles (add visit, visit history), the other four, adding nearby
        // shops and a dealer table. Each item carries a title, the string "0", an icon and a code
        // the adapter receives, and codes 116 and 118 stay with the same tiles in both branches.
        if (Common.isSkyworth()) {
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("添加拜访","0",R.drawable.add_visit,116));
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("拜访记录","0",R.drawable.visit_history,118));
        } else {
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("添加拜访","0",R.drawable.add_visit,116));
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("附近门店","0",R.drawable.fujin_mendian,117));
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("拜访记录","0",R.drawable.visit_history,118));
            list.add(new ManagerRecyclerViewAdapter.ManagerItem("经销商表","0",R.drawable.mendian_tongji,126));
        }
        return list;
    }

}
