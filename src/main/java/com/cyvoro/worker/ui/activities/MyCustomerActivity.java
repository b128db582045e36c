/*
 * Shows a paged list of customers fetched from the server for the signed-in user, with a keyword
 * search. It opens the customer editor for a tapped row, or a blank editor from the menu.
 * getFirstData and search each request page 1 with the current keyword, replace allData and attach
 * a new adapter over it; getNextData asks for nowPage and appends to the same list. nowPage and
 * keyword are shared by all three requests, so refresh and load-more stay inside the last search.
 * Each subscription goes into mDisposables, which onDestroy clears, and the static isNeedFresh
 * flag makes onResume reload page 1 once.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.MyCustomerAdapter;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我创建的客户管理页面
 */

public class MyCustomerActivity extends RBaseActivity {

    private MyCustomerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private EditText mEditText;
    /**
     * Backing list of every adapter built here; it is cleared on a page-1 load and appended to on
     * load-more.
     */
    private List<CustomerItem> allData = new ArrayList<>();
    /**
     * Number of the next page to request; each successful response moves it up by one, so after a
     * first load it is 2.
     */
    private int nowPage = 1;
    /**
     * Last submitted search text; empty until the user submits one.
     */
    private String keyword = "";
    /**
     * Holds each request's Disposable so onDestroy can cancel all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private static final int PAGE_SIZE = 20;
    /**
     * Static, so another screen can set it without a reference to this one; onResume reloads the
     * list and resets it.
     */
    public static boolean isNeedFresh = false;


    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_my_customer;
    }

    @Override
    void initView() {
        Toolbar toolbar = (Toolbar) findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView = (RecyclerView) findViewById(R.id.recy_list);
        mEditText = (EditText) findViewById(R.id.input_box);
        // Fires on any editor action, such as the keyboard's search or enter key, and returns true
        // to mark the action handled.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Stored before searching so later refresh and load-more requests send the same
                // keyword.
                keyword = mEditText.getText().toString();
                search();
                return true;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRefreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));

        // Both gestures are on here: pulling down calls getFirstData and pulling up calls
        // getNextData.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());

        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());

        mRecyclerView.setLayoutManager(layoutManager);
        // Spaces rows by 8 dp, converted to pixels for the device density.
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext, 8)));
        mRecyclerView.setHasFixedSize(true);

    }

    @Override
    void initData() {
        // Loads page 1 once at start, with an empty keyword.
        getFirstData();
    }

    @Override
    void getFirstData() {
        // Reset before the call so the request asks for page 1 and the success branch leaves
        // nowPage at 2.
        nowPage = 1;
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // views can be touched.
        Retro.get()
                .getCustomerList(mUserModel.getUserid(), mUserModel.getToken(), keyword, nowPage,
                        PAGE_SIZE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registered so onDestroy can dispose it if the screen closes before the
                        // response arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> response) {
                        // A null response or null list counts as a failure; an empty list counts
                        // as success and shows no rows.
                        if (response != null && response.getList() != null) {
                            nowPage++;
                            allData.clear();
                            allData.addAll(response.getList());
                            // A fresh adapter is built on every page-1 load; getNextData depends
                            // on this field being non-null.
                            mAdapter = new MyCustomerAdapter(allData, mContext);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, int action) {
                                    // Only action 1 is handled; clicks with any other action code
                                    // do nothing.
                                    if(action == 1){
                                        Intent intent = new Intent(mContext, NewCustomerActivity.class);
                                        intent.putExtra("dataType", "修改客户");
                                        // Reads allData at click time, so positions stay valid
                                        // after load-more appends rows. The customer is passed
                                        // whole as a Serializable extra together with its uid,
                                        // under the "修改客户" data type.
                                        intent.putExtra("uid", allData.get(position).getUid());
                                        intent.putExtra("bean", (Serializable) allData.get(position));
                                        startActivity(intent);
                                    }
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                            mRefreshLayout.finishRefresh(true);

                        } else {
                            mRefreshLayout.finishRefresh(false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On an error the user sees a toast and the refresh indicator stops as
                        // failed; allData and nowPage keep their previous values.
                        Common.showToast("加载失败");
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request and handles the response the same way as getFirstData, but is
     * triggered from the keyboard instead of the pull gesture.
     */
    private void search() {
        nowPage = 1;
        Retro.get()
                .getCustomerList(mUserModel.getUserid(), mUserModel.getToken(), keyword, nowPage,
                        PAGE_SIZE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> response) {
                        if (response != null && response.getList() != null) {
                            nowPage++;
                            allData.clear();
                            allData.addAll(response.getList());
                            mAdapter = new MyCustomerAdapter(allData, mContext);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, int action) {
                                    if(action == 1){
                                        Intent intent = new Intent(mContext, NewCustomerActivity.class);
                                        intent.putExtra("dataType", "修改客户");
                                        intent.putExtra("uid", allData.get(position).getUid());
                                        intent.putExtra("bean", (Serializable) allData.get(position));
                                        startActivity(intent);
                                    }
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                            mRefreshLayout.finishRefresh(true);

                        } else {
                            mRefreshLayout.finishRefresh(false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Common.showToast("加载失败");
                        mRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests nowPage with the same keyword, so paging continues within the current search. It
     * appends to allData and refreshes the adapter built on it; before a successful first load
     * there is no adapter, and page 1 is loaded instead.
     */
    @Override
    void getNextData() {
        // mAdapter stays null until a page-1 request succeeds, because only that path builds it.
        if (mAdapter == null) {
            mRefreshLayout.finishLoadMore(false);
            getFirstData();
            return;
        }
        Retro.get()
                .getCustomerList(mUserModel.getUserid(), mUserModel.getToken(), keyword, nowPage,
                        PAGE_SIZE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<CustomerItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseListResponse<CustomerItem> response) {
                        if (response != null && response.getList() != null) {
                            // Example: after a first load nowPage is 2, so this request fetches
                            // page 2 and moves it to 3. A failure leaves it unchanged, so the next
                            // pull retries the same page. An empty but non-null list still
                            // advances the page.
                            nowPage++;
                            allData.addAll(response.getList());
                            // The adapter was built on allData itself, so notifying it is enough
                            // to show the appended rows.
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishLoadMore(true);
                        } else {
                            mRefreshLayout.finishLoadMore(false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Common.showToast("加载失败");
                        mRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_customer_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_customer) {
            // Starts the editor without extras, for a new customer.
            startActivity(new Intent(mContext, NewCustomerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the current keyword, then resets the flag so later resumes do not reload
        // until it is set again.
        if (isNeedFresh) {
            getFirstData();
            isNeedFresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request before the views go away, so no callback updates
        // a destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }
}
