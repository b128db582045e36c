/*
 * Shows an editable list of IdNameItem entries, each with content text, a count field, minus and
 * plus buttons and an optional delete button. Counts are kept as strings in items that implement
 * PartsItemAction. Typing, the buttons and delete all change the shared list, then rebind every
 * row. The list passed in is held by reference, so getDatas and the caller see those changes. A
 * row click hands only the view to the listener, and the item is found on the view's tag.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 配件列表适配器
 */

public class PartsViewHolderAdapter extends RecyclerView.Adapter<PartsViewHolderAdapter.PartsViewHolder> {

    /**
     * Replaced by the constructor argument, which may be null; getItemCount then gives 0.
     */
    private List<BaseListAddapter.IdNameItem> mDatas = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private final boolean mShowDelete;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public PartsViewHolderAdapter setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);
    }

    public PartsViewHolderAdapter(Context context, List<BaseListAddapter.IdNameItem> data) {
        this(context, data, true);
    }

    public PartsViewHolderAdapter(Context context, List<BaseListAddapter.IdNameItem> data, boolean showDelete) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = data;
        mShowDelete = showDelete;
    }

    @Override
    public PartsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_parts_layout, parent, false);
        // Reads the field at click time, so a listener set after holders exist still receives
        // clicks.
        view.setOnClickListener(view1 -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view1);
            }
        });

        return new PartsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartsViewHolder holder, int position) {

        BaseListAddapter.IdNameItem mIdNameItem = mDatas.get(holder.getAdapterPosition());
        if (mIdNameItem instanceof PartsItemAction) {
            // Only PartsItemAction items show a count; an empty count displays as 0.00.
            holder.mCountTv.setText(TextUtils.isEmpty(((PartsItemAction) mIdNameItem).getCount()) ? "0.00" : ((PartsItemAction) mIdNameItem).getCount());
        }
        holder.mContentTv.setText(this.getContent(holder.getAdapterPosition()));
        // The position is resolved at click time, so the row removed is where the holder sits
        // then, not where it was bound.
        holder.mDeleteView.setOnClickListener(v -> deleteItem(holder.getAdapterPosition()));
        // The item goes on the row's tag so the item click listener, which receives only the view,
        // can reach it.
        holder.itemView.setTag(mIdNameItem);
        holder.mDeleteView.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        // New listeners on each bind tie both buttons to this row's current item. The int passed
        // is stored, but onClick picks its branch by view id.
        holder.mMinusView.setOnClickListener(new MinusPlusListener(this, mContext, 1, mIdNameItem));
        holder.mPlusView.setOnClickListener(new MinusPlusListener(this, mContext, 0, mIdNameItem));
        // The old watcher must come off first; otherwise a recycled row would gather one more
        // watcher on every bind.
        if (holder.mCountWatcher != null) {
            holder.mCountTv.removeTextChangedListener(holder.mCountWatcher);
        }
        holder.mCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Items that don't implement PartsItemAction throw ClassCastException here; it is
                // printed and nothing is stored.
                try {
                    ((PartsItemAction) mDatas.get(holder.getAdapterPosition())).setCount(s.toString());
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }

            }
        };
        holder.mCountTv.addTextChangedListener(holder.mCountWatcher);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    protected CharSequence getContent(int position) {
        return mDatas.get(position).getContent();
    }

    public List<BaseListAddapter.IdNameItem> getDatas() {
        return mDatas;
    }

    public static class PartsViewHolder extends RecyclerView.ViewHolder {

        TextView mContentTv;
        TextView mCountTv;
        View mMinusView;
        View mPlusView;
        View mDeleteView;
        TextWatcher mCountWatcher;

        public PartsViewHolder(View itemView) {
            super(itemView);

            mContentTv = (TextView) itemView.findViewById(R.id.parts_des);
            mCountTv = (TextView) itemView.findViewById(R.id.parts_count_tv);
            mMinusView = itemView.findViewById(R.id.minus_ib);
            mPlusView = itemView.findViewById(R.id.plus_ib);
            mDeleteView = itemView.findViewById(R.id.delete_item);
        }
    }

    /**
     * Rebinds every row after removal so positions looked up by the listeners match the shorter
     * list.
     */
    public void deleteItem(int which) {

        mDatas.remove(which);
        notifyDataSetChanged();
    }

    /**
     * Implemented by items whose count can be shown and edited; the buttons write counts with two
     * decimals.
     */
    public interface PartsItemAction {
        String getCount();

        void setCount(String count);
    }

    //+-点击事件
    private static class MinusPlusListener implements View.OnClickListener {

        PartsItemAction context = null;
        int type = 0;
        Context mContext;
        RecyclerView.Adapter adapter;

        public MinusPlusListener(RecyclerView.Adapter adapter, Context context, int type, BaseListAddapter.IdNameItem idNameItem) {
            this.adapter = adapter;

            mContext = context;
            this.type = type;
            // If the item is not a PartsItemAction, the cast fails and context stays null, so
            // onClick returns at once.
            try {
                this.context = (PartsItemAction) idNameItem;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            if (context == null) {
                return;
            }

            float count = ExtensionsKt.getFloat(context.getCount());
            // A count at or below 0.001 is rejected with a toast before either button acts, so
            // neither button changes a zero count.
            if (count <= 0.001) {
                Toast.makeText(mContext, "请填写正确的数字", Toast.LENGTH_SHORT).show();
                return;
            }
            float number = 0;
            int id = v.getId();
            switch (id) {
                //减少
                case R.id.minus_ib:
                    // Example: 2.50 gives 1.50 and is stored. 1.00 gives 0, which fails the check
                    // below, so a toast shows and the count stays 1.00.
                    number = count - 1;
                    if (number < 0) {
                        number = 0;
                    }
                    if (number > 0.001) {
                        context.setCount(String.format(Locale.US, "%.2f", number));
                    } else {
                        Toast.makeText(mContext, "请填写大于0的数字", Toast.LENGTH_SHORT).show();
                    }
                    break;
                //增加
                case R.id.plus_ib:
                    // Example: 0.50 becomes "1.50". The decimal separator is always a dot.
                    context.setCount(String.format(Locale.US, "%.2f", count + 1 < 0 ? 0 : (count + 1)));
                    break;
            }

            // Rebinds all rows so the count field shows the new value.
            adapter.notifyDataSetChanged();
        }
    }
}
