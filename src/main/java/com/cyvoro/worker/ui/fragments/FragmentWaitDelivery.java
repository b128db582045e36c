/*
 * Shows one mode's sales orders as a paged, pull-to-refresh list. initView wires the RecyclerView
 * and the refresh layout: its refresh gesture calls getFirstData and its load-more gesture calls
 * getNextData, and initData makes the first load. Both loads call getSaleList with the stored
 * user's id and token, the text in FragmentSale's static edit field, mMode + 1 and a page number,
 * then handle the reply on the main thread. They share allData, nowPage and mSaleAdapter.
 * getFirstData resets to page 1, replaces the items and builds the adapter, while getNextData
 * appends to the same list, so further pages only show after a first page with items.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class FragmentWaitDelivery extends BaseFragment {

    /**
     * Mode read from the arguments; it is sent to the server as mMode + 1 (mode 0 requests "1")
     * and handed to the adapter.
     */
    private int mMode; // 模式 0,1 1,2 2,3 3,4
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * The one list that both the adapter and the click handler index into; loads change it in
     * place rather than replacing it.
     */
    private List<SaleListItem> allData = new ArrayList<>();
    private SaleAdapter mSaleAdapter;

    /**
     * Next 1-based page to request; with pageSize 20, a first load asks for page 1 and on success
     * moves this to 2, so load-more then fetches items 21 to 40.
     */
    private int nowPage = 1;
    //一页数据的个数
    private int pageSize = 20;
    /**
     * Read again before every request, so each call uses the currently stored id and token.
     */
    private UserModel mUserModel;

    /**
     * Puts the mode under the "mode" key in the arguments, where onCreate reads it back.
     */
    public static FragmentWaitDelivery newInstance(int mode){
        FragmentWaitDelivery mFragmentManageLabor = new FragmentWaitDelivery();
        Bundle mBundle = new Bundle();
        mBundle.putInt("mode",mode);
        mFragmentManageLabor.setArguments(mBundle);
        return mFragmentManageLabor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // Without arguments mMode keeps its field default of 0, and a bundle lacking the key also
        // gives 0.
        if (mBundle != null){
            mMode = mBundle.getInt("mode", 0);
        }
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_wait_delivery;
    }

    @Override
    View initView(View mView) {
        mRecyclerView = mView.findViewById(R.id.recy_list);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // 8 dp of spacing between items, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(mContext,8f)));

        mRefreshLayout = (RefreshLayout) mView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more asks for page nowPage; pull-to-refresh starts again from page 1.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());

        return mView;
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    void getFirstData() {
        // Reset before the request so a refresh always asks for the first page, however far
        // load-more had reached.
        nowPage = 1;

        mUserModel = CommonUtils.getUserInfo(getContext());

        Common.showLog("这里要调用salelist " + Constant.sitUrl);
        // The request runs on the io scheduler and its reply is delivered on the main thread,
        // where the views and allData are touched.
        Retro.get().getSaleList(mUserModel.getUserid(),mUserModel.getToken(), FragmentSale.mEditText.getText().toString(), String.valueOf(mMode + 1),"6",
                nowPage,pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<SaleListItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onNext(BaseListResponse<SaleListItem> mSaleListResponse) {
                        // Replies that arrive after the fragment lost its context or was detached
                        // are dropped without touching any view.
                        if (mContext != null && !isDetached()) {
                            if (mSaleListResponse != null && mSaleListResponse.getList() != null) {
                                // An empty first page clears the old items, so nothing stale
                                // stays shown, and leaves nowPage at 1.
                                if (mSaleListResponse.getList().size() == 0) {
                                    Common.showLog("salelist now 00000000");
                                    allData.clear();
                                    if (mSaleAdapter != null) {
                                        mSaleAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Common.showLog("salelist now 11111111");
                                    allData.clear();
                                    allData.addAll(mSaleListResponse.getList());
                                    // A new adapter is built and set for each non-empty first
                                    // page, so its click handler always reads from the current
                                    // allData.
                                    mSaleAdapter = new SaleAdapter(allData, mContext, mMode, " ");
                                    mSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View v, int position, int flag) {
                                            // Flag 0 opens the order details and flag 1 the
                                            // logistics screen, both keyed by the clicked item's
                                            // order number; any other flag does nothing.
                                            if(flag == 0) {
                                                Intent mIntent = new Intent(mContext, SaleItemDetailActivity.class);
                                                mIntent.putExtra("orderNo", allData.get(position).getOrderno());
                                                startActivity(mIntent);
                                            } else if(flag == 1) {
                                                // 查看物流信息
                                                Intent mIntent = new Intent(mContext, SaleLogisticActivity.class);
                                                mIntent.putExtra("orderNo", allData.get(position).getOrderno());
                                                startActivity(mIntent);
                                            }
                                        }
                                    });
                                    mRecyclerView.setAdapter(mSaleAdapter);
                                    mRefreshLayout.finishRefresh(true);
                                    // Moves from 1 to 2, so the next load-more asks for the second
                                    // page.
                                    nowPage++;
                                }
                                Common.showLog("salelist now 33333333");
                            } else {
                                // A null reply or list counts as a failed refresh and leaves the
                                // shown items as they were.
                                mRefreshLayout.finishRefresh(false);
                            }
                            mRefreshLayout.setEnableLoadMore(true);
                            mRefreshLayout.setEnableRefresh(true);
                            Common.showLog("44444444");
                        }
                        Common.showLog("salelist now 55555555");
                    }

                    @Override
                    public void onError(Throwable mE) {
                        mE.printStackTrace();
                        Common.showLog("salelist now 666666");
                        // Same guard as onNext, because the views need an attached fragment. The
                        // message is read through mContext, as a fragment already removed passes
                        // this guard and its own getString would throw.
                        if (mContext != null && !isDetached()) {
                            mE.printStackTrace();
                            Common.showToast(mContext.getString(R.string.load_error));
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void getNextData() {
        mUserModel = CommonUtils.getUserInfo(getContext());
        // Same query as the first load, but for page nowPage, and the result is appended instead
        // of replacing the list.
        Retro.get().getSaleList(mUserModel.getUserid(),mUserModel.getToken(), FragmentSale.mEditText.getText().toString(), String.valueOf(mMode + 1),"6",nowPage,pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<SaleListItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onNext(BaseListResponse<SaleListItem> mSaleListResponse) {
                            if (mSaleListResponse != null && mSaleListResponse.getList() != null) {
                                // Appended to the same list the adapter holds, so notifying it is
                                // enough to show the new items.
                                allData.addAll(mSaleListResponse.getList());
                                // the adapter is only created once the first page returned items
                                if (mSaleAdapter != null) {
                                    mSaleAdapter.notifyDataSetChanged();
                                }
                                mRefreshLayout.finishLoadMore(true);
                                // Advanced only after a reply with a list, e.g. from 2 to 3 once
                                // the second page arrives.
                                nowPage++;
                            } else {
                                // Without a list nowPage stays the same, so the next load-more
                                // asks for the same page again.
                                mRefreshLayout.finishLoadMore(false);
                            }
                        mRefreshLayout.setEnableLoadMore(true);
                        mRefreshLayout.setEnableRefresh(true);
                    }

                    @Override
                    public void onError(Throwable mE) {
                        mE.printStackTrace();
                        // Ends the load-more spinner as failed; nowPage is unchanged, so a retry
                        // repeats the same page.
                        mRefreshLayout.finishLoadMore(false);
                        // The reply may come after the screen was left; mContext stays set, where
                        // the fragment's own getString would throw.
                        Common.showToast(mContext.getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
