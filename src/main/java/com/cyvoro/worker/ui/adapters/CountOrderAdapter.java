/*
 * Shows CountOrder entries as a title with its amount. Row taps go to the item listener as action
 * 0, if one is set when the row binds.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOrderCountBinding;
import com.cyvoro.worker.ui.response.CountOrder;

import java.util.List;

public class CountOrderAdapter extends BaseAdapter<CountOrder, RecyOrderCountBinding> {
    public CountOrderAdapter(List<CountOrder> moduleList, Context mContext) {
        super(moduleList, mContext);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_order_count;
    }

    @Override
    void bindData(CountOrder target, ViewHolder<RecyOrderCountBinding> holder, int position) {
        holder.baseBind.textTitle.setText(target.getTitle());
        // The amount is turned into text first; passing a plain int to setText would make it be
        // read as a string resource id.
        holder.baseBind.textSize.setText(String.valueOf(target.getAmount()));

        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position,0);
                }
            });
        }
    }
}
