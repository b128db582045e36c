/*
 * Lets the user search a paged goods list, pick items into a cart and pass the picks on. initView
 * wires search, barcode scan, pull-to-refresh, load-more, the cart panel and the next button;
 * initData then loads page one. getFirstData replaces the list and adapter, while getNextData
 * appends to it. The adapters call back through ChartOperate (addOne, deleteOne, updateUI) to keep
 * the shared added list and the totals current. The next button either opens
 * MaterialDetailActivity for the "新件归还" method or posts the picks over EventBus and closes; the
 * static nowFinish flag lets another screen close this one on resume.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ChartAdapter;
import com.cyvoro.worker.adapter.SnapAdapter;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ChartOperate so that ChartAdapter and SnapAdapter can report selection changes back
 * to this screen.
 */
public class SelectGoodsActivity extends NetworkActivity implements ChartOperate {
    private RecyclerView mRecyclerView;
    /**
     * Pages loaded so far. getFirstData clears and refills it, and getNextData appends to it and
     * then only notifies the adapter, so this list is never swapped for another instance between
     * pages.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>(); //已经加载的一级数据
    /**
     * The cart, kept unique by getId in addOne. The same list is handed to SnapAdapter, the next
     * screen and the EventBus channels.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>(); // 已选物品
    private ChartAdapter mAdapter;
    private TextView noData, nowCount, total;
    private ProgressBar mProgressBar;
    private EditText mEditText;
    /**
     * Set from the search box or a scan result; every first-page and next-page request sends it,
     * so refresh and load-more reuse the last search.
     */
    private String keyWords = "";
    /**
     * Sent only to caigouGoodsList; the niceInventory request for "新件归还" ignores it.
     */
    private String depot = "";
    private RecyclerView snapList;
    /**
     * Tracks whether the cart panel is open, so the cart button alternates between opening and
     * closing it.
     */
    private boolean isVisible = false;
    private String type = "";
    /**
     * When equal to "新件归还", it selects the niceInventory endpoint and the MaterialDetailActivity
     * route; any other value, null included, takes the purchase path.
     */
    private String method = "";
    public OrderModel orderModel;
    private String fromWhere = "";//从哪里来

