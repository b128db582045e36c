/*
 * Lets the user search a shared list of spare-part entries and pick one, returning it to the
 * calling screen. initView wires the views and builds an adapter over the static mBeanList. The
 * search button passes the typed text to filter, which rebuilds the adapter over the matches.
 * Tapping a row puts that entry in the result under "arg_parts" with RESULT_OK and finishes. The
 * scan icon starts CustomScannerActivity, and onActivityResult copies a non-empty scan into the
 * input box, where it waits for the next search tap. Pull-to-refresh and load-more are switched
 * off, so no list is fetched here.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.DeliveryHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.LocalChartAdapter;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe：备件查询页面
 */

public class LocalRequestActivity extends NetworkActivity {

    private LocalChartAdapter mAdapter;
    private EditText mEditText;
    private RecyclerView mRecyclerView;
    private RecyclerView snapList;
    private TextView nowCount;
    private TextView total;

    private String keyWords = "";
    private boolean isVisible = false;

    private TextView noData;
    public OrderModel orderModel;
    public static boolean nowFinish = false;

    /**
     * Static, so the entries outlive this activity and are shared by every instance. The initial
     * adapter and filter both read it, and nothing in this class fills it.
     */
    public static List<SkyClassModel> mBeanList = new ArrayList<>();

    // Tag
    public static final String TAG_EXTRA = "accessory_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog("LocalRequestActivity ");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_request;
    }

    @Override
    void initData() {
    }

    @Override
    void initView() {
        // Runs the base lookup first so mRefreshLayout is set before the refresh calls below use
        // it.
        super.initView();
        Toolbar toolbar = (Toolbar) findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        noData = (TextView) findViewById(R.id.order_empty_tv);
        noData.setOnClickListener(view -> {

        });
        ((LinearLayout) findViewById(R.id.bottom_select)).setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(view -> finish());
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNextData());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        // Both gestures are disabled, so the load-more and refresh listeners above do not fire
        // while these stay false.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        LinearLayoutManager snapManager = new LinearLayoutManager(mContext);
        snapManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = (RecyclerView) findViewById(R.id.recy_list);
        snapList = (RecyclerView) findViewById(R.id.recy_snap);
        snapList.setLayoutManager(snapManager);
        snapList.setHasFixedSize(true);


        mEditText = (EditText) findViewById(R.id.input_box);

        //监听输入框字符串变化
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入文字中的状态，count是一次性输入字符数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nowCount = (TextView) findViewById(R.id.now_count);
        total = (TextView) findViewById(R.id.total);

        TextView search = (TextView) findViewById(R.id.btn_search);
        search.setOnClickListener(v -> {
            keyWords = mEditText.getText().toString();
            filter(keyWords);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The first adapter shows every entry of mBeanList, unfiltered.
        mAdapter = new LocalChartAdapter(mBeanList, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                Intent intent = new Intent();
                // mAdapter is read when the row is tapped, not when the listener is registered, so
                // the position indexes whichever adapter's list is current.
                intent.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust()
                        .get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
        mRecyclerView.setAdapter(mAdapter);

        ImageView nowScan = (ImageView) findViewById(R.id.now_scan);
        nowScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 is the one onActivityResult checks for.
                startActivityForResult(new Intent(mContext, CustomScannerActivity.class), 3000);
            }
        });

    }

    void getFirstData() {

    }

    /**
     * Keeps entries whose getFullContent contains the text as a case-sensitive substring; empty or
     * null text keeps every entry. For example, with text "AB", an entry "XABY" is kept and "xaby"
     * is dropped.
     */
    private void filter(CharSequence text) {
        List<SkyClassModel> filteredList = new ArrayList<>();
        for (int i = 0; i < mBeanList.size(); i++) {
            if (!TextUtils.isEmpty(text)) {
                if (mBeanList.get(i).getFullContent().contains(String.valueOf(text))) {
                    filteredList.add(mBeanList.get(i));
                }
            } else {
                filteredList.add(mBeanList.get(i));
            }
        }
        // With no matches the previous adapter stays attached but hidden, and the empty-state
        // label shows instead; an empty mBeanList always lands here.
        if (filteredList.size() == 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Replacing the mAdapter field keeps getAllIllust in the listener below pointing at
            // this filtered list.
            mAdapter = new LocalChartAdapter(filteredList, mContext);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int action) {
                    Intent intent = new Intent();
                    intent.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust()
                            .get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    void getNextData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored, and an empty scan leaves the box
        // unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String scan_result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scan_result)) {
                // Only fills the box; the list is filtered when the search button is tapped.
                mEditText.setText(scan_result);
            }
        }
    }

    void search() {

    }

}
