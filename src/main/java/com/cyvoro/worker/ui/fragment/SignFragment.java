/*
 * Lists the user's sign records in a paged, pull-to-refresh RecyclerView, and its two buttons open
 * SignDetailActivity for a new sign-in or sign-out. loadNewData fetches a page with the stored
 * user id and token and parses it. A pull down replaces mOrderList, and a pull up appends the page
 * without ids already shown; each successful load then calls notifyDataSetChanged on the adapter
 * built over that list. A local broadcast with SIGN_FRESH_ACTION reloads page 1. Its receiver is
 * registered in initView and removed in onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.SignRecyclerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.SignDetailActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class SignFragment extends BaseFragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(SignFragment.class);

    private SignRecyclerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private int type = 0;//1 in 2 out
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private View mEmptyView;
    private boolean mIsUploading = false;
    /**
     * Last requested page, starting at 1. It moves forward before a load-more request and moves
     * back when that request fails, so the same page is asked for again next time.
     */
    private int mPageNum = 1;
    private static final int mPageSize = 10;
    /**
     * Handed to the adapter in initView. Each load changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<SignModel> mOrderList = new ArrayList<>();
    private BroadcastReceiver mStatusReceiver;
    public static final String SIGN_FRESH_ACTION = "com.android.yixiuge.SignStatusUpdate";

    @Override
    public void onCreate(Bundle bundle) {
        layout = R.layout.fragment_sign;
        super.onCreate(bundle);
    }

    @Override
    protected void initView(View view) {
        View btnIn = view.findViewById(R.id.sign_in);
        View btnOut = view.findViewById(R.id.sign_out);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        btnIn.setOnClickListener(this);
        btnOut.setOnClickListener(this);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener((SwipyRefreshLayout.OnRefreshListener) this);
        Context context = view.getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SignRecyclerAdapter(getActivity(), mOrderList, null);
        mRecyclerView.setAdapter(mAdapter);
        final ImageLoader imageLoader = ImageLoader.getInstance();
        // Image loading pauses while the list is being dragged or is settling, and resumes once
        // scrolling is idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                if (imageLoader == null) return;
                switch (scrollState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        imageLoader.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        imageLoader.pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        imageLoader.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findLastVisibleItemPosition();
                    mRecyclerView.getAdapter().getItemCount();
                }
            }
        });
        // The first page loads as soon as the view is built; the refresh receiver is registered
        // right after.
        loadNewData(true);
        initBroad();

    }

    private void initBroad() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SIGN_FRESH_ACTION);
        mStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (SIGN_FRESH_ACTION.equals(action))
                    loadNewData(true);
            }
        };
        // LocalBroadcastManager delivers only broadcasts sent through it inside this app process.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(mStatusReceiver, intentFilter);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling from the top reloads page 1; any other direction loads the next page.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Fills the list with 20 local sample records whose type alternates "0" and "1" via i % 2,
     * then refreshes the adapter.
     */
    private void initTestData() {
        mOrderList.clear();
        for (int i = 0; i < 20; i++) {
            SignModel order = new SignModel("http://img.zcool.cn/community/03320dd554c75c700000158fce17209.jpg",
                    "测试地址(越界软件园)", "2016-03-18 12:12:40", "这是备注" + i, i % 2 + "");
            mOrderList.add(order);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void loadNewData(final boolean isPullDown) {
        // The page number changes before the request. After two pages mPageNum is 2; a pull-up
        // makes it 3, and a failure or a non-zero ret puts it back to 2. A pull-down always resets
        // it to 1.
        if (isPullDown)
            mPageNum = 1;
        else mPageNum++;
        UserModel user = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getSign(user.getUserid(), user.getToken(), mPageSize, mPageNum, new StringCallback() {
            @Override
            public void onSuccess(String msg) {
                Base<List<SignModel>> base = (Base<List<SignModel>>) Parse.parse(msg, new TypeToken<Base<List<SignModel>>>() {
                }.getType());
                // ret 0 marks success. A failed pull-down leaves both the list and the page number
                // unchanged.
                if (base != null && base.getRet() == 0) {
                    if (isPullDown) {
                        mOrderList.clear();
                        // The list is cleared first, so old rows go away in both branches; an
                        // empty first page also shows the empty view.
                        if (base.getElement() == null || base.getElement().size() <= 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mOrderList.addAll(base.getElement());
                            LogUtils.LOGD(TAG, "getSign onSuccess mOrderList = " + String.valueOf(mOrderList));
                            mEmptyView.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page shows an all-loaded toast, and mPageNum stays
                        // advanced.
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                        } else addData(base.getElement());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (!isPullDown) {
                    mPageNum--;
                }
                // The refresh spinner stops on every success path; onFailure stops it too.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                Log.e(TAG, "getInventory onFailure strMsg = " + msg + ",errorNo = " + errorNo);
                if (!isPullDown)
                    mPageNum--;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Drops incoming items whose id matches one already shown, then appends the rest. For example,
     * with ids 1-10 shown, a page with 9-12 appends only 11 and 12. removeAll changes the caller's
     * list, and equals is called on each incoming id, so incoming ids must not be null.
     */
    private void addData(List<SignModel> list) {
        if (list != null && list.size() > 0) {
            List<SignModel> tempList = new ArrayList<>();
            for (SignModel localProduct : mOrderList) {
                for (SignModel product : list) {
                    if (product.id.equals(localProduct.id)) {
                        tempList.add(product);
                        break;
                    }
                }
            }
            if (tempList.size() > 0)
                list.removeAll(tempList);
            mOrderList.addAll(list);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mStatusReceiver != null) {
            // Unregistered together with the view, so a broadcast no longer reloads once the view
            // is gone.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mStatusReceiver);
            mStatusReceiver = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Any other id leaves type at its previous value, which starts at 0, before it goes out as
        // the "sign_type_arg" extra.
        Intent intent = new Intent(getContext(), SignDetailActivity.class);
        switch (v.getId()) {
            case R.id.sign_in:
                type = 1;
                break;
            case R.id.sign_out:
                type = 2;
                break;
        }
        Log.d(TAG, "type=" + type);
        intent.putExtra("sign_type_arg", type);
        startActivity(intent);
    }

}
