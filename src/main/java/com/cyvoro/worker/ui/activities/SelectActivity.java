/*
 * Lets the user search a paged parts catalogue, set quantities and hand the chosen parts back over
 * EventBus. apiType picks the request: "格力开工" calls getPartList with filter strings built from the
 * static mFilter, and any other value calls getGreeParts with only the keywords and machineType.
 * getFirstData reloads page one and builds a new ChartAdapter, while getNextData appends the next
 * 20 rows to the same mBeanList. The adapters call back through ChartOperate (addOne, deleteOne,
 * updateUI) to keep the added list and the count and price totals in step. The next button posts
 * added in a Channel and closes the screen.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ChartAdapter;
import com.cyvoro.worker.adapter.SnapAdapter;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.PartListDialog;
import com.cyvoro.worker.ui.fragments.Filter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索物料的页面
 */

public class SelectActivity extends NetworkActivity implements ChartOperate {
    /**
     * Rows of the loaded result pages. getFirstData clears it and getNextData appends to it. The
     * ChartAdapter wraps it, so adapter positions equal indexes here.
     */
    private List<PartResponse.ElementBean> mBeanList = new ArrayList<>();
    /**
     * Parts the user has chosen. addOne checks ids, so each id is held at most once. The list is
     * shown in snapList and posted by the next button.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    private ChartAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private DrawerLayout mDrawerLayout;
    /**
     * Intent extra key under which the caller passes the OrderModel read in initData.
     */
    public static final String TAG_EXTRA = "accessory_extra";
    private EditText mEditText;
    /**
     * Latest search-box text. It is sent only when a load runs, not on each keystroke.
     */
    private String keyWords = "";
    private TextView nowCount;
    private TextView total, noData;
    private RecyclerView snapList;
    private String productType = "";
    /**
     * Whether the selected-parts panel snapList is open. The chart button toggles it.
     */
    private boolean isVisible = false;
    private String machineType = "";
    private String showParts = "";
    private String isgetpackage = "";
    private String apiType = "";
    /**
     * When this extra equals "1", showParts is cleared and the getPartList loads always ask for
     * productType "整机".
     */
    private String eraseType  ;
    /**
     * Public static flag read in onResume. When it is true, the activity finishes and the flag is
     * reset to false.
     */
    public static boolean nowFinish = false;
    private ProgressBar mProgressBar;

