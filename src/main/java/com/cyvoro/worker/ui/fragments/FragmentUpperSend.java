/*
 * Lists goods by having the base list fragment request the goods list for the user's token and id
 * with the type "13", and showing the results through a GoodsAdapter built in mode 4.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;

import io.reactivex.Observable;

public class FragmentUpperSend extends BaseListFragment<GoodsResponseBase,GoodsAdapter, GoodsResponseBase.ElementBean> {

    @Override
    Observable<GoodsResponseBase> initApi() {
        return Retro.get().getGoodsList(mUserModel.getToken(),mUserModel.getUserid(),"13");
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems,mContext,4);
    }
}
