package com.cyvoro.worker.listener;

import androidx.recyclerview.widget.RecyclerView;

import c.c.b.j;

import com.cyvoro.worker.adapter.FlexItemAdapter;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.model.FilterModel;

public final class FlexItemChangedListenerImplRecyclerView implements FlexItemChangedListener {
    private final RecyclerView.a_2<?> adapter;

    /**
     * Only FilterModel items have isServer toggled, but the whole adapter is refreshed for every
     * item type.
     */
    public void onFlexItemChanged(ContentModel flexItem, int viewIndex) {
        j.b(flexItem, "flexItem");
        if (flexItem instanceof FilterModel) {
            FilterModel filterModel = (FilterModel) flexItem;
            // The flag is flipped in place, so two clicks restore its original value.
            filterModel.isServer = !filterModel.isServer;

            if (j.a(filterModel.getType(), "0")) {
                if (this.adapter instanceof FlexItemAdapter) {
                    ;
                }
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    public FlexItemChangedListenerImplRecyclerView(RecyclerView.a_2<?> adapter) {
        j.b(adapter, "adapter");
        this.adapter = adapter;
    }
}
