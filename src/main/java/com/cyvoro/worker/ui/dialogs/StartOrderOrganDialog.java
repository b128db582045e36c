/*
 * Lets the user search a paged server list of GreeOrgan entries and pick one. initView wires the
 * search button and pull-to-refresh to getFirstData, which resets to page 1 and builds a new
 * adapter from up to 20 results. Load-more goes to getNextData, which appends the page nowPage
 * points at. allItems, nowPage and keyword are shared between the two loaders; tapping a row
 * passes that item to the CallBack and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.GreeOrganAdapter;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StartOrderOrganDialog extends BaseDialog {
    private CallBack mCallBack;
    private AppCompatSpinner mAppCompatSpinner;

    protected RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    protected RefreshLayout mRefreshLayout;
    private GreeOrganAdapter mAdapter;
    private EditText searchEt;
    /**
     * Set from the search box only in getFirstData, so later pages keep the query of the last
     * first load even if the box text has changed.
     */
    private String keyword = "";
    /**
     * The next page to request, raised only on success. For example, a first load fetches page 1
     * and leaves 2; each load-more then fetches 2, 3, and so on.
     */
    private int nowPage = 1;
    /**
     * Every loaded row in display order; row clicks find the selected item here by position.
     */
    private List<GreeOrgan> allItems = new ArrayList<>();

    /**
     * The only shown way to set mCallBack; if it is null, row taps neither select nor dismiss.
     */
    public static StartOrderOrganDialog getInstance(CallBack callBack) {
        StartOrderOrganDialog dialog = new StartOrderOrganDialog();
        dialog.mCallBack = callBack;
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_start_project;
    }

    @Override
    void initView(View v) {
        searchEt = v.findViewById(R.id.input_box);
        TextView btnSearch = v.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mProgressBar = v.findViewById(R.id.progress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout = v.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnRefreshListener(d -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener(d -> getNextData());
        mRefreshLayout.setEnableLoadMore(true);
        // The layout is shared with StartOrderMasterDialog, and its bottom bar is hidden for this
        // list.
        RelativeLayout bottom = v.findViewById(R.id.bottom_rela);
        bottom.setVisibility(View.GONE);
        getFirstData();
    }

    private void getFirstData(){
        mProgressBar.setVisibility(View.VISIBLE);
        // Clearing first keeps a refresh or a new search from mixing old rows with new ones.
        // Notifying an existing adapter shows an empty list while the request runs.
        allItems.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        nowPage = 1;
        keyword = searchEt.getText().toString();
        final UserModel user = CommonUtils.getUserInfo(mContext);

        // Requests page 1 with a page size of 20, sending the user's token and id with the keyword
        // read above.
        Retro.get().startWorkOrganList(
                user.getToken(),
                user.getUserid(),
                keyword,
                nowPage,
                20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<GreeOrgan>() {
                    @Override
                    public void success(List<GreeOrgan> demos) {
                        allItems.addAll(demos);
                        // A new adapter and click listener are made on each successful first load.
                        // The listener reads allItems when tapped, so it always indexes the rows
                        // currently loaded.
                        mAdapter = new GreeOrganAdapter(allItems,mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position, int identify) {
                                if (mCallBack!=null) {
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        mRefreshLayout.finishRefresh(true);
                        // After a first load nowPage is 2, so the next load-more asks for the
                        // second page.
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void error() {
                        super.error();
                        // On failure nowPage stays 1 and mAdapter keeps its earlier value, which
                        // is null after a failed very first load, so load-more falls back to a
                        // first load.
                        mRefreshLayout.finishRefresh(false);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Falls back to getFirstData when no earlier first load has created mAdapter. New items are
     * appended to the shared list.
     */
    private void getNextData() {
        if (mAdapter == null) {
            // Closes the pending load-more animation, reported as finished, before restarting from
            // page 1.
            mRefreshLayout.finishLoadMore(true);
            getFirstData();
            return;
        }
        final UserModel user = CommonUtils.getUserInfo(mContext);

        Retro.get().startWorkOrganList(
                user.getToken(),
                user.getUserid(),
                keyword,
                nowPage,
                20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<GreeOrgan>() {
                    @Override
                    public void success(List<GreeOrgan> demos) {

                        // An empty page appends nothing, yet nowPage still advances below.
                        allItems.addAll(demos);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                        nowPage++;
                    }
                    @Override
                    public void error() {
                        super.error();
                        // nowPage is unchanged, so the next load-more requests the same page
                        // again.
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The chosen row arrives as Object, so a receiver must cast it to GreeOrgan.
     */
    public interface CallBack{
        void onSelect(Object object_);
    }
}
