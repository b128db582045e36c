/*
 * Multi-select list where each LabelResponse.MsgBean row has a checkbox that mirrors the bean's
 * selected flag. The checkbox listener writes each change back to the bean and reports it to the
 * OnItemClickListener. It sends code 0 for checked and 1 for unchecked, always with a null view.
 * Tapping the row flips the checkbox, which goes through the same listener.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.LabelResponse;

import java.util.List;

/**
 * 多选adapter
 */
public class LabelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private List<LabelResponse.MsgBean> allIllust;

    public LabelSelectAdapter(List<LabelResponse.MsgBean> list, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.recy_multi_select, parent, false);
        return new TagHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TagHolder currentOne = (TagHolder) holder;
        currentOne.mTextView.setText(allIllust.get(position).getName());
        // The listener is replaced before the checkbox is synced, so syncing a recycled box cannot
        // change the previous row's bean. The sync can still fire this new listener when the
        // recycled box holds the other state, and that reports the position. mOnItemClickListener
        // must therefore be set before any row is bound.
        currentOne.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    allIllust.get(position).setSelected(true);
                    mOnItemClickListener.onItemClick(null, position, 0);  //选中
                } else {
                    allIllust.get(position).setSelected(false);
                    mOnItemClickListener.onItemClick(null, position, 1);  //消除
                }
            }
        });
        //防止重复
        if (allIllust.get(position).isSelected()) {
            currentOne.mCheckBox.setChecked(true);
        } else {
            currentOne.mCheckBox.setChecked(false);
        }
        currentOne.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip is decided from the bean, not from the box. For example, an unselected
                // row calls setChecked(true), which marks the bean selected and reports code 0.
                if (allIllust.get(position).isSelected()) {
                    currentOne.mCheckBox.setChecked(false);
                } else {
                    currentOne.mCheckBox.setChecked(true);
                }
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

    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        private CheckBox mCheckBox;

        TagHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.name);
            mCheckBox = v.findViewById(R.id.check_box);
        }
    }
}
