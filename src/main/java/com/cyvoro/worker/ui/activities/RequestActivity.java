/*
 * Shows a paged, searchable list of parts from the server and lets the user build a selection with
 * prices and counts, then hands that selection to MaterialDetailActivity. Each query sends the
 * user's ids and token, the order number and machine brand/type/version read from the incoming
 * OrderModel, the current keyword, and the comma-joined lists from the static
 * SelectActivity.mFilter. getFirstData and search reset to page 1 and replace the list, while
 * getNextData appends the next page to the same list and adapter. ChartAdapter and SnapAdapter
 * report picks through the ChartOperate callbacks, which edit `added` and call updateUI to
 * recompute the count and total. An EventBus Channel event addressed to "RequestActivity" reloads
 * the first page, and the static nowFinish flag closes the screen on its next resume.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RequestActivity extends NetworkActivity implements ChartOperate {
    private ProgressBar mProgressBar;

    private TextView noData;

    private RecyclerView mRecyclerView;

    private RecyclerView snapList;

    private EditText mEditText;

    /**
     * Backing list of the ChartAdapter; it is cleared and refilled in place, and appended to by
     * getNextData, so adapter positions map directly to indexes here.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>();

    /**
     * Current selection, shared by reference with each SnapAdapter and sent to the detail screen;
     * addOne keeps its ids unique.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();

    private ChartAdapter mAdapter;

    private TextView nowCount;
    private TextView total;
    /**
     * Sent with every query; it is only changed by the search button and by a scan result, so
     * pull-to-refresh and load-more reuse the last keyword.
     */
    private String keyWords = "";

    /**
     * Tracks whether the selection panel is open; the chart button toggles it.
     */
    private boolean isVisible = false;

    public static final String TAG_EXTRA = "accessory_extra";
    public OrderModel orderModel;
    /**
     * These order fields stay empty strings when no OrderModel arrives, and are sent to the server
     * as such.
     */
    private String o_brand = "";
    private String o_mtype = "";
    private String o_version = "";
    private String orderNo = "";
    /**
     * Static so it can be set without a reference to this activity; onResume checks it, finishes,
     * and clears it.
     */
    public static boolean nowFinish=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handleEvent only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_request;
    }

    @Override
    void initView() {
        super.initView();
        // Replaces the static filter that all three loaders read, so every build of this screen
        // starts from a fresh Filter instance rather than one left by another screen.
        SelectActivity.mFilter = new Filter();
        Toolbar toolbar = (Toolbar) findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        noData = (TextView) findViewById(R.id.order_empty_tv);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        // Tapping the empty-state text retries the first-page load.
        noData.setOnClickListener(view -> getFirstData());
        TextView filter = (TextView) findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "物料筛选");
                // The "where" value matches the receiver string handleEvent accepts.
                intent.putExtra("where", "RequestActivity");
                intent.putExtra("filterType", "申请配件");
                // Forwards this screen's changeType extra, defaulting to true when it was not
                // supplied.
                intent.putExtra("changeType",getIntent().getBooleanExtra("changeType",true));
                startActivity(intent);
            }
        });
        toolbar.setNavigationOnClickListener(view -> finish());
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));//设置快递样式
        // Pull-up appends the next page; pull-down reloads page 1.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView = findViewById(R.id.recy_list);
        snapList = findViewById(R.id.recy_snap);
        snapList.setLayoutManager(layoutManager);
        snapList.setHasFixedSize(true);
        View chart = findViewById(R.id.chart);
        // The SnapAdapter is rebuilt on each opening around the live `added` list, and the panel
        // is sized before it becomes visible.
        chart.setOnClickListener(view -> {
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
        nowCount = (TextView) findViewById(R.id.now_count);
        total = (TextView) findViewById(R.id.total);
        TextView search = (TextView) findViewById(R.id.btn_search);
        search.setOnClickListener(view -> {
            keyWords = mEditText.getText().toString();
            // keyWords is assigned before this check, so an empty box still clears the stored
            // keyword for later refreshes and page loads.
            if (keyWords.length() == 0) {
                Common.showToast("请输入搜索关键字");
            } else {
                Common.hideKeyBoard(mEditText);
                search();
            }
        });
        TextView next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(view -> {
            // At least one selected part is required; `added` is an ArrayList, so it can go into
            // the intent as Serializable, and orderModel may be null.
            if (added.size() == 0) {
                Common.showToast("未选择物品");
            } else {
                Intent intent = new Intent(mContext, MaterialDetailActivity.class);
                intent.putExtra("selected list", (Serializable) added);
                intent.putExtra("accessory_extra", orderModel);
                startActivity(intent);
            }
        });
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager2);
        mRecyclerView.setHasFixedSize(true);
        ImageView nowScan = (ImageView)findViewById(R.id.now_scan);
        nowScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CustomScannerActivity.class);
                // Request code 3000 is matched in onActivityResult to read the scanned text.
                startActivityForResult(intent, 3000);
            }
        });
    }

    /**
     * Sizes the selection panel at 42dp per selected row, capped at 210dp, i.e. five rows; 3 items
     * give 126dp, 7 items give 210dp, and an empty selection gives height 0.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams layoutParams = snapList.getLayoutParams();
        if (added.size() > 5)
            layoutParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(210.0F);
        else
            layoutParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(added.size() * 42);
        snapList.setLayoutParams(layoutParams);
    }

    @Override
    void initData() {
        // OrderModel is optional; without it the machine fields and order number keep their empty
        // defaults.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        if (null != orderModel) {
            o_brand = orderModel.getMachinebrand();
            o_mtype = orderModel.getMachinetype();
            o_version = orderModel.getMachineversion();
            orderNo = orderModel.getOrderno();
            Common.showLog("orderModel orderModel " + orderModel.toString());
        }
        // The views used by getFirstData and updateUI are looked up in initView, so that must run
        // before this method.
        getFirstData();
        // With an empty selection this shows a count of 0 and a total of 0.0.
        updateUI();
    }

    @Override
    void getFirstData() {
        // Incremented only after a successful response, so the following load-more asks for page
        // 2.
        nowPage = 1;
        noData.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        String brand = "";
        String organization = "";
        String partType = "";
        String afterSale = "";
        // Each filter list is joined with a trailing comma, e.g. ["A","B"] becomes "A,B,"; a null
        // filter or null list leaves the value as "".
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String s : SelectActivity.mFilter.getBrandList()) {
                    brand = brand + s + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String s : SelectActivity.mFilter.getTypeList()) {
                    organization = organization + s + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String s : SelectActivity.mFilter.getGetSecondclassList()) {
                    partType = partType + s + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                afterSale = SelectActivity.mFilter.getProductType();
            }
        }
        // The request runs on an io thread and its callbacks run on the main thread, so the views
        // can be touched directly; page size is 20, and the argument order must match the Retro
        // method's parameters.
        Retro.get()
                .getLoginBg(
                        mUser.getAdminid(),
                        mUser.getUserid(),
                        orderNo, mUser.getToken(), keyWords,
                        o_brand, o_mtype,
                        o_version, afterSale,
                        organization,
                        partType,
                        brand, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PartResponse partResponse) {
                        if (partResponse != null) {
                            if (partResponse.getElement() != null) {
                                // The list is replaced in place and a new ChartAdapter (mode 1) is
                                // created, so row state held by the old adapter is dropped.
                                mBeanList.clear();
                                mBeanList.addAll(partResponse.getElement());
                                mAdapter = new ChartAdapter(mBeanList, mContext, 1);
                                mAdapter.setChartOperate(RequestActivity.this);
                                // Keeps no off-screen cached row views, so rows are bound again
                                // whenever they scroll back in.
                                mRecyclerView.setItemViewCacheSize(0);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                nowPage++;
                                noData.setVisibility(View.INVISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                            } else if (partResponse.getMsg() != null && partResponse.getMsg().length() != 0) {
                                Common.showToast(partResponse.getMsg());
                                noData.setVisibility(View.VISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh(false);
                            }
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        // The progress bar is hidden after any response, whichever branch ran.
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error shows the empty state and marks the refresh
                        // as failed.
                        noData.setVisibility(View.VISIBLE);
                        mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same query as getFirstData, but leaves the empty-state view and list visibility
     * untouched and sets no view cache size; a failed search keeps the current list on screen.
     */
    void search() {
        nowPage = 1;
        mProgressBar.setVisibility(View.VISIBLE);
        String brand = "";
        String organization = "";
        String partType = "";
        String afterSale = "";
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String s : SelectActivity.mFilter.getBrandList()) {
                    brand = brand + s + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String s : SelectActivity.mFilter.getTypeList()) {
                    organization = organization + s + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String s : SelectActivity.mFilter.getGetSecondclassList()) {
                    partType = partType + s + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                afterSale = SelectActivity.mFilter.getProductType();
            }
        }
        Retro.get()
                .getLoginBg(
                        mUser.getAdminid(),
                        mUser.getUserid(),
                        orderNo, mUser.getToken(), keyWords,
                        o_brand, o_mtype,
                        o_version, afterSale,
                        organization,
                        partType,
                        brand, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(PartResponse partResponse) {
                        if (partResponse != null) {
                            if (partResponse.getElement() != null) {
                                mBeanList.clear();
                                mBeanList.addAll(partResponse.getElement());
                                mAdapter = new ChartAdapter(mBeanList, mContext, 1);
                                mAdapter.setChartOperate(RequestActivity.this);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                // After a successful search, load-more continues from page 2 with
                                // the same keyword.
                                nowPage++;
                            } else if (partResponse.getMsg() != null && partResponse.getMsg().length() != 0) {
                                Common.showToast(partResponse.getMsg());
                            }
                        } else {
                            mRefreshLayout.finishRefresh(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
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
    void getNextData() {
        String brand = "";
        String organization = "";
        String partType = "";
        String afterSale = "";
        if (SelectActivity.mFilter != null) {
            if (SelectActivity.mFilter.getBrandList() != null) {
                for (String s : SelectActivity.mFilter.getBrandList()) {
                    brand = brand + s + ",";
                }
            }
            if (SelectActivity.mFilter.getTypeList() != null) {
                for (String s : SelectActivity.mFilter.getTypeList()) {
                    organization = organization + s + ",";
                }
            }
            if (SelectActivity.mFilter.getGetSecondclassList() != null) {
                for (String s : SelectActivity.mFilter.getGetSecondclassList()) {
                    partType = partType + s + ",";
                }
            }
            if (!TextUtils.isEmpty(SelectActivity.mFilter.getProductType())) {
                afterSale = SelectActivity.mFilter.getProductType();
            }
        }
        Retro.get()
                .getLoginBg(mUser.getAdminid(),
                        mUser.getUserid(),
                        orderNo, mUser.getToken(), keyWords,
                        o_brand, o_mtype,
                        o_version, afterSale,
                        organization,
                        partType,
                        brand, nowPage, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PartResponse partResponse) {
                        if (partResponse != null) {
                            if (partResponse.getElement() != null) {

                                // The old size is the offset of the first appended row; mAdapter
                                // exists only after getFirstData or search succeeded, so a first
                                // page must have loaded before this branch runs.
                                int before = mBeanList.size();
                                mBeanList.addAll(partResponse.getElement());
                                // Whole counts are shown without the ".0" suffix
                                for (int i = 0; i < partResponse.getElement().size(); i++) {
                                    // A count within 0.01 above its integer part is shown as that
                                    // integer: 3.0 and 3.005 become "3", while 2.5 stays "2.5".
                                    int value = (int) (mBeanList.get(before + i).getSelectCount());
                                    if ((mBeanList.get(before + i).getSelectCount() - value) < 0.01) {
                                        // The adapter's etTextAry is keyed by list position, so
                                        // these entries line up with the rows just appended.
                                        mAdapter.etTextAry.put(before + i, String.valueOf(value));
                                        Common.showLog(" 去掉0.0");
                                    } else {
                                        mAdapter.etTextAry.put(before + i, String.valueOf(mBeanList.get(before + i).getSelectCount()));
                                        Common.showLog(" 留下0.0");
                                    }
                                }
                                // Reports the rows appended by this page as inserted.
                                mAdapter.notifyItemRangeInserted(before, partResponse.getElement().size());
                                mRefreshLayout.finishLoadMore(true);
                                // Advanced only when elements arrived, so a message-only or failed
                                // response repeats the same page next time.
                                nowPage++;
                            } else if (partResponse.getMsg() != null && partResponse.getMsg().length() != 0) {
                                Common.showToast(partResponse.getMsg());
                            }
                            // Any non-null response ends the load-more spinner as successful,
                            // including the message-only case.
                            mRefreshLayout.finishLoadMore(true);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                            Common.showToast(getString(R.string.load_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page leaves the list as it was and nowPage unchanged.
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addOne(PartResponse.ElementBean elementBean) {
        boolean flag = false;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getId().equals(elementBean.getId())) {
                Common.showLog("加了一个重复的");
                flag = true;
            }
        }
        if (!flag) {
            added.add(elementBean);
            Common.showLog("加了一个全新的");
        }
        // Runs even for a duplicate, so the total reflects the current counts held by the selected
        // objects.
        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean elementBean) {
        // contains compares with equals, unlike addOne, which compares ids.
        if (added.contains(elementBean)) {
            if (elementBean.getSelectCount() == 0)
                added.remove(elementBean);
            updateUI();
            return true;
        }
        return false;
    }

    @Override
    public void updateUI() {
        nowCount.setText(String.valueOf(added.size()));
        float totalF = 0;
        for (int i = 0; i < added.size(); i++) {
            // A missing price or the literal text "null" counts as zero; e.g. count 2 at "3.5"
            // plus count 1 with null price gives 7.0, assuming getFloat yields 3.5.
            if (null != added.get(i).getPrice() && !added.get(i).getPrice().equals("null")) {
                totalF += added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice());
            } else {
                totalF += added.get(i).getSelectCount() * 0.00f;
            }
        }
        // The float total is formatted with %s, so it prints as Float.toString, e.g. "7.0".
        total.setText(String.format("%d种物料， " + "总共%s元", added.size(), totalF));
        // Both lists are refreshed only while the selection panel is open, resizing it first to
        // match the new selection size.
        if (snapList.getVisibility() == View.VISIBLE && snapList.getAdapter() != null && mRecyclerView.getAdapter() != null) {
            setRecyclerViewSize();
            snapList.getAdapter().notifyDataSetChanged();
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after finish so that a later instance of this screen is not closed
        // by the same request.
        if (nowFinish) {
            finish();
            nowFinish = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner started with code 3000 is handled.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            String scanQRCode = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanQRCode)) {
                // The scanned text becomes the keyword and triggers a full first-page load, which
                // also updates the empty-state view, unlike search.
                mEditText.setText(scanQRCode);
                keyWords = mEditText.getText().toString();
                getFirstData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event arrives during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can reload and update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event) {
        // Only events whose receiver is "RequestActivity" reload page 1 with the current filter
        // and keyword; all other events are ignored.
        if ("RequestActivity".equals(event.getReceiver())) {
            getFirstData();
        }
    }
}
