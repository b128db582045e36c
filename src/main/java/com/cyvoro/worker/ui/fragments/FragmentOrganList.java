/*
 * Lists the organisations for one count category in a single request to getOrganList, keyed by the
 * category's type, with no click handling. The category is held both in a field and in the
 * arguments under "countItem".
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.OrganListrAdapter;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.Organ;

import io.reactivex.Observable;

public class FragmentOrganList extends BaseListFragment<BaseListResponse<Organ>, OrganListrAdapter, Organ> {

    /**
     * Stays null until newInstance or initBundle sets it. getToolbarTitle reads it without a
     * check, while initApi checks for null.
     */
    private CountOrder mCountOrder = null;

    /**
     * mCountOrder also travels in arguments under "countItem", so initBundle reads it back when
     * the fragment is recreated.
     */
    public static FragmentOrganList newInstance(CountOrder mCountOrder) {
        FragmentOrganList frag = new FragmentOrganList();
        frag.mCountOrder = mCountOrder;
        Bundle args = new Bundle();
        args.putSerializable("countItem", mCountOrder);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // This reads the same key newInstance wrote, so a recreated fragment gets its category
        // back.
        mCountOrder = (CountOrder) bundle.getSerializable("countItem");
    }

    @Override
    String getToolbarTitle() {
        return mCountOrder.getTitle();
    }

    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    Observable<BaseListResponse<Organ>> initApi() {
        // With no category, type 0 is sent instead of the category's type.
        return Retro.get().getOrganList(mUserModel.getToken(), mUserModel.getUserid(), mCountOrder != null ? mCountOrder.getType() : 0);
    }

    @Override
    void initAdapter() {
        mAdapter = new OrganListrAdapter(allItems, mContext);
    }

}
