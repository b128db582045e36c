/*
 * Grid of order videos backed by FinishOrderModel.OrderPic entries, where an entry whose picdesc
 * is "default" is the add-video slot. That slot hides the video marker, shows an add label and
 * clears any Glide image. Other entries show the marker and load picurl, parsed as a Uri, through
 * Glide. Taps go to one OnItemClickListener with a mode argument: 1 from the add label and 0 from
 * the whole cell.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;



    /**
     * Must be non-null, and every entry needs a non-null picdesc because bind calls equals on it.
     */
    private List<FinishOrderModel.OrderPic> allIllust;

    private static final int REQUEST_CODE_CHOOSE = 10086;

    public VideoAdapter(List<FinishOrderModel.OrderPic> allIllust, Context context) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.grid_item_video, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        // Clearing the Glide target matters because holders are recycled: without it, a cell that
        // earlier showed a video would keep that frame behind the add label.
        if (allIllust.get(position).picdesc.equals("default")) {
            tagHolder.isVideo.setVisibility(View.INVISIBLE);
            tagHolder.cameraTv.setVisibility(View.VISIBLE);
            tagHolder.cameraTv.setText("添加视频");
            Glide.with(mContext).clear(tagHolder.iv);
            // The lambda reads mOnItemClickListener when tapped, not at bind time, so the listener
            // has to be set before the add label is tapped.
            tagHolder.cameraTv.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 1));
        } else {
            tagHolder.cameraTv.setVisibility(View.INVISIBLE);
            tagHolder.isVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(Uri.parse(allIllust.get(position).picurl)).into(tagHolder.iv);
        }

        if (mOnItemClickListener != null) {
            // Whole-cell taps report mode 0, and only cells bound after the listener was set get
            // this handler.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Looks up the cell's views once per inflated cell so bind only sets their state.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView isVideo;
        TextView picState;

        TextView cameraTv;
        ImageView iv;
        ImageView deleteIv;

        TagHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
            isVideo = (ImageView) itemView.findViewById(R.id.is_video);
            picState = (TextView) itemView.findViewById(R.id.pic_state);
            cameraTv = (TextView) itemView.findViewById(R.id.camera_tv);

            iv = (ImageView) itemView.findViewById(R.id.iv);
            deleteIv = (ImageView) itemView.findViewById(R.id.camera_delete);
        }


    }


}
