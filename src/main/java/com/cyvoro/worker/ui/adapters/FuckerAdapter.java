/*
 * Shows each Fucker's username in a data-bound row from recy_fucker_item. Tapping anywhere on the
 * row reports its bind-time position with action code 0 to the inherited item click listener. No
 * other view in the row gets a listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyFuckerItemBinding;
import com.cyvoro.worker.ui.response.Fucker;

import java.util.List;

public class FuckerAdapter extends BaseAdapter<Fucker,RecyFuckerItemBinding> {
    public FuckerAdapter(List<Fucker> list, Context context) {
        super(list, context);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_fucker_item;
    }

    @Override
    void bindData(final Fucker fucker, ViewHolder<RecyFuckerItemBinding> vh, final int position) {
        vh.baseBind.name.setText(fucker.getUsername());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position,0);
            }
        });
    }
}
