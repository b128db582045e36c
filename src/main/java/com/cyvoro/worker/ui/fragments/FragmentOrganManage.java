/*
 * Lists the organisation count categories from getOrganCount in one request without paging.
 * Tapping a category opens the provider list screen in SingleFragmentActivity for that category.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.response.CountOrder;

import io.reactivex.Observable;

public class FragmentOrganManage extends BaseListFragment<BaseListResponse<CountOrder>, CountOrderAdapter, CountOrder> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_organ_manage;
    }

    @Override
    boolean hasNext() {
        // The server returns every category at once, so paging is turned off.
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    Observable<BaseListResponse<CountOrder>> initApi() {
        return Retro.get().getOrganCount(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new CountOrderAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // The dataType string selects the screen, and the tapped CountOrder is passed
                // under "countItem".
                intent.putExtra("dataType", "服务商列表");
                intent.putExtra("countItem", allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    String getToolbarTitle() {
        return "组织管理";
    }
}
