/*
 * Lists the order-count categories returned by getOrderCount, all in a single request without
 * paging. Tapping a category builds a StatisticsModel for all orders of that category and opens
 * StatisticsOrderFragment through HelpUtils.generateTypeIntent.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentOrderManage extends BaseListFragment<BaseListResponse<CountOrder>, CountOrderAdapter, CountOrder> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_order_manage;
    }

    @Override
    boolean hasNext() {
        // The whole list arrives in one response, so no further page is requested.
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    Observable<BaseListResponse<CountOrder>> initApi() {
        return Retro.get().getOrderCount(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new CountOrderAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                // The model describes all orders of the tapped category: no day filter, state 0,
                // the fixed desc text, and the category's title.
                StatisticsModel statisticsModel = new StatisticsModel();
                statisticsModel.day = "";
                statisticsModel.type = "";
                statisticsModel.state = 0;
                statisticsModel.desc = "全部工单";
                statisticsModel.title = allItems.get(position).getTitle();
                statisticsModel.isService = true;
                // This overwrites the empty type set above with the category's type as text, so a
                // category of type 3 is sent as "3".
                statisticsModel.type = String.valueOf(allItems.get(position).getType());
                // 10 and the fragment class name go to generateTypeIntent, and the model travels
                // under "statistics_extra".
                Intent intent = HelpUtils.generateTypeIntent(getContext(), 10, StatisticsOrderFragment.class.getName());
                intent.putExtra("statistics_extra", statisticsModel);
                startActivity(intent);
            }
        });
    }

    @Override
    String getToolbarTitle() {
        return "工单管理";
    }


}
