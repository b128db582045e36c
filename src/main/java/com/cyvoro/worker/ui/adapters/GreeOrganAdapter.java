/*
 * Lists GreeOrgan entries by name through BaseAdapter's data-binding holders, using
 * recy_fucker_item as the row layout. initLayout supplies that layout id and bindData fills each
 * row.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.ui.response.GreeOrgan;

import java.util.List;

/**
 * 格力网点adapter
 */
public class GreeOrganAdapter extends BaseAdapter<GreeOrgan, RecyFuckerItemBinding> {

    public GreeOrganAdapter(List<GreeOrgan> datas, Context mContext) {
        super(datas, mContext);

    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }


    @Override
    void bindData(GreeOrgan item, final ViewHolder<RecyFuckerItemBinding> mHolder, final int position) {
        mHolder.baseBind.name.setText(item.getName());

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row reports its bound position with code 0. The listener field is
                // read when the tap happens.
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }

}
