/*
 * Lists the order's sale rows in a vertical RecyclerView through OrderSaleAdapter over mData. Rows
 * arrive either from onLoadFinished, which refills mData in place from a Cursor and notifies the
 * adapter, or from setData, which swaps in a new list and a new adapter. The order is passed as
 * the "ORDER" argument from newInstance and read in onCreate. The buttons open the YanbaoFragment
 * screen through an intent, show a dialog keyed by the order number, or pass every row whose state
 * is 1 to LocationManager.deleteYanbao.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderSaleAdapter;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单零售单Fragment
 */
public class FinishSaleFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = LogUtils.makeLogTag(FinishSaleFragment.class);
	private RecyclerView mRecyclerView;
	private OrderSaleAdapter mSaleAdapter;
	/**
	 * Both loading paths use this field. onLoadFinished clears and refills the object, while
	 * setData replaces the reference, so after setData a later load empties and refills the list
	 * the caller passed in.
	 */
	private List<FinishOrderModel> mData;
	private LocationManager mLocationManager;
    private OrderModel orderModel;

    public FinishSaleFragment(){
        mData = new ArrayList<>();
    }

    public static FinishSaleFragment newInstance(OrderModel order){
        FinishSaleFragment finishSaleFragment = new FinishSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER",order);
        finishSaleFragment.setArguments(bundle);
        return finishSaleFragment;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the layout id is already set when the base onCreate
        // runs.
        layout = R.layout.fragment_finish_sale;
		super.onCreate(savedInstanceState);
		mLocationManager = LocationManager.getInstance();
		// Relies on the arguments bundle built by newInstance, with the order under the same
		// "ORDER" key.
		orderModel = (OrderModel)getArguments().getSerializable("ORDER");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	protected void initView(View view) {
        view.findViewById(R.id.zhoubian_btn).setOnClickListener(this);
        view.findViewById(R.id.yanbao_btn).setOnClickListener(this);
        view.findViewById(R.id.delete_btn).setOnClickListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mSaleAdapter = new OrderSaleAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
	}

	/**
	 * A null cursor leaves the current rows untouched. Each row becomes one FinishOrderModel: the
	 * constructor takes four columns, then the setters fill the rest, including the row _id and
	 * the saleid column as the model's id.
	 */
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
	    if(cursor == null ){
	        return;
        }
        // Clearing first keeps a reload of the same query from adding its rows twice.
        mData.clear();
	    // moveToNext continues from the cursor's current position. A cursor already moved past its
	    // last row adds nothing here, which is why the position is reset at the end.
	    while (cursor.moveToNext()){
            String yanbaoPrice = cursor.getString(cursor.getColumnIndex("yanbaoprice"));
            String saleNumber = cursor.getString(cursor.getColumnIndex("salenumber"));
            String machineName = cursor.getString(cursor.getColumnIndex("machinename"));
            int  type =cursor.getInt(cursor.getColumnIndex( "type"));
            FinishOrderModel beanTemp = new FinishOrderModel (yanbaoPrice,saleNumber,machineName,type);

            beanTemp.setRowId(cursor.getLong(cursor.getColumnIndex( "_id")));
            beanTemp.setOrderNo(cursor.getString(cursor.getColumnIndex("orderno")));
            beanTemp.setMachineNo(cursor.getString(cursor.getColumnIndex( "machineno")));
            beanTemp.setMachineName(cursor.getString(cursor.getColumnIndex("machinename")));
            beanTemp.setMachineDate(cursor.getString(cursor.getColumnIndex("machinedate")));
            beanTemp.setMachinePrice(cursor.getString(cursor.getColumnIndex("machineprice")));
            beanTemp.setSalePrice(cursor.getString(cursor.getColumnIndex("saleprice")));
            beanTemp.setTicketNo(cursor.getString(cursor.getColumnIndex("ticketno")));
            beanTemp.setYanbaoNo(cursor.getString(cursor.getColumnIndex("yanbaono")));
            beanTemp.setYanbaoPrice(cursor.getString(cursor.getColumnIndex("yanbaoprice")));
            beanTemp.setYanbaoDate(cursor.getString(cursor.getColumnIndex("yanbaodate")));
            beanTemp.setYanbaoDeadline(cursor.getString(cursor.getColumnIndex("yanbaodeadline")));
            beanTemp.setIdcard(cursor.getString(cursor.getColumnIndex("idcard")));
//时候询问一下 分别代表什么？
            beanTemp.setSaleType(cursor.getString(cursor.getColumnIndex("saletype")));
            beanTemp.setSaleTypeId(cursor.getString(cursor.getColumnIndex("saletypeid")));
            beanTemp.setId(cursor.getString(cursor.getColumnIndex("saleid")));

            beanTemp.setYanbaoYear(cursor.getString(cursor.getColumnIndex("year")));
            beanTemp.setSaleName(cursor.getString(cursor.getColumnIndex("salename")));
            mData.add(beanTemp);
        }
	    // The adapter is null until initView runs. Rows loaded before then still land in mData,
	    // which initView later hands to its new adapter.
	    if(mSaleAdapter != null){
	        mSaleAdapter.notifyDataSetChanged();
        }
        // Rewinds to before the first row so any later reader of this cursor can iterate it from
        // the start.
        cursor.moveToPosition(-1);
    }

	/**
	 * Must be called after initView, because it sets the adapter on mRecyclerView.
	 */
	public void setData(List<FinishOrderModel> mDatas){
	    mData = mDatas;
        Log.d(TAG, "setData mData=" + mData);
        mSaleAdapter = new OrderSaleAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yanbao_btn:
                // The order goes under "ORDER", the same key this fragment uses for its own
                // arguments.
                Intent intent = HelpUtils.generateTypeIntent(getContext(), 5, YanbaoFragment.class.getName());
                intent.putExtra("ORDER",orderModel);
                startActivity(intent);
                break;
            case R.id.zhoubian_btn:
                HelpUtils.showNearByDialog(getActivity(),orderModel.getOrderno());
                break;
            case R.id.delete_btn:
                // For example, rows with states 0, 1, 1 send two rows to deleteYanbao. With no row
                // at state 1, nothing is called.
                List<FinishOrderModel> deleteList = getSaleModel();
                if(deleteList == null || deleteList.size() == 0){
                    return;
                }
                mLocationManager.deleteYanbao(getActivity(),deleteList);
                break;
        }
    }

    /**
     * Returns a fresh list on each call, never null, holding only rows whose getState() is exactly
     * 1.
     */
    private List<FinishOrderModel> getSaleModel(){
        List<FinishOrderModel> list = new ArrayList<>();
        for (FinishOrderModel model :mData){
            if(model.getState() == 1){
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
