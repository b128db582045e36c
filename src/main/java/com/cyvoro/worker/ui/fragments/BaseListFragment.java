/*
 * Paged list screen built on BaseFragment, where subclasses supply initApi, the request for the
 * current nowPage, and initAdapter, which builds mAdapter. getFirstData resets nowPage to 1,
 * replaces allItems with the first page and installs a fresh adapter, while getNextData appends
 * the following page and notifies the existing adapter. Both run the request on an IO thread,
 * handle results on the main thread and add their subscriptions to mDisposables, which
 * onDestroyView clears. Pull-down refresh, pull-up load-more and a tap on the empty-state text
 * drive these two loaders.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.structure.ListElement;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Response is the server envelope whose getList yields ListItem values; Adapter is the
 * RecyclerView adapter that initAdapter assigns to mAdapter.
 */
public abstract class BaseListFragment<Response extends ListElement<ListItem>, Adapter extends RecyclerView.Adapter<?>, ListItem> extends BaseFragment {
    protected UserModel mUserModel;
    protected Response mResponse;
    protected Observable<Response> mApi;
    /**
     * Every item loaded since the last first-page request: cleared when a first page arrives,
     * appended to on each later page.
     */
    protected List<ListItem> allItems = new ArrayList<>();
    protected Adapter mAdapter;
    /**
     * Page number initApi sees when it is called: getFirstData sets it to 1 first, and each
     * non-empty first page or any non-null next page moves it up by one.
     */
    protected int nowPage = 1;
    protected Toolbar mToolbar;
    protected ProgressBar mProgressBar;
    protected TextView noData;
    protected RecyclerView mRecyclerView;
    protected RefreshLayout mRefreshLayout;
    public static final int PAGE_SIZE = 20;
    private final io.reactivex.disposables.CompositeDisposable mDisposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Disposes any request still in flight so its callbacks do not touch this view's widgets;
        // clear, unlike dispose, lets the composite accept subscriptions for a recreated view.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_simple_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    /**
     * Binds the views of the shared list layout; a tap on the empty-state text retries the first
     * page, pull-down reloads from page 1 and pull-up loads the next page.
     */
    @Override
    View initView(View view) {
        mToolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        if (showToolbar()) {
            mToolbar.setNavigationOnClickListener((clickedView) -> mActivity.finish());
            mToolbar.setTitle(getToolbarTitle());
            Common.showLog("BaseListFragment " + getToolbarTitle());
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        mProgressBar = view.findViewById(R.id.progress);
        noData = view.findViewById(R.id.no_data);
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerView);
        initRecyclerView();
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> getFirstData());
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> getNextData());
        if (autoAddDivider()) {
            mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext, 8)));
        }
        // With no further pages, the load-more listener set above is removed and a FalsifyFooter
        // is shown, so pulling up only drags the footer and never calls getNextData.
        if (!hasNext()) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
            mRefreshLayout.setOnLoadMoreListener(null);
        }
        return view;
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    boolean showToolbar() {
        return true;
    }

    abstract void initAdapter();

    abstract Observable<Response> initApi();

    String getToolbarTitle() {
        return " ";
    }

    boolean hasNext() {
        return true;
    }

    @Override
    void initData() {
        getFirstData();
    }

    /**
     * Only the latest response's page, never the accumulated allItems; a missing response or list
     * yields a new empty list.
     */
    public List<ListItem> presentData() {
        if (mResponse != null && mResponse.getList() != null) {
            return mResponse.getList();
        } else
            return new ArrayList<>();
    }

    @Override
    public void getFirstData() {
        // Saved so the page number can be restored when the request fails, returns null, or hits
        // the logout code.
        final int previousPage = nowPage;
        nowPage = 1;
        mApi = initApi();
        // Without a request or a root view nothing is fetched: initAdapter still runs, any adapter
        // is attached, and load-more is switched off.
        if (mApi == null || parentView == null) {
            initAdapter();
            mProgressBar.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh(true);
            noData.setVisibility(View.INVISIBLE);
            if (mAdapter != null)
                mRecyclerView.setAdapter(mAdapter);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            noData.setVisibility(View.INVISIBLE);
            mApi
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(Response response) {
                            if (response != null) {//本来就有数据状态
                                mResponse = response;
                                // Ret "10001" shows a toast, logs out and restores the page, then
                                // returns before the shared tail, so the list stays as it was and
                                // must() is not called.
                                if ("10001".equals(mResponse.getRet())) {
                                    Common.showToast("您的账号在其他地方登录，请退出重新登录", true);
                                    Utils.logout(mContext);
                                    nowPage = previousPage;
                                    return;
                                }
                                // Cleared before the emptiness check, so an empty first page also
                                // empties the list.
                                allItems.clear();
                                if (response.getList() != null && response.getList().size() != 0) {//一轮刷新下来还有数据
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    List<ListItem> list = presentData();
                                    allItems.addAll(list);
                                    initAdapter();
                                    mRefreshLayout.finishRefresh(true);
                                    noData.setVisibility(View.INVISIBLE);
                                    if (mAdapter != null)
                                        mRecyclerView.setAdapter(mAdapter);
                                    // Only a non-empty first page advances the counter: 1 becomes
                                    // 2, so the next getNextData requests page 2.
                                    nowPage++;
                                    basicSuccess();
                                } else {//一轮刷新下来没有数据了
                                    emptySuccess();
                                    mRecyclerView.setVisibility(View.INVISIBLE);
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.finishRefresh(true);
                                }
                            } else {
                                // A null response restores the previous page and reports a failed
                                // refresh.
                                nowPage = previousPage;
                                noData.setVisibility(View.VISIBLE);
                                mRefreshLayout.finishRefresh(false);
                            }
                            // Shared tail for every non-null or null response except the logout
                            // case.
                            mProgressBar.setVisibility(View.INVISIBLE);
                            must();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors restore the page, show the empty-state text and toast the
                            // exception text.
                            nowPage = previousPage;
                            noData.setVisibility(View.VISIBLE);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(e.toString());
                            must();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void basicSuccess() {
        //如果有其他需要进一步处理的数据
    }

    public void emptySuccess() {
        //如果是没有下一页的，需要在刷新的时候做些什么的话
    }

    public void must() {
        //成功或错误都需要做的，比如更新购物车数量
    }

    @Override
    public void getNextData() {
        // The request is rebuilt from the current nowPage without resetting it, and no progress
        // bar is shown while it loads.
        mApi = initApi();
        if (mApi == null)
            return;
        mApi
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response != null) {
                            mResponse = response;
                            // Logout here shows no toast and leaves nowPage unchanged, since the
                            // increment below is not reached.
                            if ("10001".equals(mResponse.getRet())) {
                                Utils.logout(mContext);
                                return;
                            }
                            List<ListItem> list = presentData();
                            allItems.addAll(list);
                            beforeNextLoad(list);
                            mRefreshLayout.finishLoadMore(true);
                            // Incremented even when the page is empty: if page 3 returns no items,
                            // nowPage still becomes 4.
                            nowPage++;
                            // The existing adapter is refreshed in place, so it shows appended
                            // items only if it reads from allItems.
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public boolean animation() {
        return false;
    }

    /**
     * Default true adds an 8dp item gap through LinearItemDecoration; override to return false to
     * drop it.
     */
    public boolean autoAddDivider() {
        return true;
    }

    /**
     * Called after the next page has been appended to allItems, before the adapter is notified.
     *
     * @param list items of the page just loaded
     */
    public void beforeNextLoad(List<ListItem> list) {
    }

    /**
     * Returns the live list, so changes by callers alter the same list that getFirstData and
     * getNextData manage.
     */
    public List<ListItem> getAllItems() {
        return allItems;
    }
}
