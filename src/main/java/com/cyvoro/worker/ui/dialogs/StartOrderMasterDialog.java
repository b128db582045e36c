/*
 * Lets the user search a paged server list and pick one entry from it. initView wires the search
 * button and pull-to-refresh to getFirstData. getFirstData resets to page 1 and builds a new
 * adapter from up to 20 results. Load-more goes to getNextData, which fetches the page nowPage
 * points at and appends it. Both loaders share allItems, nowPage and keyword; tapping a row hands
 * that item to the CallBack and closes the dialog.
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
import com.cyvoro.worker.ui.adapters.FuckerAdapter;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StartOrderMasterDialog extends BaseDialog {
    private CallBack mCallBack;
    private AppCompatSpinner mAppCompatSpinner;

    protected RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    protected RefreshLayout mRefreshLayout;
    private FuckerAdapter mAdapter;
    private EditText searchEt;
    /**
     * Taken from the search box only in getFirstData, so later pages keep the query of the last
     * first load even if the box has since changed.
     */
    private String keyword = "";
    /**
     * The next page to request, raised only after a successful load. For example, the first load
     * asks for page 1 and leaves 2; the first load-more asks for page 2 and leaves 3.
     */
    private int nowPage = 1;
    /**
     * Every loaded row in display order; row clicks look up the selected item here by position.
     */
    private List<Fucker> allItems = new ArrayList<>();

    /**
     * The only shown way to set mCallBack; with a null callback, tapping a row neither selects nor
     * dismisses.
     */
    public static StartOrderMasterDialog getInstance(CallBack callBack) {
        StartOrderMasterDialog dialog = new StartOrderMasterDialog();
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
        // The layout is shared with StartOrderOrganDialog, and its bottom bar is hidden for this
        // list.
        RelativeLayout bottom = v.findViewById(R.id.bottom_rela);
        bottom.setVisibility(View.GONE);
        getFirstData();
    }

    private void getFirstData(){
        mProgressBar.setVisibility(View.VISIBLE);
        // Clearing before the request keeps a refresh or a new search from mixing old rows with
        // new ones. Notifying the existing adapter empties the visible list while loading.
        allItems.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        nowPage = 1;
        keyword = searchEt.getText().toString();
        final UserModel user = CommonUtils.getUserInfo(mContext);

        // Asks for page nowPage, which is 1 here, with a page size of 20, the user's token and id,
        // and the current keyword.
        Retro.get().startWorkMasterList(
                user.getToken(),
                user.getUserid(),
                keyword,
                nowPage,
                20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void success(List<Fucker> demos) {
                        allItems.addAll(demos);
                        // A new adapter is built on each successful first load, and its click
                        // listener is attached with it. The listener reads allItems at tap time,
                        // so it matches whatever rows are loaded then.
                        mAdapter = new FuckerAdapter(allItems,mContext);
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
                        // After a first load, nowPage is 2, so the next load-more fetches the
                        // second page.
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void error() {
                        super.error();
                        // On failure nowPage stays 1 and mAdapter keeps its earlier value, which
                        // is null after a failed very first load. A later load-more then falls
                        // back to getFirstData.
                        mRefreshLayout.finishRefresh(false);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Falls back to getFirstData when mAdapter has not been created yet. It appends to allItems rather than
     * replacing it.
     */
    private void getNextData() {
        if (mAdapter == null) {
            // Ends the pending load-more animation as failed before the first load starts again.
            mRefreshLayout.finishLoadMore(false);
            getFirstData();
            return;
        }
        final UserModel user = CommonUtils.getUserInfo(mContext);
        Retro.get().startWorkMasterList(
                user.getToken(),
                user.getUserid(),
                keyword,
                nowPage,
                20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void success(List<Fucker> demos) {

                        // An empty page adds nothing, but nowPage still advances below.
                        allItems.addAll(demos);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                        nowPage++;
                    }
                    @Override
                    public void error() {
                        super.error();
                        // nowPage is left unchanged, so the next load-more retries the same page.
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The selected row is passed as Object, so a receiver has to cast it to Fucker.
     */
    public interface CallBack{
        void onSelect(Object object_);
    }

}
