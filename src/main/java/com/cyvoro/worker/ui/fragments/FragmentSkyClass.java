/*
 * Lets the user search a paged server list for an order and hands the tapped item back to the
 * calling activity. onCreate reads the order and a filter model from the activity intent, and
 * initApi combines them with the current keyword and page. The search button stores a new keyword
 * and reloads from the first page. A tap sets the chosen item as the activity result and finishes.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.LocalChartAdapter;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;

public class FragmentSkyClass extends BaseListFragment<BaseListResponse<SkyClassModel>, LocalChartAdapter, SkyClassModel> {
    private OrderModel mOrderModel;
    private EditText mEditText;
    private SkyClassModel mSkyClassModel;
    /**
     * Starts empty, so the first load runs with no keyword, and it changes only when a non-empty
     * search is submitted.
     */
    private String mKeyword = "";


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sky_class;
    }

    @Override
    View initView(View view) {
        super.initView(view);
        mEditText = (EditText) view.findViewById(R.id.input_box);
        TextView button = (TextView) view.findViewById(R.id.btn_search);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box shows a toast and keeps the previous keyword, so the list on screen
                // is left as it is.
                if (mEditText.getText().toString().length() == 0) {
                    Common.showToast("请输入搜索关键字");
                } else {
                    Common.hideKeyBoard(v);
                    mKeyword = mEditText.getText().toString();
                    getFirstData();
                }
            }
        });
        // Removes the item decoration at index 0. RecyclerView throws if that index is out of
        // range, so at least one decoration must already exist at this point.
        mRecyclerView.removeItemDecorationAt(0);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present, because initApi dereferences these fields on every page
        // load.
        mOrderModel = (OrderModel) getActivity().getIntent().getSerializableExtra("order");
        mSkyClassModel = (SkyClassModel) getActivity().getIntent().getSerializableExtra("skyclassmodel");
    }

    @Override
    Observable<BaseListResponse<SkyClassModel>> initApi() {
        // The keyword taken when search was last pressed is sent with every page, 20 items each.
        return Retro.get().getSkyClass(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(), mOrderModel.getMachineversion(),
                mKeyword, mSkyClassModel.opertype, mSkyClassModel.brand, mSkyClassModel.ot_typename2, mSkyClassModel.ot_classname2,
                nowPage, 20, mSkyClassModel.machinetype, mSkyClassModel.finishresult);
    }

    @Override
    void initAdapter() {
        mAdapter = new LocalChartAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                Intent intent = new Intent();
                // position indexes the adapter's list. The caller receives the item under
                // "arg_parts" with RESULT_OK.
                intent.putExtra("arg_parts", (Serializable) mAdapter.getAllIllust().get(position));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }
}
