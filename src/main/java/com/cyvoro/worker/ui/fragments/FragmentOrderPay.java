/*
 * Lists the settlement count categories from income_count in one request without paging. Tapping a
 * category opens the settlement screen in SingleFragmentActivity for that category.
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

public class FragmentOrderPay extends BaseListFragment<BaseListResponse<CountOrder>, CountOrderAdapter, CountOrder> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_order_pay;
    }

    @Override
    boolean hasNext() {
        // All categories come in one response, so no next page is requested.
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    Observable<BaseListResponse<CountOrder>> initApi() {
        return Retro.get().income_count(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new CountOrderAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // SingleFragmentActivity picks the screen from this dataType string, and the
                // tapped CountOrder travels under "countItem".
                intent.putExtra("dataType", "工单结算");
                intent.putExtra("countItem", allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    String getToolbarTitle() {
        return "工单结算";
    }
}
