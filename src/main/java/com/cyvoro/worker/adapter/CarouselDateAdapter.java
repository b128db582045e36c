package com.cyvoro.worker.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

/**
 * Days from a first to a last date for the carousel above a day pager: the date picker's day
 * list with cells of a fixed width, so that the carousel can centre them.
 */
public class CarouselDateAdapter extends pl.rspective.pagerdatepicker.adapter.DateAdapter {

    public CarouselDateAdapter(Date first, Date last, Date selected) {
        super(first, last, selected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        int width = (int) (64 * parent.getResources().getDisplayMetrics().density);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }
}
