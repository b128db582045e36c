/*
 * Keeps a list of ContentModel items for a RecyclerView laid out with FlexboxLayoutManager,
 * choosing one of two row layouts per item. getItemViewType reads extra key 1 of each model. Type
 * 0 gives viewholder_flex_item with a TimeFilterViewHolder, and any other type gives
 * item_content_layout with a FlexItemViewHolder. Binding tags the row with its model, installs a
 * FlexItemClickListener wired back to this adapter, and lets UpdateViewHolder rows draw
 * themselves. addItem, addItems and removeItem change the list and send the matching
 * notifications.
 */
package com.cyvoro.worker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.adapter.holder.FlexItemViewHolder;
import com.cyvoro.worker.adapter.holder.TimeFilterViewHolder;
import com.cyvoro.worker.adapter.holder.UpdateViewHolder;
import com.cyvoro.worker.listener.FlexItemChangedListener;
import com.cyvoro.worker.listener.FlexItemChangedListenerImplRecyclerView;
import com.cyvoro.worker.listener.FlexItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for a RecyclerView that uses FlexboxLayoutManager
 */
public final class FlexItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppCompatActivity activity;
    private final FlexboxLayoutManager flexContainer;

    public FlexItemAdapter(AppCompatActivity activity, FlexboxLayoutManager flexContainer) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(flexContainer, "flexContainer");
        this.activity = activity;
        this.flexContainer = flexContainer;
    }

    /**
     * Owned by this adapter and exposed live through getItems.
     */
    private final List<ContentModel> models = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Only type 0 selects viewholder_flex_item; every other value selects item_content_layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.viewholder_flex_item : R.layout.item_content_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return viewType == 0 ? new TimeFilterViewHolder(view, null) : new FlexItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A missing or non-Integer extra falls back to type 0; e.g. an Integer 2 yields type 2,
        // which selects the content layout.
        Object extra = models.get(position).getExtra(1);
        Integer value = (extra instanceof Integer) ? (Integer) extra : null;
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The index comes from the holder's adapter position. The same index and model go to the
        // click listener, whose change listener holds this adapter.
        int adapterPosition = holder.getAdapterPosition();
        ContentModel model = models.get(adapterPosition);
        holder.itemView.setOnClickListener((View.OnClickListener) new FlexItemClickListener(activity, (FlexItemChangedListener) new FlexItemChangedListenerImplRecyclerView(this), adapterPosition, model));
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // Lets code holding only the row view recover its model.
        view.setTag(model);
        // Holders that do not implement UpdateViewHolder get only the tag and click handler.
        if (holder instanceof UpdateViewHolder) {
            ((UpdateViewHolder) holder).bindTo(model);
        }
    }

    public final void addItem(final ContentModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.models.add(item);
        // Notifies the index of the appended item, e.g. growing from 4 to 5 items notifies index
        // 4.
        this.notifyItemInserted(this.models.size() - 1);
    }

    public final void addItems(final List<? extends ContentModel> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.models.addAll((Collection<? extends ContentModel>) items);
        // A bulk append refreshes the whole list rather than a range.
        this.notifyDataSetChanged();
    }

    public final void removeItem(final int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position >= 0 && position < models.size()) {
            models.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row after the removed one so their stored positions shift down; e.g.
            // removing index 2 from 6 items refreshes indexes 2 to 4.
            notifyItemRangeChanged(position, models.size() - position);
        }
    }

    public final List<ContentModel> getItems() {
        // Returns the live list, so changes made through it send no notifications.
        return this.models;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

}
