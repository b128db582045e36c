/*
 * Loads the in-progress orders as groups from getGreeDoing. It flattens each group into a title
 * row followed by its order rows in mHolders and gives that flat list to GreeDoingAdapter. Clicks
 * look up their row in mHolders, so mHolders has to be rebuilt whenever allItems changes.
 * basicSuccess does that and posts the order count to FragmentGreeOrder's tab, and a Channel
 * naming this class reloads the list.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GreeDoingAdapter;
import com.cyvoro.worker.ui.dialogs.ChangeDateDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeDoingOrder;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.GreeOrderHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The "处理中" tab of FragmentGreeOrder: accepted audit orders in groups, each group under a title
 * row. "预约"/"改约" books the visit, "完单" opens the completion form, a row opens the order.
 */
public class GreeOrderDoingFragment extends BaseListFragment<BaseListResponse<GreeDoingOrder>, GreeDoingAdapter, GreeDoingOrder> {

    static final int STATE = 1;

    /** allItems flattened to title rows and order rows, as the adapter shows them. */
    private final List<GreeOrderHolder> mHolders = new ArrayList<>();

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
    Observable<BaseListResponse<GreeDoingOrder>> initApi() {
        return Retro.get().getGreeDoing(mUserModel.getToken(), mUserModel.getUserid());
    }

    /**
     * Rebuilds mHolders from allItems and returns how many order rows it added, not counting title
     * rows. For example, groups with 2 and 0 orders give 4 holders (title, order, order, title)
     * and a count of 2. A null detail list counts as empty, so that group still gets its title
     * row.
     */
    private int flatten() {
        mHolders.clear();
        int orders = 0;
        for (GreeDoingOrder group : allItems) {
            List<GreeOrder> detail = group.getDetail() == null ? new ArrayList<>() : group.getDetail();
            mHolders.add(new GreeOrderHolder(group.getTitle(), detail.size(), null));
            for (GreeOrder order : detail) {
                mHolders.add(new GreeOrderHolder(group.getTitle(), detail.size(), order));
                orders++;
            }
        }
        return orders;
    }

    @Override
    void initAdapter() {
        // flatten() refills mHolders in place, so the adapter, which holds this same list, sees
        // every later rebuild.
        flatten();
        mAdapter = new GreeDoingAdapter(mHolders, mContext, STATE);
        mAdapter.setOnItemClickListener((view, position, action) -> {
            GreeOrder order = mHolders.get(position).getGreeOrder();
            // Title rows carry a null order, so clicks on them do nothing.
            if (order == null) {
                return;
            }
            // Action 1 opens the completion form, action 2 the booking dialog, and any other
            // action the order detail in state 1.
            if (action == 1) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "格力工单完单");
                intent.putExtra("order", order);
                startActivity(intent);
            } else if (action == 2) {
                ChangeDateDialog.newInstance(order).show(getChildFragmentManager(), "ChangeDateDialog");
            } else {
                GreeOrderAcceptFragment.openDetail(this, order, STATE);
            }
        });
    }

    @Override
    public void basicSuccess() {
        // The tab count is the number of orders that flatten() returns, not allItems.size(), which
        // would count groups.
        GreeOrderAcceptFragment.postCount(STATE, flatten());
    }

    @Override
    public void emptySuccess() {
        GreeOrderAcceptFragment.postCount(STATE, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver() != null && className.contains(channel.getReceiver())) {
            getFirstData();
        }
    }
}
