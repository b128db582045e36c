/*
 * Lists goods from Retro.get().getGoodsList, using the stored user's token and id and a fixed "2"
 * argument, through a GoodsAdapter over allItems with no toolbar.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentNowBuying extends BaseListFragment<GoodsResponseBase, GoodsAdapter, GoodsResponseBase.ElementBean> {

    @Override
    Observable<GoodsResponseBase> initApi() {
        // User info is read each time the request is built, rather than cached in a field.
        UserModel user = CommonUtils.getUserInfo(mContext);
        return Retro.get().getGoodsList(user.getToken(), user.getUserid(), "2");
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems, mContext, 4);
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
