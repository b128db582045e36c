/*
 * Shows the parts list for one maintenance order in a vertical RecyclerView through
 * OrderStuffAdapter over mData. newInstance stores the order as the "ORDER" argument, onCreate
 * reads it back, and initView wires the buttons and attaches the adapter. A host can swap the list
 * with setData and read it back with getStuff. The buttons open a dialog keyed by the order
 * number, pass every item whose state is 1 to LocationManager.deleteStuff, or start
 * TrackerActivity with the order.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderStuffAdapter;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TrackerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备更换零部件列表Fragment
 */
public class FinishMaintainFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = LogUtils.makeLogTag(FinishMaintainFragment.class);
	private RecyclerView mRecyclerView;
	private OrderStuffAdapter mSaleAdapter;
	/**
	 * Starts as an empty list so initView can build the adapter before any data arrives; setData
	 * replaces this reference rather than copying into it.
	 */
	private List<MaintainModel> mData;
	private LocationManager mLocationManager;
    private OrderModel orderModel;

    public FinishMaintainFragment(){
        mData = new ArrayList<>();
    }

    /**
     * Create the fragment this way: onCreate expects an arguments bundle that holds the order
     * under "ORDER".
     */
    public static FinishMaintainFragment newInstance(OrderModel order){
        FinishMaintainFragment finishSaleFragment = new FinishMaintainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER",order);
        finishSaleFragment.setArguments(bundle);
        return finishSaleFragment;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the layout id is already set when the base onCreate
        // runs.
        layout = R.layout.fragment_finish_stuff;
		super.onCreate(savedInstanceState);
		mLocationManager = LocationManager.getInstance();
		orderModel = (OrderModel)getArguments().getSerializable("ORDER");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	protected void initView(View view) {
        view.findViewById(R.id.tracter_btn).setOnClickListener(this);
        view.findViewById(R.id.add_btn).setOnClickListener(this);
        view.findViewById(R.id.delete_btn).setOnClickListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mSaleAdapter = new OrderStuffAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
	}

    /**
     * Needs initView to have run, because it calls setAdapter on mRecyclerView. A new adapter is
     * built because the old one still holds the previous list.
     */
    public void setData(List<MaintainModel> list){
        mData = list;
        mSaleAdapter = new OrderStuffAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
    }

    /**
     * Returns the list itself, not a copy, so the caller's changes reach the adapter's data.
     */
    public List<MaintainModel> getStuff(){
        return mData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_btn:
                HelpUtils.showStuffDialog(getActivity(),orderModel.getOrderno());
                break;
            case R.id.delete_btn:
                // For example, items with states 1, 0, 1 give a two-item list. When no item has
                // state 1, the click does nothing.
                List<MaintainModel> deleteList = getSaleModel();
                if(deleteList == null || deleteList.size() == 0){
                    return;
                }
                mLocationManager.deleteStuff(getActivity(),deleteList);
                break;
            case R.id.tracter_btn:
                Intent intent = new Intent(getActivity(), TrackerActivity.class);
                // TrackerActivity receives the order under the lowercase key "order", not the
                // "ORDER" argument key.
                intent.putExtra("order",orderModel);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new list on each call, so the result is never null.
     */
    private List<MaintainModel> getSaleModel(){
        List<MaintainModel> list = new ArrayList<>();
        for (MaintainModel model :mData){
            if(model.state == 1){
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
