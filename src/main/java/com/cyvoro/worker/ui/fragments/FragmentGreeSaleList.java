/*
 * Shows a paged list of sales records, 20 per page, filtered by a shared static Filter plus a
 * per-instance type. Each page request reads the filter at that moment, so code that changes
 * mFilter and then posts an EventBus Channel whose receiver is "FragmentGreeSaleList" makes every
 * live instance reload from page one. The type comes in through newInstance and is carried across
 * recreation by the saved state. Tapping a row opens SaleItemDetailActivity with that record's
 * order number.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.adapters.GreeSaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeSaleItem;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 格力销售列表
 */
public class FragmentGreeSaleList extends BaseListFragment<BaseListResponse<GreeSaleItem>,GreeSaleAdapter,GreeSaleItem>{


    /**
     * Public and static, so one filter is shared by every instance; its fields default to empty
     * strings, so none is sent as null unless a setter is given null.
     */
    public static Filter mFilter = new Filter();

    private TextView mTextView;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The type lives in a field and is kept in the saved state, so a fragment the system recreates
     * restores it.
     */
    private String type = "";

    private static final String STATE_TYPE = "gree_sale_list_type";

    /**
     * Sets the type through the setter, not through arguments; onSaveInstanceState is what carries
     * it across recreation.
     */
    public static FragmentGreeSaleList newInstance(String type){
        FragmentGreeSaleList fragmentGreeSaleList = new FragmentGreeSaleList();
        fragmentGreeSaleList.setType(type);
        return fragmentGreeSaleList;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sale_list;
    }

    @Override
    View initView(View view) {
        super.initView(view);
        mTextView = (TextView)view.findViewById(R.id.how_many);
        return view;
    }

    @Override
    Observable<BaseListResponse<GreeSaleItem>> initApi() {

        UserModel userModel = CommonUtils.getUserInfo(mContext);
        return Retro
                .get()
                .getGreeSaleList(userModel.getUserid(),
                        userModel.getToken(),
                        mFilter.getOrgan(),
                        mFilter.getActivity(),
                        mFilter.getStartTime(),
                        mFilter.getEndTime(),
                        mFilter.getKeyword(),
                        type,nowPage,20);
    }

    @Override
    void initAdapter() {
        // Reads mResponse, so this only works once a response has arrived and initView has bound
        // mTextView; the server's msg text goes into the count view.
        mTextView.setText(mResponse.getMsg());
        mAdapter = new GreeSaleAdapter(mContext,allItems);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int tag) {
                // Only tag 0 is handled; other tags do nothing.
                if(tag == 0){
                    Intent intent = new Intent(mContext,SaleItemDetailActivity.class);
                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, so the type from newInstance stays. The
        // default argument keeps the current value if the key is absent.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(STATE_TYPE, type);
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_TYPE, type);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel){
        // Needs an exact match of the receiver string; every registered instance reloads its first
        // page with the current filter.
        if(channel.getReceiver().equals("FragmentGreeSaleList")){
            getFirstData();
        }
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    /**
     * Plain holder for the search fields sent by initApi; it does no validation.
     */
    public static class Filter{
        private String keyword = "";
        private String activity = "";
        private String organ = "";
        private String startTime = "";
        private String endTime = "";

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
