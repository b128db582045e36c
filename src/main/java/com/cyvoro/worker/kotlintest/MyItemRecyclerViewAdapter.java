/*
 * Shows DummyItem rows that are built in code rather than from a layout file. onCreateViewHolder
 * makes a horizontal LinearLayout, and the ViewHolder adds the id and content TextViews to it.
 * onBindViewHolder fills those views from mValues at the position and attaches a click that hands
 * the item to the listener.
 */
package com.cyvoro.worker.kotlintest;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.kotlintest.dummy.DummyContent;

import java.util.List;

/**
 * Rows of ItemFragment: each DummyItem's number and text; a tap goes to the host's listener.
 */
public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, so getItemCount and binding always follow the caller's current list.
     */
    private final List<DummyContent.DummyItem> mValues;
    private final ItemFragment.OnListFragmentInteractionListener mListener;

    public MyItemRecyclerViewAdapter(List<DummyContent.DummyItem> items,
                                     ItemFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 16dp converted to pixels; for example, density 2.0 gives 32px left and right and 16px
        // top and bottom.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        // RecyclerView.LayoutParams at full width, so each row spans the list and is as tall as
        // its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DummyContent.DummyItem item = mValues.get(position);
        holder.mIdView.setText(item.id);
        holder.mContentView.setText(item.content);
        // A fresh listener is set on every bind so a recycled row reports the item it now shows;
        // with a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onListFragmentInteraction(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mIdView;
        final TextView mContentView;

        ViewHolder(LinearLayout row) {
            super(row);
            // The same 16dp gap, applied as right padding, separates the id from the content text.
            int pad = (int) (16 * row.getResources().getDisplayMetrics().density);
            mIdView = new TextView(row.getContext());
            mIdView.setPadding(0, 0, pad, 0);
            mContentView = new TextView(row.getContext());
            row.addView(mIdView);
            row.addView(mContentView);
        }
    }
}
