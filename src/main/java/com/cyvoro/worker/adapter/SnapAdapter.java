/*
 * Lists selected parts from a PartResponse.ElementBean list, each row showing the part's name, its
 * selected count and a delete icon. Pressing delete sets that item's count to zero and passes the
 * item to the optional ChartOperate. A row tap goes to the optional OnItemClickListener, and both
 * are set after construction. The adapter itself neither removes the row nor notifies a change.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;

import java.util.List;

public class SnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ChartOperate mChartOperate;
    private OnItemClickListener mOnItemClickListener;



    /**
     * Held by reference and must not be null, since getItemCount calls size() on it directly.
     */
    private List<PartResponse.ElementBean> allIllust;

    public SnapAdapter(List<PartResponse.ElementBean> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_snap, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;

        tagHolder.mTextView1.setText(allIllust.get(position).getName());
        // String.valueOf turns the count into text, because a bare int passed to setText would be
        // read as a string resource id.
        tagHolder.mTextView2.setText(String.valueOf(allIllust.get(position).getSelectCount()));


        // The count is zeroed even when no ChartOperate is set, but the number on screen stays
        // until the row is bound again.
        tagHolder.mImageView.setOnClickListener(view -> {
            allIllust.get(position).setSelectCount(0);
            if (mChartOperate != null)
                mChartOperate.deleteOne(allIllust.get(position));
        });

        // Only rows bound after setOnItemClickListener get the handler. The listener gets the
        // row's position and a fixed last argument of 0.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
    }

    @Override
    public int getItemCount() { return allIllust.size(); }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ChartOperate getChartOperate() {
        return mChartOperate;
    }

    public void setChartOperate(ChartOperate chartOperate) {
        this.mChartOperate = chartOperate;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView1;
        private TextView mTextView2;
        private ImageView mImageView;
        TagHolder(View itemView) {
            super(itemView);
            mTextView1 = (TextView) itemView.findViewById(R.id.title);
            mTextView2 = (TextView) itemView.findViewById(R.id.size);
            mImageView = (ImageView) itemView.findViewById(R.id.delete);

        }
    }

}
