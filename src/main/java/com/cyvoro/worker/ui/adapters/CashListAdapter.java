/*
 * Lists CashItem records with order, contact and charge details and a per-row checkbox, statusRb,
 * whose state is stored in the item itself. The checkbox shows only when the status string given
 * at construction equals "1". Row taps report action 0 to the item listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyCashListBinding;
import com.cyvoro.worker.model.response.CashItem;

import java.util.List;

public class CashListAdapter extends BaseAdapter<CashItem, RecyCashListBinding> {

    private String status = "";

    public CashListAdapter(List<CashItem> data, Context context, String status){
        super(data,context);
        this.status = status;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_cash_list;
    }

    @Override
    void bindData(CashItem target, ViewHolder<RecyCashListBinding> holder, int position) {
        holder.baseBind.itemOrderno.setText(target.getOrderno());
        holder.baseBind.itemName.setText(target.getUsername());
        holder.baseBind.itemPhone.setText(target.getMobile());
        holder.baseBind.itemDate.setText(target.getFinishtime());
        holder.baseBind.itemPrice.setText(target.getUpcharge());
        holder.baseBind.itemAddress.setText(target.getAddress());

        // Attached before setChecked, so restoring a recycled row writes the item's own value back
        // to it and does not change the row this holder showed before.
        holder.baseBind.statusRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setChecked(isChecked);
            }
        });

        holder.baseBind.statusRb.setChecked(target.isChecked());

        holder.baseBind.itemContent.setText(target.getOrdername()+" - "+target.getMachinetype());

        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position,0);
                }
            });
        }

        // The status is fixed per adapter, so either every row hides the box or none do.
        if (!"1".equals(status)){
            holder.baseBind.statusRb.setVisibility(View.GONE);
        }
    }
}
