/*
 * Shows sign-in records in a RecyclerView, one row per MasterSignBean, inflated from
 * recy_master_sign. The constructor keeps the caller's list and context and builds the inflater.
 * onCreateViewHolder makes a TagHolder that looks up the row's views once, and onBindViewHolder
 * fills them from the bean at that position, loads its picture and wires the row click. The item
 * count is read from the held list each time it is asked for.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haozhang.lib.SlantedTextView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.MasterSignBean;

import java.util.List;

public class MasterSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<MasterSignBean> allIllust;

    /**
     * Caches the row's child views so each bind skips the view lookups; state is a slanted label
     * from an outside library.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView address;
        private TextView time;
        private TextView note;
        private SlantedTextView state;
        private ImageView mImageView;
        TagHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.master_name);
            address = (TextView) view.findViewById(R.id.sign_address);
            time = (TextView) view.findViewById(R.id.sign_time);
            note = (TextView) view.findViewById(R.id.sign_note);
            mImageView = (ImageView) view.findViewById(R.id.sign_image);
            state = (SlantedTextView)view.findViewById(R.id.sign_state);
        }
    }

    public MasterSignAdapter(List<MasterSignBean> allIllust,Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_master_sign, parent,
                false);

        return new TagHolder(view);
    }

    /**
     * Every view is written on each bind, so a recycled holder shows nothing from an earlier row.
     * TextUtils.isEmpty treats a null note like an empty one, and both show a fixed placeholder
     * instead of the label.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((TagHolder) holder).name.setText(allIllust.get(position).getUsername() +" "+allIllust.get(position).getMobile());
        ((TagHolder) holder).address.setText("打卡位置："+allIllust.get(position).getAddress());
        ((TagHolder) holder).time.setText("打卡时间："+ allIllust.get(position).getChecktime());
        ((TagHolder) holder).note.setText(!TextUtils.isEmpty(allIllust.get(position).getNote())?"打卡备注："+allIllust.get(position).getNote():"无备注信息");
        // A late flag of "1" or "2" makes the label red and any other value makes it blue. Each
        // branch sets a colour, so a reused row never keeps the previous one.
        if(allIllust.get(position).getIslate().equals("1")){
            ((TagHolder)holder).state.setSlantedBackgroundColor(Color.RED);
        }else  if(allIllust.get(position).getIslate().equals("2")){
            ((TagHolder)holder).state.setSlantedBackgroundColor(Color.RED);
        }else{
            ((TagHolder)holder).state.setSlantedBackgroundColor(Color.BLUE);
        }
        ((TagHolder)holder).state.setText(allIllust.get(position).getAction());
        // Glide fetches picurl and sets the result on the row's image.
        Glide.with(mContext).load(allIllust.get(position).getPicurl()).into(((TagHolder) holder).mImageView);

        // The listener is attached only if one was set before this row was bound, and setting it
        // later affects only rows bound after that. Type 0 marks a whole-row click, with the
        // position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position,0));
        }

    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
