/*
 * Feeds a ListView with Message rows, showing each message's title and content. A ViewHolder
 * stored as the row's tag spares reused rows the view lookups. A null list counts as empty.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.Message;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private Context context;
    private List<Message> data;

    public ServiceAdapter(List<Message> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret=null;
        ViewHolder vh=null;
        if(convertView==null){
            vh=new ViewHolder();
            ret=LayoutInflater.from(context).inflate(R.layout.item_service_list,null);
            vh.price= (TextView) ret.findViewById(R.id.item_price);
            vh.content= (TextView) ret.findViewById(R.id.item_content);
            ret.setTag(vh);
        }else{
            // A reused row was inflated above, so its tag is the ViewHolder set there.
            vh= (ViewHolder) convertView.getTag();
            ret=convertView;
        }
        Message message=data.get(position);
        // The message title goes into the item_price view and the content into item_content.
        vh.price.setText(message.getTitle());
        vh.content.setText(message.getContent());
        return ret;
    }
    class ViewHolder{
        TextView price;
        TextView content;
    }
}
