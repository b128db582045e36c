/*
 * Shows a goods list fetched with getGoodsList and the fixed status argument "11", drawn by
 * GoodsAdapter in mode 6, with no toolbar. The request takes no page number, so nowPage from the
 * base class is not sent.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentCanceled extends BaseListFragment<GoodsResponseBase,
        GoodsAdapter, GoodsResponseBase.ElementBean> {


    @Override
    Observable<GoodsResponseBase> initApi() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        return Retro.get().getGoodsList(userInfo.getToken(),userInfo.getUserid(),"11");
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems,mContext,6);
    }

    @Override
    boolean showToolbar(){
        return false;
    }
}
