/*
 * Shows ViewHistory records through BaseAdapter: initLayout names the row layout
 * recy_sky_view_history, and bindData fills that layout's data-binding fields for each row.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecySkyViewHistoryBinding;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class SkyViewhistoryAdapter extends BaseAdapter<ViewHistory, RecySkyViewHistoryBinding> {


    public SkyViewhistoryAdapter(List<ViewHistory> mData, Context mContext) {
        super(mData, mContext);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_sky_view_history;
    }

    @Override
    void bindData(ViewHistory data, ViewHolder<RecySkyViewHistoryBinding> holder, final int position) {
        // The small badge reads 拜 for every record; a click reports the row position with action
        // code 0 through the inherited mOnItemClickListener.
        holder.baseBind.littleHead.setText("拜");
        holder.baseBind.head.setText(data.getOrderno());
        holder.baseBind.address.setText(data.getUseraddress());
        holder.baseBind.time.setText(data.getVisittime());
        holder.baseBind.title.setText(data.getMastername());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
    }
}
