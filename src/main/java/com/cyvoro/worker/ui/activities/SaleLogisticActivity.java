/*
 * Shows the logistics timeline of one sales order. The order number comes from the launching
 * intent, and a vertical list is set up. The logistics are then fetched off the main thread. On
 * success, the list and the order-number label are filled on the main thread. initView must run
 * before initData, because the callback uses the views that initView finds.
 */
package com.cyvoro.worker.ui.activities;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.TimeLineAdapter;
import com.cyvoro.worker.ui.response.LogisticInfo;
import com.cyvoro.worker.utils.TimeLineUtil;

public class SaleLogisticActivity extends RBaseActivity {
    private RecyclerView mRecyclerView;
    private String orderNo;
    private TextView orderNoTv;
    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_sale_logistic;
    }

    @Override
    void initView() {
        // A missing "orderNo" extra leaves this null, and null is then sent in the request.
        orderNo = getIntent().getStringExtra("orderNo");
        Toolbar toolbar=findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView =  findViewById(R.id.recy_list);
        orderNoTv = findViewById(R.id.order_no);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    void initData() {
        // The request is authenticated with the user id and token; results are observed on the
        // main thread so views can be touched.
        Retro.get().getSaleLogistics(mUserModel.getUserid(),mUserModel.getToken(),orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseObjectResponse<LogisticInfo>>(){
                    @Override
                    public void success(BaseObjectResponse<LogisticInfo> listBaseObjectResponse) {
                        // If the element or its timelist is null, nothing changes: the list stays
                        // empty and the label keeps its layout text.
                        if(listBaseObjectResponse.getElement()!=null&&listBaseObjectResponse.getElement().getTimelist()!=null){
                            // Each success builds a new adapter, replacing any earlier one.
                            mRecyclerView.setAdapter(new TimeLineAdapter(TimeLineUtil.getLogisticState(listBaseObjectResponse.getElement().getTimelist()), mContext));
                            orderNoTv.setText("订单号："+listBaseObjectResponse.getElement().getOrderno());
                        }

                    }
                });
    }

    /**
     * Does nothing: the whole timeline arrives in the single initData response.
     */
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {
    }
}
