/*
 * Shows a fixed grid of three management shortcuts, built entirely in initView from a local list,
 * with empty data-loading hooks.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentSalePatrol  extends BaseFragment{
    private RecyclerView mRecyclerView;
    @Override
    void initData() {
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_manage;
    }

    @Override
    void getNextData() {

    }

    @Override
    void getFirstData() {

    }

    @Override
    View initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recy_list);
        // The grid has three columns, and the spacing decoration is given the same span count of
        // 3, so the three items fill one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
        ManagerRecyclerViewAdapter adapter = new ManagerRecyclerViewAdapter(mContext, initItems(), false);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> items = new ArrayList<>();
        // Each entry holds a title, a "0" string, an icon and an integer code; the codes 123 to
        // 125 are handed to the adapter as they are.
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("业绩统计","0", R.drawable.yeji_tongji,123));
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("销售排名","0", R.drawable.xiaoshou_paimin,124));
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("机型分析","0", R.drawable.jixin_fenxi,125));
        return items;
    }
}
