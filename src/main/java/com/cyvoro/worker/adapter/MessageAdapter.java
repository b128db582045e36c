/*
 * Feeds a ListView with Message rows, each showing a type-dependent icon plus its title and
 * content. getView inflates a row only when no recycled view is offered, and it caches the child
 * views in a ViewHolder stored as the row's tag.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.Message;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private List<Message> data;
    private Context context;

    public MessageAdapter(List<Message> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, while getItem and getView still read the list directly.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_message, null);
            holder.imageView = (ImageView) view.findViewById(R.id.item_image);
            holder.title = (TextView) view.findViewById(R.id.item_title);
            holder.content = (TextView) view.findViewById(R.id.item_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Message item = data.get(i);

        // Type 0 gets one icon and any other type the second, applied as the background.
        holder.imageView.setBackgroundResource(item.getType() == 0 ? R.drawable.mine_message : R.drawable.notify_ic);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        return view;
    }

    class ViewHolder {
        ImageView imageView;
        TextView title, content;
    }
}
