/*
 * Lists customers in a RecyclerView, one row per CustomerItem, inflated from recy_my_customer.
 * onCreateViewHolder builds a TagHolder that caches the row's views. onBindViewHolder fills in the
 * tags, nickname, phone, formatted add time and address for the given position. Clicks go to a
 * single OnItemClickListener, and its third argument tells a tap on the row from a tap on its edit
 * button.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.utils.Common;

import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

public class MyCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<CustomerItem> allIllust;

    /**
     * Holds the row's views, including a tag cloud that shows one entry per tag string.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TagCloudView mTagCloudView;
        private TextView name;
        private TextView phone;
        private TextView time;
        private TextView address;
        private TextView edit;
        private TextView history;
        TagHolder(View view) {
            super(view);
            mTagCloudView = (TagCloudView)view.findViewById(R.id.tag_cloud_view);
            name = (TextView)view.findViewById(R.id.name);
            phone = (TextView)view.findViewById(R.id.phone);
            time = (TextView)view.findViewById(R.id.time);
            address = (TextView)view.findViewById(R.id.address);
            edit = (TextView)view.findViewById(R.id.edit);
            history = (TextView)view.findViewById(R.id.history);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it appear once the adapter
     * is notified.
     */
    public MyCustomerAdapter(List<CustomerItem> allIllust,Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to its parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_my_customer, parent,
                false);

        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Tags arrive as one comma-separated string, so "a,b,c" gives three tags. split drops
        // trailing empty parts, so "a,b," gives two. A null or empty tag string empties the cloud,
        // which a recycled row may still fill with another customer's tags.
        if(allIllust.get(position).getTag()!=null&&!(allIllust.get(position).getTag().length()==0)){
            // Arrays.asList wraps the split array in a fixed-size list, which is handed to the tag
            // cloud.
            List<String> data = Arrays.asList(allIllust.get(position).getTag().split(","));
            ((TagHolder)holder).mTagCloudView.setTags(data);
        } else {
            ((TagHolder)holder).mTagCloudView.setTags(null);
        }
        ((TagHolder)holder).name.setText(allIllust.get(position).getNickname());
        ((TagHolder)holder).phone.setText(allIllust.get(position).getPhone());
        ((TagHolder)holder).time.setText(Common.stampToDate(allIllust.get(position).getAdd_time()));
        ((TagHolder)holder).address.setText(allIllust.get(position).getAddress());

        // A tap on edit reports type 1 and any other tap on the row reports type 0. Both use the
        // position captured when the row was bound. Neither listener is attached if none was set
        // by then.
        if (mOnItemClickListener != null) {
            ((TagHolder)holder).edit.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position,1));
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
