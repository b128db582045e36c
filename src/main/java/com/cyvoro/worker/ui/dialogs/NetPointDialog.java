/*
 * Shows a searchable, paged list of ViewHistory entries from the net point request, passes the
 * tapped entry to a callback and then closes. initView sets up a vertical list with 12 dp spacing,
 * wires search and pull-to-refresh to getFirstData and load-more to getNextData, and loads page
 * one right away. getFirstData clears the shared allItems, resets nowPage and keyword, and
 * installs a new adapter. getNextData appends later pages into the same list. Requests run on the
 * RxJava IO scheduler, and results are handled on the Android main thread.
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
import com.cyvoro.worker.ui.adapters.NetPointAdapter;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NetPointDialog extends BaseDialog {

    /**
     * Filled only by getInstance. When it is null, row taps are ignored and the dialog stays open.
     */
    private CallBack mCallBack;
    public static NetPointDialog getInstance(CallBack mCallBack){
        NetPointDialog dialog = new NetPointDialog();
        dialog.mCallBack = mCallBack;
        return dialog;
    }

    void initLayout() {
        mLayoutID = R.layout.dialog_net_point;
    }

    private EditText searchEt;
    protected RecyclerView mRecyclerView;
    private NetPointAdapter mAdapter;
    protected RefreshLayout mRefreshLayout;
    private ProgressBar mProgressBar;
    /**
     * Overwritten from the search box on each first-page load. Empty text sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Page to request next. It starts at 1 and advances only after a successful response, so a
     * failed page is requested again.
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
        // 12 dp is converted by DensityUtil to pixels for this screen and used as the spacing
        // passed to LinearItemDecoration.
        int space = DensityUtil.dip2px(mContext, 12.0F);
        mRecyclerView.addItemDecoration(new LinearItemDecoration(space));
        mRecyclerView.setHasFixedSize(true);
        //刷新
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setEnableLoadMore(true);
        RelativeLayout bottomRela = view.findViewById(R.id.bottom_rela);
        bottomRela.setVisibility(View.GONE);

        // Loads the first page immediately, without waiting for a pull or a search.
        getFirstData();
    }

    /**
     * One list shared by every adapter built here and by the click handler. Adapter positions
     * index into it.
     */
    private List<ViewHistory> allItems = new ArrayList<>();
    private void getFirstData(){
        mProgressBar.setVisibility(View.VISIBLE);
        // Emptying the list and notifying the old adapter first clears stale rows while the new
        // request runs.
        allItems.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        nowPage = 1;
        keyword = searchEt.getText().toString();
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // Requests 20 rows of page nowPage. For example, a search asks for page 1 and success sets
        // nowPage to 2, so later load-mores request pages 2, 3 and so on.
        Retro.get().getNetPointList(userModel.getToken(), userModel.getUserid(), keyword, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ViewHistory>() {
                    @Override
                    public void success(List<ViewHistory> list) {
                        allItems.addAll(list);
                        // A fresh adapter is created on every successful first page, each over the
                        // same allItems.
                        mAdapter = new NetPointAdapter(allItems, mContext);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int id) {
                                if (mCallBack != null){
                                    // Passes the entry at the tapped position in allItems, then
                                    // closes the dialog.
                                    mCallBack.onSelect(allItems.get(position));
                                    dismiss();
                                }
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                        // Stops the refresh indicator as successful, then advances the counter for
                        // load-more.
                        mRefreshLayout.finishRefresh(true);
                        nowPage++;
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void error() {
                        // Keeps the base ListCtrl error handling, then stops the refresh indicator
                        // as failed and hides the progress bar. nowPage stays at 1.
                        super.error();
                        mRefreshLayout.finishRefresh(false);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Uses the text of the last search, so text edited since then is not sent with a later page.
     * It relies on the adapter created by getFirstData.
     */
    private void getNextData(){
        // No request is sent; the load-more indicator is closed as failed and nowPage is left as
        // it was.
        if (mAdapter == null) {
            mRefreshLayout.finishLoadMore(false);
            return;
        }
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getNetPointList(userModel.getToken(), userModel.getUserid(), keyword, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ViewHistory>() {
                    @Override
                    public void success(List<ViewHistory> list) {
                        allItems.addAll(list);
                        // mAdapter was non-null when checked above and is only ever replaced by
                        // another adapter, never cleared.
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                        nowPage++;
                    }

                    @Override
                    public void error() {
                        super.error();
                        // Stops the load-more indicator as failed. Since nowPage did not advance,
                        // the next attempt retries the same page.
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The selected entry arrives as Object, so receivers must cast it.
     */
    public interface CallBack{
        void onSelect(Object element);
    }

}
