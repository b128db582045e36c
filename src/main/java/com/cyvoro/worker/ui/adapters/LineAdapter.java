/*
 * Lists ClassAndType entries by name through BaseAdapter, using the same row layout as the organ
 * list.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.model.ClassAndType;

import java.util.List;

/**
 * 类目adapter
 */
public class LineAdapter extends BaseAdapter<ClassAndType, RecyFuckerItemBinding> {

    public LineAdapter(List<ClassAndType> datas, Context mContext) {
        super(datas, mContext);

    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }


    @Override
    void bindData(ClassAndType item, final LineAdapter.ViewHolder<RecyFuckerItemBinding> mHolder, final int position) {
        mHolder.baseBind.name.setText(item.getName());
        // Only the name view takes taps, not the whole row. A tap reports the bound position with
        // code 0.
        mHolder.baseBind.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
