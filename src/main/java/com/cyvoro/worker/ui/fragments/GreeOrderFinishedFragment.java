/*
 * Lists finished orders from getGreeFinished in a single page, reusing GreeAcceptAdapter with
 * state 2. Any row click opens the shared detail screen, whatever the action. After each load it
 * reports the count to FragmentGreeOrder through postCount, and it reloads when a Channel names
 * this class.
 */
package com.cyvoro.worker.ui.fragments;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GreeAcceptAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

/**
 * The "已完单" tab of FragmentGreeOrder: finished audit orders, read only. A row opens the order.
 */
public class GreeOrderFinishedFragment extends BaseListFragment<BaseListResponse<GreeOrder>, GreeAcceptAdapter, GreeOrder> {

    /**
     * Passed to the adapter and to the detail screen, and used as this tab's index in the posted
     * count.
     */
    static final int STATE = 2;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    Observable<BaseListResponse<GreeOrder>> initApi() {
        return Retro.get().getGreeFinished(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new GreeAcceptAdapter(allItems, mContext, STATE);
        // The action argument is ignored here, so every click on a row opens the order.
        mAdapter.setOnItemClickListener((view, position, action) ->
                GreeOrderAcceptFragment.openDetail(this, allItems.get(position), STATE));
    }

    @Override
    public void basicSuccess() {
        GreeOrderAcceptFragment.postCount(STATE, allItems.size());
    }

    @Override
    public void emptySuccess() {
        GreeOrderAcceptFragment.postCount(STATE, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // contains matches a receiver that is any part of className; a null receiver is skipped.
        if (channel.getReceiver() != null && className.contains(channel.getReceiver())) {
            getFirstData();
        }
    }
}
