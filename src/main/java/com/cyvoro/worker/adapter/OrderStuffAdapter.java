/*
 * Shows a list of MaintainModel rows, each with a check box and five label/value pairs. Rows whose
 * type is -1 show deal fields and all five pairs. Every other type shows tracker fields in the
 * first three pairs and hides the last two. The check box reflects each item's state field and
 * writes changes back into that item. The list passed in is kept by reference, so the caller sees
 * those state changes in its own list.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class OrderStuffAdapter extends RecyclerView.Adapter<OrderStuffAdapter.OrderViewHolder> {

    private static final String TAG = LogUtils.makeLogTag(OrderStuffAdapter.class);
    /**
     * May be null; getItemCount then reports 0 and no row is bound.
     */
    private List<MaintainModel> data;
    private Context context;

    private final LayoutInflater mLayoutInflater;

    public OrderStuffAdapter(Context context, List<MaintainModel> list) {
        data = list;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        final View result = mLayoutInflater.inflate(R.layout.order_stuff_item, viewGroup, false);
        return new OrderViewHolder(result);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        bindView(holder,position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * One holder layout serves both row kinds; bindView sets the labels and visibility on every
     * bind.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        View priceLayout;
        TextView content1, content2, content3, content4, content5;
        TextView markTitle1, markTitle2, markTitle3, markTitle4, markTitle5;
        CheckBox checkBox;
        View container;

        OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            container = itemView.findViewById(R.id.sale_container);
            priceLayout = itemView.findViewById(R.id.sale_layout3);

            markTitle1 = itemView.findViewById(R.id.mark_title_1);
            markTitle2 = itemView.findViewById(R.id.mark_title_2);
            markTitle3 = itemView.findViewById(R.id.mark_title_3);
            markTitle4 = itemView.findViewById(R.id.mark_title_4);
            markTitle5 = itemView.findViewById(R.id.mark_title_5);

            content1 = itemView.findViewById(R.id.sale_content_1);
            content2 = itemView.findViewById(R.id.sale_content_2);
            content3 = itemView.findViewById(R.id.sale_content_3);
            content4 = itemView.findViewById(R.id.sale_content_4);
            content5 = itemView.findViewById(R.id.sale_content_5);

            checkBox = itemView.findViewById(R.id.sale_cb);
            // A tap anywhere on the row toggles the box. That fires the listener bindView
            // installed, so row taps and box taps update the item the same way.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.toggle();
                }
            });
        }
    }

    private void bindView(OrderViewHolder holder, int position) {
        MaintainModel item = data.get(position);
        int type = item.type;
        // detach the listener of a recycled holder so it does not write into the previous item
        holder.checkBox.setOnCheckedChangeListener(null);
        // Any state other than 1 shows as unchecked.
        holder.checkBox.setChecked(item.state == 1);
        // For type -1 the values are dealName, stuffSource and stuffName. Otherwise they are the
        // time, a fixed literal and the text from generateContent.
        holder.content1.setText(type == -1 ? item.dealName : item.time);
        holder.content2.setText(type == -1 ? item.stuffSource : "拖机");
        holder.content3.setText(type == -1 ? item.stuffName : generateContent(item));

        // Set for every row; for rows whose type is not -1 they are hidden below.
        holder.content4.setText(item.useCount);
        holder.content5.setText(item.backName);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bound position is checked against the current size, so a callback after the
                // list shrank cannot index past its end.
                if (position < getItemCount()) {
                    data.get(position).state = isChecked ? 1 : 0;
                }
            }
        });

        // Both branches set visibility explicitly because a recycled holder may last have shown
        // the other row kind.
        if (item.type != -1) {

            holder.markTitle1.setText(R.string.mark_tracker_date);
            holder.markTitle2.setText(R.string.mark_tracker_type);
            holder.markTitle3.setText(R.string.mark_tracker_content);
            holder.content4.setVisibility(View.GONE);
            holder.content5.setVisibility(View.GONE);
            holder.markTitle4.setVisibility(View.GONE);
            holder.markTitle5.setVisibility(View.GONE);
        } else {
            holder.markTitle1.setText(R.string.mark_deal_type);
            holder.markTitle2.setText(R.string.mark_stuff_source);
            holder.markTitle3.setText(R.string.mark_stuff_name);
            holder.content4.setVisibility(View.VISIBLE);
            holder.content5.setVisibility(View.VISIBLE);
            holder.markTitle4.setVisibility(View.VISIBLE);
            holder.markTitle5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the tracker_content format string with machineNo, reason and a third value. That value
     * is the first literal when isNeixiu is 1 and the second otherwise, so isNeixiu 0 or 2 both
     * give the second.
     */
    private String generateContent(MaintainModel model) {
        return context.getString(R.string.tracker_content, model.machineNo, model.reason, model.isNeixiu == 1 ? "是" : "否");
    }

}
