/*
 * Lists NetPointResponse entries by name, with the remaining stock from getNewnums shown after a
 * fixed label. A row tap goes to the item listener with action code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyDepoItemBinding;
import com.cyvoro.worker.ui.response.NetPointResponse;

import java.util.List;

public class DepoAdapter extends BaseAdapter<NetPointResponse, RecyDepoItemBinding> {

    public DepoAdapter(List<NetPointResponse> moduleList, Context mContext) {
        super(moduleList, mContext);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_depo_item;
    }

    @Override
    void bindData(NetPointResponse target, ViewHolder<RecyDepoItemBinding> holder, int position) {
        // String concatenation turns a null newnums into the text null rather than failing.
        holder.baseBind.left.setText("剩余库存：" + target.getNewnums());
        holder.baseBind.name.setText(target.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
