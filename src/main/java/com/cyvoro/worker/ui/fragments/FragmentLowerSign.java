/*
 * Lists goods through BaseListFragment: initApi builds the getGoodsList request with the "1"
 * filter for the signed-in user, and initAdapter wraps allItems in a GoodsAdapter built with 2; no
 * toolbar is shown.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentLowerSign extends BaseListFragment<GoodsResponseBase, GoodsAdapter,
        GoodsResponseBase.ElementBean> {

    @Override
    Observable<GoodsResponseBase> initApi() {
        // The user is fetched through CommonUtils on each call to initApi.
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        return Retro.get().getGoodsList(mUserModel.getToken(), mUserModel.getUserid(), "1");
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems, mContext, 2);
    }

    @Override
    boolean showToolbar() {
        return false;
    }

}
