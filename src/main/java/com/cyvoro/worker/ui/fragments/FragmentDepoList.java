/*
 * Lists the depots for one part through BaseBindFragment's life cycle, reading its extras in
 * initActivityBundle before the view is set up. load asks getNetpointList for one page, filtered
 * by the search box text. On success it replaces or extends mDepots, which DepotAdapter reads
 * directly. Whatever the outcome, it then ends the refresh or load-more and shows the empty view
 * when needed. A tapped row posts a Channel carrying the depot and the row index, then closes the
 * activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentDepoListBinding;
import com.cyvoro.worker.databinding.RecyDepoItemBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Depot picker for shipping a part (SingleFragmentActivity "仓库列表"): depots that can take the
 * part of the "goodsID" extra, with their stock, searchable by name and paged. Picking one hands
 * it back to FragmentNowSend for the row of the "index" extra and closes the screen.
 */
public class FragmentDepoList extends BaseBindFragment<FragmentDepoListBinding> {

    private static final int PAGE_SIZE = 20;
    /**
     * The adapter reads this list directly, so it is only changed together with a notify call.
     */
    private final List<NetPointResponse> mDepots = new ArrayList<>();
    private DepotAdapter mAdapter;
    /**
     * Stays "" when the extra is missing.
     */
    private String goodsID = "";
    /**
     * This is the caller's row index. It is sent back unchanged as the Channel's hands value.
     */
    private int index = 0;
    /**
     * The next page to request. It starts at 1 and only a successful answer advances it.
     */
    private int nowPage = 1;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_depo_list;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        goodsID = bundle.getString("goodsID", "");
        index = bundle.getInt("index", 0);
    }

    @Override
    public void initView() {
        baseBind.toolbar.setTitle("选择仓库");
        baseBind.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Leaving by the back arrow posts no Channel, so the caller's row stays unchanged.
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        baseBind.bottomRela.setVisibility(View.GONE);
        baseBind.noData.setVisibility(View.GONE);
        baseBind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepotAdapter();
        baseBind.recyclerView.setAdapter(mAdapter);
        // Searching restarts from page 1 with whatever is typed at that moment.
        baseBind.search.setOnClickListener(v -> getFirstData());
        baseBind.noData.setOnClickListener(v -> getFirstData());
        baseBind.refreshLayout.setOnRefreshListener(layout -> getFirstData());
        baseBind.refreshLayout.setOnLoadMoreListener(layout -> getNextData());
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    public void getFirstData() {
        // The list itself is only cleared when the answer arrives, so the old rows stay visible
        // during a refresh and after a failed one.
        nowPage = 1;
        load(true);
    }

    @Override
    public void getNextData() {
        load(false);
    }

    private void load(boolean first) {
        baseBind.progress.setVisibility(View.VISIBLE);
        // The search text is read when the request is made, so paging keeps using the current box
        // contents.
        Retro.get().getNetpointList(mUserModel.getToken(), mUserModel.getUserid(), goodsID,
                Common.checkEmpty(baseBind.inputBox), PAGE_SIZE, nowPage, "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NetPointResponse>() {
                    @Override
                    public void success(List<NetPointResponse> list) {
                        if (first) {
                            mDepots.clear();
                        }
                        mDepots.addAll(list);
                        // A failed load-more leaves nowPage alone and retries the same page. For
                        // example, after page 1 loads nowPage is 2, and it stays 2 if page 2
                        // fails. An empty page still advances it.
                        nowPage++;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void must(boolean ok) {
                        // Both finish calls run whichever gesture started the load; the one not in
                        // progress has nothing to end.
                        baseBind.progress.setVisibility(View.GONE);
                        baseBind.refreshLayout.finishRefresh(ok);
                        baseBind.refreshLayout.finishLoadMore(ok);
                        // The empty view doubles as a retry button, because tapping it calls
                        // getFirstData.
                        baseBind.noData.setVisibility(mDepots.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void pick(NetPointResponse depot) {
        // The receiver name picks the fragment that handles this Channel.
        Channel<Object> channel = new Channel<>();
        channel.setReceiver("FragmentNowSend");
        channel.setObject(depot);
        channel.setHands(index);
        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
        mActivity.finish();
    }

    private class DepotAdapter extends RecyclerView.Adapter<DepotAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RecyDepoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NetPointResponse depot = mDepots.get(position);
            holder.binding.name.setText(depot.getName());
            // A missing stock count is shown as 0.
            holder.binding.left.setText("库存：" + (depot.getNewnums() == null ? "0" : depot.getNewnums()));
            // The listener is set again on each bind, so it always picks the depot now at this
            // position.
            holder.itemView.setOnClickListener(v -> pick(depot));
        }

        @Override
        public int getItemCount() {
            return mDepots.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RecyDepoItemBinding binding;

            Holder(RecyDepoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
