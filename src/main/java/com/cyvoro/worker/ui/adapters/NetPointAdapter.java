/*
 * Lists net points in a RecyclerView, one row per ViewHistory, inflated from recy_net_point. Each
 * row shows the name and an address built from province, city, county and town. A tap on the row
 * reports its position to the listener given through setOnItemClickListener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class NetPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ViewHistory> allIllust;

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        private TextView address;
        TagHolder(View view) {
            super(view);
            mTextView = (TextView)view.findViewById(R.id.name);
            address = (TextView)view.findViewById(R.id.address);
        }
    }

    public NetPointAdapter(List<ViewHistory> allIllust,Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_net_point, parent,
                false);

        return new TagHolder(view);
    }

    /**
     * The four address parts are joined with no separator, so "A", "B", "C" and "D" show as
     * "ABCD".
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((TagHolder) holder).mTextView.setText(allIllust.get(position).getName());
        ((TagHolder)holder).address.setText(allIllust.get(position).getProvince()+allIllust.get(position).getCity()+allIllust.get(position).getCounty()+allIllust.get(position).getTown());

        // The listener field is read when the row is tapped, not when it is bound, so it has to be
        // set before any tap. Type 0 marks a whole-row click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position,0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
