/*
 * Lists cash records for one CountOrder, requesting 20 records for the current page. The
 * CountOrder's title names the toolbar and its type filters the request. The CountOrder is kept in
 * a field and in the fragment arguments so initBundle can restore it. Tapping a record opens
 * CashDetailFragment with that record and a sky flag.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CashItemAdapter;
import com.cyvoro.worker.ui.cash.CashDetailFragment;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentMoneyList extends BaseListFragment<BaseListResponse<CashListModel>, CashItemAdapter
        , CashListModel> {

    /**
     * Set through newInstance(), and read back from its arguments when the fragment is recreated.
     * The title and the request both read it.
     */
    private CountOrder mCountOrder = null;

    public static FragmentMoneyList newInstance(CountOrder cOrder) {
        FragmentMoneyList fl = new FragmentMoneyList();
        // Sets the field for immediate use and also saves the order under "countItem", the key
        // initBundle reads back.
        fl.mCountOrder = cOrder;
        Bundle args = new Bundle();
        args.putSerializable("countItem", cOrder);
        fl.setArguments(args);
        return fl;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // getToolbarTitle() and initApi() both dereference mCountOrder, so it must be set before
        // they run. A missing "countItem" leaves it null.
        mCountOrder = (CountOrder) bundle.getSerializable("countItem");
    }


    @Override
    String getToolbarTitle() {
        return mCountOrder.getTitle();
    }



    @Override
    Observable<BaseListResponse<CashListModel>> initApi() {
        // nowPage comes from the base list, and 20 is the page size sent with it.
        return Retro.get().getMoneyList(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                mCountOrder.getType(),
                nowPage, 20
        );
    }

    @Override
    void initAdapter() {
        mAdapter = new CashItemAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // Passes -1 and the detail fragment's class name. The sky flag is true if either
                // the user model or HelpUtils reports it.
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashDetailFragment.class.getName())
                        .putExtra("cash_extra", allItems.get(position))
                        .putExtra("arg_issky", mUserModel.isSky()
                        || HelpUtils.isSky()));
            }
        });
    }

    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }
}
