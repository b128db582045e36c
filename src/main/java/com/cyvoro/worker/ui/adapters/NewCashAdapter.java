/*
 * Binds each CashListModel of an earnings list into a data-bound row from recy_new_cash, building
 * on the shared BaseAdapter. initLayout names the layout. bindData copies order, customer and
 * money fields into the row. It also adds taps that pass the phone view to HelpUtils.initPhone,
 * open LocationActivity for the address, and report the row to the item listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyNewCashBinding;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class NewCashAdapter extends BaseAdapter<CashListModel, RecyNewCashBinding> {
    public NewCashAdapter(List<CashListModel> allIllust, Context context) {
        super(allIllust, context);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_new_cash;
    }

    @Override
    void bindData(CashListModel s, BaseAdapter<CashListModel, RecyNewCashBinding>.ViewHolder<RecyNewCashBinding> bindView, int position) {
        bindView.baseBind.orderNo.setText(s.orderno);
        bindView.baseBind.orderTime.setText(s.ordertime);
        bindView.baseBind.userName.setText(s.name);
        bindView.baseBind.userMobile.setText(s.mobile);
        bindView.baseBind.userMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.initPhone(mContext,bindView.baseBind.userMobile);
            }
        });
        bindView.baseBind.userAddress.setText(s.address);
        // The address is wrapped in a new OrderModel with only the address set, and sent as the
        // "dest_address" extra.
        bindView.baseBind.userAddress.setOnClickListener(v -> {
            OrderModel orderModel = new OrderModel();
            orderModel.setAddress(s.address);
            mContext.startActivity(new Intent(mContext,LocationActivity.class).putExtra("dest_address",orderModel));
        });
        // Brand, machine type and order type are joined with hyphens, so "X", "Y" and "Z" give
        // "X-Y-Z".
        bindView.baseBind.partInfo.setText(s.machinebrand+"-"+s.machinetype+"-"+s.ordertype);
        bindView.baseBind.fuwuFenchen.setText(s.servicedivided);
        bindView.baseBind.peijianFenchen.setText(s.adivided);
        bindView.baseBind.jiangliFeiyong.setText(s.reward);
        bindView.baseBind.chenfaFeiyong.setText(s.punish);
        bindView.baseBind.gongdanShoufei.setText(s.orderprice);
        bindView.baseBind.realIncome.setText(s.amount);

        // Type 0 marks a whole-row click. mOnItemClickListener is read at tap time.
        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position,0);
            }
        });
    }
}
