/*
 * Shows a fixed three-column grid of four menu entries through ManagerRecyclerViewAdapter, with
 * the entries built locally in initItems. No data is loaded, so the data and paging hooks are
 * empty.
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

public class FragmentMasterManage extends BaseFragment {

    private RecyclerView mRecyclerView;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_manage;
    }

    @Override
    View initView(View v) {
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recy_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The spacing decoration from ManagerFragment gets the same column count of 3 as the
        // layout manager, so the two should change together.
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
        ManagerRecyclerViewAdapter adapter = new ManagerRecyclerViewAdapter(mContext, initItems(), false);
        mRecyclerView.setAdapter(adapter);

        return v;
    }

    /**
     * Each entry gets a Chinese title, "0" as its second value, an icon, and a distinct number
     * from 111 to 114.
     */
    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> managerItemList = new ArrayList<>();
        managerItemList.add(new ManagerRecyclerViewAdapter.ManagerItem("师傅列表", "0",
                R.drawable.master_list, 111));
        managerItemList.add(new ManagerRecyclerViewAdapter.ManagerItem("师傅位置", "0",
                R.drawable.master_position, 112));
        managerItemList.add(new ManagerRecyclerViewAdapter.ManagerItem("师傅轨迹", "0",
                R.drawable.master_travel, 113));
        managerItemList.add(new ManagerRecyclerViewAdapter.ManagerItem("考勤管理", "0",
                R.drawable.master_sign, 114));
        return managerItemList;
    }

    /**
     * There is nothing to load here; the grid is fully built in initView.
     */
    @Override
    void initData() {

    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }
}
