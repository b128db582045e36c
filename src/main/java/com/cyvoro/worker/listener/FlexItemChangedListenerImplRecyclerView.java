/*
 * Reacts to a flex item change by toggling isServer on FilterModel items and then redrawing the
 * whole wrapped adapter.
 */
package com.cyvoro.worker.listener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cyvoro.worker.adapter.FlexItemAdapter;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.model.FilterModel;

public final class FlexItemChangedListenerImplRecyclerView implements FlexItemChangedListener {
    /**
     * This is the adapter redrawn after every change; the constructor rejects null.
     */
    private final RecyclerView.Adapter<?> adapter;

    public void onFlexItemChanged(ContentModel flexItem, int viewIndex) {
        Intrinsics.checkParameterIsNotNull(flexItem, "flexItem");
        if (flexItem instanceof FilterModel) {
            FilterModel filterModel = (FilterModel) flexItem;
            // Each change flips the flag, so two changes restore the original state.
            filterModel.isServer = !filterModel.isServer;

            if (Intrinsics.areEqual(filterModel.getType(), "0")) {
                if (this.adapter instanceof FlexItemAdapter) {
                    ;
                }
            }
        }

        // Runs for every item type, not only FilterModel, and rebinds all rows.
        this.adapter.notifyDataSetChanged();
    }

    public FlexItemChangedListenerImplRecyclerView(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
    }
}