    /**
     * Static filter read by both loaders. initView replaces it with a new Filter, so each opening
     * starts from Filter's defaults.
     */
    public static Filter mFilter = new Filter();
    /**
     * Serializable OrderModel taken from the TAG_EXTRA extra in initData.
     */
    public OrderModel orderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        Common.showLog("SelectActivity ");

    }

    @Override
    void initLayout() {
        // Supplies the layout for the base class through mLayoutID.
        this.mLayoutID = R.layout.activity_select;
    }

    @Override
    void initView() {
        super.initView();
        mFilter = new Filter();
        // The launching intent must supply apiType, because the loaders and the next button call
        // equals on it.
        apiType = getIntent().getStringExtra("apiType");
        showParts = getIntent().getStringExtra("showParts");
        machineType = getIntent().getStringExtra("machineType");
        productType = getIntent().getStringExtra("productType");
        isgetpackage = getIntent().getStringExtra("isgetpackage");
        eraseType = getIntent().getStringExtra("erase type");

        // Erase mode sends an empty showParts. The loaders also force productType to "整机" in this
        // mode.
        if ("1".equals(eraseType)){
            showParts = "";
        }

        Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        noData = findViewById(R.id.order_empty_tv);
        mDrawerLayout = findViewById(R.id.main_drawer);
        mProgressBar = findViewById(R.id.progress);

        // Tapping the empty-state text retries the first page.
        noData.setOnClickListener(v -> getFirstData());
        toolbar.setNavigationOnClickListener(v->finish());
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        // Pull-up loads the next page and pull-down reloads from page one. Both go through the
        // same apiType switch.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = findViewById(R.id.recy_list);
        // Keeps no off-screen rows in the view cache, so a row scrolled back into view is bound
        // again from mBeanList and the adapter's state.
        mRecyclerView.setItemViewCacheSize(0);
        snapList = findViewById(R.id.recy_snap);
        // This layout manager belongs to snapList only. mRecyclerView gets its own below, because
        // RecyclerView refuses a layout manager already attached to another list.
        snapList.setLayoutManager(linearLayoutManager);
        snapList.setHasFixedSize(true);

        findViewById(R.id.chart).setOnClickListener(v -> {
            //弹出已选择的物料列表
            if (!isVisible) {
                // A new SnapAdapter over the live added list is built on each open, so the panel
                // reflects the current selections. Its ChartOperate callbacks reach this activity.
                SnapAdapter snapAdapter = new SnapAdapter(added, mContext);
                snapAdapter.setChartOperate(this);
                snapList.setAdapter(snapAdapter);
                // Sizes the panel before it becomes visible, so its height fits the current number
                // of chosen parts.
                setRecyclerViewSize();
                snapList.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                snapList.setVisibility(View.GONE);
                isVisible = false;
            }
        });

        ((TextView) findViewById(R.id.filter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择过滤条件
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // Opens the filter screen. "where" carries "SelectActivity", the same receiver
                // string that handleEvent matches to reload. changeType and filterType are passed
                // through from this screen's own intent.
                intent.putExtra("dataType", "物料筛选");
                intent.putExtra("where", "SelectActivity");
                intent.putExtra("changeType", getIntent().getBooleanExtra("changeType", true));
                intent.putExtra("filterType", getIntent().getStringExtra("filterType"));
                startActivity(intent);
            }
        });

        mEditText = findViewById(R.id.input_box);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text. Searching happens on the search button, a refresh or a
                // retry tap.
                keyWords = mEditText.getText().toString();
            }
        });

        nowCount = findViewById(R.id.now_count);
        total = findViewById(R.id.total);

        /*
         * 搜索键监听
         * */
        ((TextView) findViewById(R.id.btn_search)).setOnClickListener(v -> {
            getFirstData();
        });

        ((TextView) findViewById(R.id.next)).setOnClickListener(v -> {
            // With no part chosen, a toast is shown and nothing is posted; the screen stays open.
            if (added.size() == 0) {
                Common.showToast("未选择物品");
            } else {
                // In "格力开工" mode each chosen part gets its server flag set to false, and the
                // Channel goes to the receiver named by the originFragment extra. In every other
                // mode it goes to "FragmentAddOrder".
                if (apiType.equals("格力开工")) {
                    for (PartResponse.ElementBean elementBean : added) {
                        elementBean.setServer(false);
                    }

                    Channel channel = new Channel();
                    channel.setReceiver(getIntent().getStringExtra("originFragment"));
                    channel.setHands(added);
                    // The Channel is given the added list itself. finish follows the post in both
                    // branches.
                    EventBus.getDefault().post(channel);
                    finish();
                } else {
                    Channel channel = new Channel();
                    channel.setReceiver("FragmentAddOrder");
                    channel.setHands(added);
                    EventBus.getDefault().post(channel);
                    finish();
                }

            }

        });
        // The main result list gets its own vertical layout manager. Fixed size tells RecyclerView
        // that item changes do not alter the list's own bounds.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager1);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Sets the snapList height to 42 dp per chosen part, capped at 210 dp, which is five rows. For
     * example, 3 parts give 126 dp, and 8 parts give 210 dp and scroll. An empty list asks for 0
     * dp.
     */
    private void setRecyclerViewSize() {
        ViewGroup.LayoutParams layoutParams = snapList.getLayoutParams();
        //动态设置已选择物品的RecyclerView的大小, 最多显示5个item
        if (added.size() > 5) {
            layoutParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(210.0F);
        } else {
            layoutParams.height = new com.scwang.smartrefresh.layout.util.DensityUtil().dip2px(added.size() * 42);
        }
        snapList.setLayoutParams(layoutParams);
    }

    @Override
    void initData() {
        // The OrderModel comes from TAG_EXTRA. Then page one is requested and the counters are
        // drawn from the current added list.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        getFirstData();
        updateUI();
    }

    @Override
    void getFirstData() {
        // Resets paging. nowPage advances only after a page arrives with an element, so a failed
        // load leaves it at 1.
        nowPage = 1;
        // The progress bar shows and the empty text hides until a response or an error arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        noData.setVisibility(View.INVISIBLE);

        // Builds the comma-joined filter strings that only the getPartList branch uses.
        if (apiType.equals("格力开工")) {
            String brandsAry = "";
            String secondAry = "";
            // The machineType from the intent is replaced here by the filter's type list, so in
            // this mode only the filter decides it.
            machineType = "";
            if (mFilter != null) {
                if (mFilter.getBrandList() != null) {
                    // Each entry is followed by a comma. For example, brands [A, B] give "A,B,",
                    // and a null or empty list leaves "".
                    for (String brandStr : mFilter.getBrandList()) {
                        brandsAry += brandStr + ",";
                    }
                }
                if (mFilter.getTypeList() != null) {
                    for (String typeStr : mFilter.getTypeList()) {
                        machineType += typeStr + ",";
                    }
                }
                if (mFilter.getGetSecondclassList() != null) {
                    for (String secondStr : mFilter.getGetSecondclassList()) {
                        secondAry += secondStr + ",";
                    }
                }
            }
            // When changeType is true, which is also the default when the extra is absent, the
            // filter's product type is used. Otherwise the type is fixed to "整机".
            if (getIntent().getBooleanExtra("changeType", true)) {
                productType = mFilter.getProductType();
            } else {
                productType = "整机";
            }

            // Erase mode overrides both cases above.
            if ("1".equals(eraseType)){
                productType = "整机";
            }


            // keyWords fills two parameters. Only secondAry goes through Common.removeLast;
            // brandsAry and machineType are sent as built. The request asks for 20 rows per page,
            // runs on the io scheduler and delivers on the main thread, so the callbacks can touch
            // views.
            Retro.get().getPartList(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords,
                    keyWords, showParts, machineType, Common.removeLast(secondAry), brandsAry, productType, mFilter.getPartType(), isgetpackage, nowPage, 20)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PartResponse>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(PartResponse responseBean) {
                            if (responseBean != null) {
                                // The refresh ends as successful for any non-null response,
                                // including one without an element.
                                mRefreshLayout.finishRefresh(true);
                                if (responseBean.getElement() != null) {
                                    // A first load replaces all rows and builds a new
                                    // ChartAdapter. Quantities typed into the previous adapter's
                                    // etTextAry go with it, while the added list is kept.
                                    mBeanList.clear();
                                    // Whether rows are present is judged by getElement, but the
                                    // rows themselves come from getList.
                                    mBeanList.addAll(responseBean.getList());
                                    mAdapter = new ChartAdapter(mBeanList, mContext);
                                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position, int id) {
                                            //是否为套装
                                            if (mBeanList.get(position).getIspackage() == 1) {
                                                new PartListDialog(mBeanList.get(position), 0).show(getSupportFragmentManager(), "PartListDialog");
                                            }
                                        }
                                    });
                                    mAdapter.setChartOperate(SelectActivity.this);
                                    mRecyclerView.setAdapter(mAdapter);
                                    // After page one arrives, the next load-more asks for page 2.
                                    nowPage++;
                                    noData.setVisibility(View.INVISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                                } else {
                                    // A response without an element is treated as a load error:
                                    // the empty text shows and the refresh layout's content is
                                    // hidden.
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                    Common.showToast(getString(R.string.load_error));
                                }
                                // The server message is toasted whenever msg is non-empty and ret
                                // is not "0", even after rows were loaded.
                                if (!TextUtils.isEmpty(responseBean.getMsg()) && !"0".equals(responseBean.getRet())) {
                                    Common.showToast(responseBean.getMsg());
                                }
                            } else {
                                // A null response fails the refresh and shows the empty state.
                                noData.setVisibility(View.VISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh(false);
                                Common.showToast(getString(R.string.load_error));
                            }
                            // The progress bar is hidden on every onNext path.
                            mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or parse error, the empty state shows, the refresh
                            // fails and the exception text is toasted.
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            e.printStackTrace();
                            Common.showToast(e.toString() );
                            mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {


            // Any other apiType calls getGreeParts with only the keywords and the intent's
            // machineType, with the same page size. Its callbacks match the branch above.
            Retro.get().getGreeParts(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, machineType, nowPage, 20)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PartResponse>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(PartResponse responseBean) {
                            if (responseBean != null) {
                                mRefreshLayout.finishRefresh(true);
                                if (responseBean.getElement() != null) {
                                    mBeanList.clear();
                                    mBeanList.addAll(responseBean.getList());
                                    mAdapter = new ChartAdapter(mBeanList, mContext);
                                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position, int id) {
                                            //是否为套装
                                            if (mBeanList.get(position).getIspackage() == 1) {
                                                new PartListDialog(mBeanList.get(position), 0).show(getSupportFragmentManager(), "PartListDialog");
                                            }
                                        }
                                    });
                                    mAdapter.setChartOperate(SelectActivity.this);
                                    mRecyclerView.setAdapter(mAdapter);
                                    nowPage++;
                                    noData.setVisibility(View.INVISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                    mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                    Common.showToast(getString(R.string.load_error));
                                }
                                if (!TextUtils.isEmpty(responseBean.getMsg()) && !"0".equals(responseBean.getRet())) {
                                    Common.showToast(responseBean.getMsg());
                                }
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh(false);
                                Common.showToast(getString(R.string.load_error));
                            }
                            mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            noData.setVisibility(View.VISIBLE);
                            mRefreshLayout.getLayout().setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                            e.printStackTrace();
                            Common.showToast(e.toString());
                            mProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    void getNextData() {
        // Rebuilds the filter strings from the current mFilter, the same way getFirstData does,
        // and asks for page nowPage.
        if (apiType.equals("格力开工")) {

            String brandsAry = "";
            String secondAry = "";
            machineType = "";
            if (mFilter != null) {
                if (mFilter.getBrandList() != null) {
                    for (String brandStr : mFilter.getBrandList()) {
                        brandsAry += brandStr + ",";
                    }
                }
                if (mFilter.getTypeList() != null) {
                    for (String typeStr : mFilter.getTypeList()) {
                        machineType += typeStr + ",";
                    }
                }
                if (mFilter.getGetSecondclassList() != null) {
                    for (String secondStr : mFilter.getGetSecondclassList()) {
                        secondAry += secondStr + ",";
                    }
                }
            }
            if (getIntent().getBooleanExtra("changeType", true)) {
                productType = mFilter.getProductType();
            } else {
                productType = "整机";
            }
            if ("1".equals(eraseType)){
                productType = "整机";
            }

            Retro.get().getPartList(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords,
                    keyWords, showParts, machineType, Common.removeLast(secondAry), brandsAry, productType, mFilter.getPartType(), isgetpackage, nowPage, 20)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PartResponse>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(PartResponse responseBean) {
                            if (responseBean != null) {
                                // Load-more ends as successful once any non-null response arrives,
                                // even one without an element.
                                mRefreshLayout.finishLoadMore(true);
                                if (responseBean.getElement() != null) {
                                    // lastPosition is the first new index. For example, 20 rows
                                    // already shown plus 20 new ones give indexes 20 to 39.
                                    int lastPosition = mBeanList.size();
                                    mBeanList.addAll(responseBean.getList());
                                    // 为新加载的物料填入对应的选择数目
                                    for (int i = 0; i < responseBean.getList().size(); i++) {
                                        int index = lastPosition + i;
                                        int num = (int) mBeanList.get(index).getSelectCount();
                                        // Whole counts are shown without a decimal. 3.0 gives num
                                        // 3 and a difference of 0, so "3"; 2.5 gives a difference
                                        // of 0.5, so "2.5".
                                        if (mBeanList.get(index).getSelectCount() - num < 0.01) {
                                            mAdapter.etTextAry.put(index, String.valueOf(num));
                                            Common.showLog(" 去掉0.0");
                                        } else {
                                            mAdapter.etTextAry.put(index, String.valueOf(mBeanList.get(index).getSelectCount()));
                                            Common.showLog(" 留下0.0");
                                        }
                                    }

                                    // Only the appended range is announced, so rows already on
                                    // screen keep their state.
                                    mAdapter.notifyItemRangeInserted(lastPosition, mBeanList.size() - lastPosition);
                                    // nowPage advances only when the element is present; otherwise
                                    // the same page is requested next time.
                                    nowPage++;
                                }
                                if (!TextUtils.isEmpty(responseBean.getMsg()) && !"0".equals(responseBean.getRet())) {
                                    Common.showToast(responseBean.getMsg());
                                }
                            } else {
                                // A null response fails the load-more and leaves nowPage
                                // unchanged.
                                mRefreshLayout.finishLoadMore(false);
                                Common.showToast(getString(R.string.load_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error fails the load-more and leaves nowPage unchanged, so the
                            // next pull asks for the same page again.
                            mRefreshLayout.finishLoadMore(false);
                            e.printStackTrace();
                            Common.showToast(e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Paged getGreeParts request for the non-"格力开工" mode, using the same append logic as
            // above.
            Retro.get().getGreeParts(mUser.getAdminid(), mUser.getUserid(), mUser.getToken(), keyWords, machineType, nowPage, 20)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PartResponse>() {

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(PartResponse responseBean) {
                            if (responseBean != null) {
                                mRefreshLayout.finishLoadMore(true);
                                if (responseBean.getElement() != null) {
                                    int lastPosition = mBeanList.size();
                                    mBeanList.addAll(responseBean.getList());
                                    // 为新加载的物料填入对应的选择数目
                                    for (int i = 0; i < responseBean.getList().size(); i++) {
                                        int index = lastPosition + i;
                                        int num = (int) mBeanList.get(index).getSelectCount();
                                        if (mBeanList.get(index).getSelectCount() - num < 0.01) {
                                            mAdapter.etTextAry.put(index, String.valueOf(num));
                                            Common.showLog(" 去掉0.0");
                                        } else {
                                            mAdapter.etTextAry.put(index, String.valueOf(mBeanList.get(index).getSelectCount()));
                                            Common.showLog(" 留下0.0");
                                        }
                                    }

                                    mAdapter.notifyItemRangeInserted(lastPosition, mBeanList.size() - lastPosition);
                                    nowPage++;
                                }
                                if (!TextUtils.isEmpty(responseBean.getMsg()) && !"0".equals(responseBean.getRet())) {
                                    Common.showToast(responseBean.getMsg());
                                }
                            } else {
                                mRefreshLayout.finishLoadMore(false);
                                Common.showToast(getString(R.string.load_error));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mRefreshLayout.finishLoadMore(false);
                            e.printStackTrace();
                            Common.showToast(e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    @Override
    public void addOne(PartResponse.ElementBean bean) {
        // Compares the bean's id with every entry, without stopping early. A known id is not added
        // again, but updateUI still runs, so a changed quantity on that part shows in the totals.
        boolean isRepeat = false;
        for (int i = 0; i < added.size(); i++) {
            if (added.get(i).getId().equals(bean.getId())) {
                Common.showLog("加了一个重复的");
                isRepeat = true;
            }
        }

        if (!isRepeat) {
            //不重复时添加物料
            added.add(bean);
            Common.showLog("加了一个全新的");
        }
        updateUI();
    }

    @Override
    public boolean deleteOne(PartResponse.ElementBean bean) {
        // contains uses ElementBean equality, not the id check that addOne uses. A part is removed
        // only when its count is exactly 0; otherwise only the totals refresh. Returns true if the
        // bean was in added and false, changing nothing, if it was not.
        if (added.contains(bean)) {
            if (bean.getSelectCount() == 0) {
                /*
                 * set到0时， 把选择物品移出
                 * */
                added.remove(bean);
            }

            updateUI();
            return true;
        }
        return false;
    }

    @Override
    public void updateUI() {
        // The total is the sum over chosen parts of selectCount times the price read through
        // ExtensionsKt.getFloat. For example, 2 at price 1.5 plus 1 at price 4 give 7.0.
        nowCount.setText(String.valueOf(added.size()));
        float count = 0;
        for (int i = 0; i < added.size(); i++) {
            count += added.get(i).getSelectCount() * ExtensionsKt.getFloat(added.get(i).getPrice());
        }
        // %s prints the float as Java renders it, so a total of 7 appears as "7.0".
        total.setText(String.format("%d种物料， 总共%s元", added.size(), count));
        //更新动态添加的补充物料信息
        if (snapList.getVisibility() == View.VISIBLE && snapList.getAdapter() != null && mRecyclerView.getAdapter() != null) {
            setRecyclerViewSize();
            snapList.getAdapter().notifyDataSetChanged();
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the flag is static, resetting it keeps a later instance from closing itself on
        // its first resume.
        if (nowFinish) {
            finish();
            nowFinish = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no Channel is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each posted Channel. Only Channels addressed to "SelectActivity"
     * reload page one with the current mFilter, keywords and extras.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void handleEvent(Channel channel) {
        if ("SelectActivity".equals(channel.getReceiver())) {
            getFirstData();
        }
    }

}
