/*
 * Lists purchase records with status "2" from getCaigouList, reading the token and user id from
 * CommonUtils on each call, and shows them in CaigouAdapter with 2 as its third argument and no
 * item actions.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentBuyVerifed extends BaseListFragment<GoodsResponseBase, CaigouAdapter, GoodsResponseBase.ElementBean> {


    @Override
    Observable<GoodsResponseBase> initApi() {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        return Retro.get().getCaigouList(mUserModel.getToken(),mUserModel.getUserid(), "2");
    }

    @Override
    void initAdapter() {
        mAdapter = new CaigouAdapter(allItems, mContext,2);
    }

    @Override
    boolean showToolbar() {
        return false;
    }

}
