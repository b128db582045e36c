/*
 * Shows each PriceModel as a row whose only text is its district name, using the base adapter's
 * view-binding holder. A row tap is passed to the item listener with the row position and action
 * code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyAddressBinding;
import com.cyvoro.worker.model.PriceModel;

import java.util.List;

public class AdsAdapter extends BaseAdapter<PriceModel, RecyAddressBinding> {


    public AdsAdapter(List<PriceModel> resultPlaceData, Context mContext) {
        super(resultPlaceData, mContext);
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_address;
    }


    @Override
    void bindData(PriceModel placeModel, ViewHolder<RecyAddressBinding> holder, int position) {
        holder.baseBind.content.setText(placeModel.district_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a tap before one is set does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });
    }


}
