/*
 * Shows a searchable, paged list of Fucker items loaded from the server, hands the tapped item to
 * a callback and then closes. initView wires the search button and pull-to-refresh to getFirstData
 * and load-more to getNextData, then loads the first page at once. Both loaders share allItems,
 * keyword and nowPage. getFirstData resets all three and builds a new adapter; getNextData appends
 * the next page to the same list using the keyword from the last search. Requests run on the
 * RxJava IO scheduler, and their results are handled on the Android main thread.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class FuckerDialog extends BaseDialog {

    /**
     * Set only through getInstance. When it is null, tapping a row does nothing and the dialog
     * stays open.
     */
    private CallBack mCallBack;
    /**
     * The callback is kept in a plain field rather than in the fragment arguments, so only a
     * dialog built through this factory has one.
     */
    public static FuckerDialog getInstance(CallBack mCallBack){
        FuckerDialog dialog = new FuckerDialog();
        dialog.mCallBack = mCallBack;
        return dialog;
    }

    void initLayout() {
        mLayoutID = R.layout.dialog_fucker_list;
    }

    private EditText searchEt;
    protected RecyclerView mRecyclerView;
    private FuckerAdapter mAdapter;
    protected RefreshLayout mRefreshLayout;
    private ProgressBar mProgressBar;
    /**
     * Captured from the search box by getFirstData and reused by getNextData, so text typed after
     * the last search is not sent with later pages.
     */
    private String keyword = "";
    /**
     * Page to request next, starting at 1. It advances only after a successful load, so a failed
     * page is requested again on the next attempt.
     */
    private int nowPage = 1;


    void initView(View view){
        searchEt = view.findViewById(R.id.input_box);
        TextView search = view.findViewById(R.id.btn_search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        //刷新
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setEnableLoadMore(true);
        RelativeLayout bottomRela = view.findViewById(R.id.bottom_rela);
        bottomRela.setVisibility(View.GONE);

        // Loads the first page as soon as the views are wired, so the list fills without a pull.
        getFirstData();
    }

    /**
     * One backing list shared by every adapter this dialog creates and by the row-click handler.
     * Adapter positions index directly into it.
     */
    private List<Fucker> allItems = new ArrayList<>();
    private void getFirstData(){
        mProgressBar.setVisibility(View.VISIBLE);
        // The list is emptied and the current adapter notified before the request, so old rows
        // disappear while the new search runs.
        allItems.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        nowPage = 1;
        // Paging restarts, and the search box text is snapshotted. An empty box sends an empty
        // keyword.
        keyword = searchEt.getText().toString();
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // Requests 20 rows of page nowPage. For example, a search asks for page 1 and success
        // moves nowPage to 2, so the first load-more asks for page 2 and the next one for page 3.
        Retro.get().getFuckerList(userModel.getToken(), userModel.getUserid(), keyword, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void success(List<Fucker> list) {
                        allItems.addAll(list);
                        // Each successful first-page load builds a fresh adapter over the same
                        // allItems and attaches its click listener again.
                        mAdapter = new FuckerAdapter(allItems, mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int id) {
                                if (mCallBack != null){
                                    // Passes the element at the tapped position in allItems, then
                                    // closes the dialog.
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        // Stops the refresh indicator as successful, then advances the counter so
                        // load-more fetches the following page.
                        mRefreshLayout.finishRefresh(true);
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void error() {
                        // Keeps the base ListCtrl error handling, then stops the refresh indicator
                        // as failed. nowPage stays at 1 and the list stays empty.
                        super.error();
                        mRefreshLayout.finishRefresh(false);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });

    }

    private void getNextData(){
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getFuckerList(userModel.getToken(), userModel.getUserid(), keyword, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Fucker>() {
                    @Override
                    public void success(List<Fucker> list) {
                        allItems.addAll(list);
                        // The null check covers a load-more that finishes before any first page
                        // has built an adapter.
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                        nowPage++;
                    }

                    @Override
                    public void error() {
                        super.error();
                        // Stops the load-more indicator as failed. nowPage is unchanged, so the
                        // same page is requested next time.
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Receives the selected element as Object, so receivers must cast it back to the row type.
     */
    public interface CallBack{
        void onSelect(Object element);
    }

}