    /**
     * Extra key used both to read the incoming OrderModel and to forward it to
     * MaterialDetailActivity.
     */
    public static final String TAG_EXTRA = "accessory_extra";
    /**
     * Static, so it is shared by every instance; when it is set, the next onResume finishes the
     * activity and clears the flag.
     */
    public static boolean nowFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog("SelectGoodsActivity ");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_select_good;
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // May be null when the extra is absent; the comparisons use "新件归还".equals(method), which
        // falls to the default branch on null.
        method = intent.getStringExtra("method"); // 新件归还（退料）
        fromWhere = intent.getStringExtra("fromWhere");
    }


    @Override
    void initView() {
        super.initView();
        Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        mProgressBar = findViewById(R.id.progress);
        noData = findViewById(R.id.order_empty_tv);
        noData.setOnClickListener((v) -> getFirstData());
        // The key contains a space and must match the sender's key exactly, or depot becomes null.
        depot = getIntent().getStringExtra("depot id");
        type = getIntent().getStringExtra("type");
        toolbar.setNavigationOnClickListener((v) -> finish());

        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView = findViewById(R.id.recy_list);
        // With a cache size of 0, rows that leave the screen are re-bound from the adapter when
        // they come back instead of being reused as they were.
        mRecyclerView.setItemViewCacheSize(0);
        snapList = findViewById(R.id.recy_snap);
        // This layout manager is given to snapList only; mRecyclerView gets its own below, because
        // a layout manager can be attached to only one RecyclerView.
        snapList.setLayoutManager(linearLayoutManager);
        snapList.setHasFixedSize(true);
        findViewById(R.id.chart).setOnClickListener(v -> {
            // Each opening builds a new SnapAdapter over the current added list and sizes the
            // panel before showing it.
            if (!isVisible) {
                SnapAdapter adapter = new SnapAdapter(added, mContext);
                adapter.setChartOperate(this);
                snapList.setAdapter(adapter);
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });


        mEditText = findViewById(R.id.input_box);
        nowCount = findViewById(R.id.now_count);
        total = findViewById(R.id.total);
        TextView search = findViewById(R.id.btn_search);
        search.setOnClickListener(v -> {
            keyWords = mEditText.getText().toString();
            // An empty query is refused with a toast, so the search button can never clear
            // keyWords; a scan can still replace it.
            if (keyWords.length() == 0) {
                Common.showToast("请输入搜索关键字");
            } else {
                getFirstData();
            }
        });

        findViewById(R.id.now_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent startScanner = new Intent(mContext, CustomScannerActivity.class);
                // Request code 3000 is the one onActivityResult checks for the scan result.
                startActivityForResult(startScanner, 3000);
            }
        });

        TextView next = findViewById(R.id.next);
        next.setOnClickListener(v -> {
            if (this.added.size() == 0) {
                Common.showToast("未选择物品");
            } else {
                if ("新件归还".equals(method)) {
                    Intent intent = new Intent(mContext, MaterialDetailActivity.class);
                    // The cast relies on added being an ArrayList, which is Serializable; each
                    // element must also be serializable to travel in the extra.
                    intent.putExtra("selected list", (Serializable) this.added);
                    intent.putExtra("method", "新件归还");
                    intent.putExtra("fromWhere", fromWhere);
                    intent.putExtra(TAG_EXTRA, orderModel);
                    startActivity(intent);
                } else {
                    // One Channel is posted per receiver name ("FragmentAddBuy",
                    // "FragmentGoodsOut", "FragmentGoodsWithPeople"), and each carries the same
                    // added list; the activity then finishes.
                    Channel<Object> channel = new Channel<>();
                    channel.setReceiver("FragmentAddBuy");
                    channel.setObject(this.added);
                    EventBus.getDefault()
                            .post(channel);
                    Channel<Object> channel2 = new Channel<>();
                    channel2.setReceiver("FragmentGoodsOut");
                    channel2.setObject(this.added);
                    EventBus.getDefault()
                            .post(channel2);
                    Channel<Object> channel3 = new Channel<>();
                    channel3.setReceiver("FragmentGoodsWithPeople");
                    channel3.setObject(this.added);
                    EventBus.getDefault()
                            .post(channel3);
                    finish();
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Gives the cart panel 42dp per item, capped at 210dp (five rows) when there are more than
     * five, after which it scrolls. For example, 3 items give 126dp, 8 items give 210dp, and an
     * empty cart gives height 0.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams snapParams = snapList.getLayoutParams();
        if (added.size() > 5) {
            snapParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(210.0F);
        } else {
            snapParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(42 * added.size());
        }
        snapList.setLayoutParams(snapParams);
    }


    @Override
    void initData() {
        // Null if the caller sent no TAG_EXTRA; it is only forwarded, in the "新件归还" branch.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        getFirstData();
        // Run before any data arrives so the count and total show the empty cart.
        updateUI();
    }


    @Override
    void getFirstData() {
        // Each search restarts at page 1 with a page size of 20. After a successful load, nowPage
        // is 2, so the first load-more asks for page 2.
        nowPage = 1;
        noData.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        //新件归还（退料）
        ("新件归还".equals(method)
                ? Retro.get()
                        .niceInventory(mUser.getUserid(), mUser.getToken(), keyWords, type, nowPage, 20)
                : Retro.get()
                        .caigouGoodsList(mUser.getUserid(), mUser.getToken(), keyWords, depot, type, nowPage, 20))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PartResponse response) {
                        if (response != null) {
                            if (response.getElement() != null) {
                                // A new ChartAdapter is built on each first-page load, so row
                                // state held by the previous adapter is dropped along with the old
                                // results.
                                mBeanList.clear();
                                mBeanList.addAll(response.getElement());
                                mAdapter = new ChartAdapter(mBeanList, mContext);
                                mAdapter.setChartOperate(SelectGoodsActivity.this);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                nowPage++;
                                noData.setVisibility(View.INVISIBLE);
                                mRefreshLayout.getLayout()
                                        .setVisibility(View.VISIBLE);
                            } else {
                                if (response.getMsg() != null && response.getMsg().length() != 0) {
                                    Common.showToast(response.getMsg());
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.getLayout()
                                            .setVisibility(View.INVISIBLE);
                                    mRefreshLayout.finishRefresh(false);
                                }
                            }
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout()
                                    .setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        // Hidden on every onNext path, including a null element list with an empty
                        // message, where nothing else changes.
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        noData.setVisibility(View.VISIBLE);
                        mRefreshLayout.getLayout()
                                .setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 3000 is handled; data is read without a null check on
        // that path.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(code)) {
                // The scanned code becomes the search text and the keyword, and the list reloads
                // from page 1.
                mEditText.setText(code);
                keyWords = mEditText.getText()
                        .toString();
                getFirstData();
            }
        }
    }

    @Override
    void getNextData() {
        ("新件归还".equals(method)
                ? Retro.get()
                        .niceInventory(mUser.getUserid(), mUser.getToken(), keyWords, type, nowPage, 20)
                : Retro.get()
                        .caigouGoodsList(mUser.getUserid(), mUser.getToken(), keyWords, depot, type, nowPage, 20))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PartResponse response) {
                        if (response != null) {
                            if (response.getElement() != null) {
                                // The appended items occupy positions start to start+n-1, which
                                // are used both for etTextAry and for the insert notification.
                                int start = mBeanList.size();
                                mBeanList.addAll(response.getElement());
                                for (int i = 0; i < response.getElement()
                                        .size(); i++) {
                                    // Truncates the count toward zero. If the fractional part is
                                    // below 0.01, the integer text is stored, so 3.0 gives "3";
                                    // otherwise the full float is kept, so 2.5 gives "2.5".
                                    int j = (int) mBeanList.get(start + i)
                                            .getSelectCount();//获取整数
                                    if (mBeanList.get(start + i)
                                            .getSelectCount() - j < 0.01) {
                                        // etTextAry is keyed by absolute adapter position and
                                        // holds the text shown for each row's count.
                                        mAdapter.etTextAry.put(start + i, String.valueOf(j));
                                        Common.showLog(" 去掉0.0");
                                    } else {
                                        mAdapter.etTextAry.put(start + i, String.valueOf(mBeanList.get(start + i)
                                                .getSelectCount()));
                                        Common.showLog(" 留下0.0");
                                    }
                                }
                                // Only the new rows are inserted and bound; the rows already shown
                                // are left as they are.
                                mAdapter.notifyItemRangeInserted(start,
                                                                 response.getElement().size());
                                mRefreshLayout.finishLoadMore(true);
                                // Incremented only on success, so a failed load-more asks for the
                                // same page again next time.
                                nowPage++;
                            } else {
                                mRefreshLayout.finishLoadMore(false);
                                if (response.getMsg() != null && response.getMsg()
                                        .length() != 0) {
                                    Common.showToast(response.getMsg());
                                }
                            }
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addOne(PartResponse.ElementBean itemBean) {
        // Matches by getId rather than by object identity, so an item already in the cart is not
        // added twice; the scan does not stop early. updateUI still runs in both cases so the
        // totals reflect the changed count.
        boolean exist = false;
        for (int j = 0; j < added.size(); j++) {
            if (added.get(j)
                    .getId()
                    .equals(itemBean.getId())) {
                exist = true;
                Common.showLog("加了一个重复的");
            }
        }
        if (!exist) {
            added.add(itemBean);
            Common.showLog("加了一个全新的");
        }

        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean itemBean) {
        // contains depends on ElementBean's equals. The item is removed only once its selectCount
        // is exactly 0. The method returns true whenever the item was in the cart, whether or not
        // it was removed, and false otherwise.
        if (added.contains(itemBean)) {
            if (itemBean.getSelectCount() == 0.0f) {
                added.remove(itemBean);
            }
            updateUI();
            return true;
        }
        return false;
    }


    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));
        // Sums selectCount times price across the cart, and a null price or the literal text
        // "null" counts as 0. For example, 2 × "3.5" plus 1 × null gives 7.0. %s prints the float
        // with its decimal part, as in "7.0".
        float price = 0;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i)
                    .getPrice() != null && !added.get(i)
                    .getPrice()
                    .equals("null")) {
                price += added.get(i)
                        .getSelectCount() * ExtensionsKt.getFloat(added.get(i)
                                                             .getPrice());
            } else {
                price += added.get(i)
                        .getSelectCount() * 0;
            }
        }
        total.setText(String.format("%d种物料， 总共%s元", added.size(), price));
        // Both lists are re-notified only while the cart panel is open and both adapters exist;
        // otherwise only the two text views change.
        if (snapList.getVisibility() == View.VISIBLE && snapList.getAdapter() != null
                && mRecyclerView.getAdapter() != null) {
            setRecyclerViewSize();
            snapList.getAdapter()
                    .notifyDataSetChanged();
            mRecyclerView.getAdapter()
                    .notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after finishing so that it does not also close the next
        // instance that resumes.
        if (nowFinish) {
            finish();
            nowFinish = false;
        }
    }
}
