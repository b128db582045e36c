package com.cyvoro.worker.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GreeAcceptAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.utils.HelpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

/**
 * The "待预约" tab of FragmentGreeOrder: audit orders waiting to be accepted. A row opens the
 * order (accept or refuse there); "拒单" refuses at once. The count goes to the tab title, and a
 * Channel for this class reloads the list.
 */
public class GreeOrderAcceptFragment extends BaseListFragment<BaseListResponse<GreeOrder>, GreeAcceptAdapter, GreeOrder> {

    /** The state FragmentAddOrderShow shows the order in: 0 accept, 1 in progress, 2 finished. */
    static final int STATE = 0;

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
        return Retro.get().getGreeAccept(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new GreeAcceptAdapter(allItems, mContext, STATE);
        mAdapter.setOnItemClickListener((view, position, action) -> {
            GreeOrder order = allItems.get(position);
            if (action == 2) {
                HelpUtils.showRefuseDialog((FragmentActivity) mActivity, order.getOrderno(), 2000, false);
            } else {
                openDetail(this, order, STATE);
            }
        });
    }

    static void openDetail(BaseFragment fragment, GreeOrder order, int state) {
        Intent intent = new Intent(fragment.mContext, SingleFragmentActivity.class);
        intent.putExtra("dataType", "格力工单详情");
        intent.putExtra("state", state);
        intent.putExtra("order", order);
        fragment.startActivity(intent);
    }

    /** Tells FragmentGreeOrder the count of a tab as "<tab>x<count>". */
    static void postCount(int tab, int count) {
        Channel channel = new Channel();
        channel.setReceiver("FragmentGreeOrder");
        channel.setHands(tab + "x" + count);
        EventBus.getDefault().post(channel);
    }

    @Override
    public void basicSuccess() {
        postCount(STATE, allItems.size());
    }

    @Override
    public void emptySuccess() {
        postCount(STATE, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver() != null && className.contains(channel.getReceiver())) {
            getFirstData();
        }
    }
}
