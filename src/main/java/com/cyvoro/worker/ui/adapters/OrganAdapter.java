/*
 * Shows organizations as a single-choice checkbox list. The index in selected decides which row's
 * box is checked. A tap records the new index, tells the item listener and rebinds every row, so
 * only one box stays checked.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.OrganItem;

import java.util.List;

/**
 * Description ：机构单选列表
 */
public class OrganAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<OrganItem> allIllust ;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckedListener<OrganItem> mOnCheckedListener;

    /**
     * Index of the chosen row. The value -1 means none, so no box is checked until a tap or a
     * setSelection call.
     */
    private int selected = -1;
    private int mType = -1;

    public OrganAdapter(List<OrganItem> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = allIllust;
    }

    public OnCheckedListener<OrganItem> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<OrganItem> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.recy_organ_item, parent, false);
        return new TagHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mCheckBox.setText(allIllust.get(position).getName());
        // The checkbox forwards its click to the row, so tapping the box and tapping the row take
        // the same path.
        tagHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.performClick();
            }
        });
        // The checked state is set both ways on every bind and is taken only from selected, so a
        // reused holder never keeps an earlier row's tick.
        if (selected == position) {
            tagHolder.mCheckBox.setChecked(true);
        }else {
            tagHolder.mCheckBox.setChecked(false);
        }
        // The row click is wired only if a listener was set before binding. Without one, taps
        // never change selected.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v->{
                setSelection(position);
                mOnItemClickListener.onItemClick(holder.itemView,position,0);
                // Rebinding all rows is what clears the previously checked box.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards to show the change.
     */
    public void setSelection(int position){
        selected = position;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBox;
        private TextView mTextView;

        TagHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mTextView = itemView.findViewById(R.id.title);
        }
    }
}
