/*
 * Shows a list of part elements as rows, each with a thumbnail, two lines of text, a quantity and
 * a line total. onCreateViewHolder inflates recy_detail_snap into a TagHolder. onBindViewHolder
 * then fills that holder from the element at the bound position and loads its first picture or a
 * default image. A click handler is attached at bind time only if a listener is already
 * registered.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;

import java.util.List;
import java.util.Locale;

public class DetailSnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs every row; getItemCount returns its size, so it must be non-null before the list is
     * shown.
     */
    private List<PartResponse.ElementBean> allIllust;

    /**
     * Created once in the constructor from the given context and reused for every inflation.
     */
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Read during binding, so only rows bound after setOnItemClickListener get a click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public DetailSnapAdapter(List<PartResponse.ElementBean> allIllust, Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust=allIllust;

    }

    /**
     * Caches the row's views so each inflated row looks them up only once.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTextView1;
        private TextView mTextView2;
        private TextView mTextView3;
        private TextView mTextView4;

        TagHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.title_img);
            mTextView1 = itemView.findViewById(R.id.title);
            mTextView2 = itemView.findViewById(R.id.size);
            mTextView3 = itemView.findViewById(R.id.price);
            mTextView4= itemView.findViewById(R.id.title_2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.recy_detail_snap, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TagHolder.
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mTextView1.setText(allIllust.get(position).getLittleContent());
        tagHolder.mTextView4.setText(allIllust.get(position).getDetailContent());
        // Quantity is shown with an "x" prefix, e.g. a count of 3 reads "x3".
        tagHolder.mTextView2.setText("x"+ allIllust.get(position).getSelectCount());
        // Line total is the count times the price read through ExtensionsKt.getFloat, with two
        // decimals in the default locale; e.g. count 3 and a price of 12.5 give "¥ 37.50".
        tagHolder.mTextView3.setText(String.format(Locale.getDefault(),"¥ %.2f",  allIllust.get(position).getSelectCount()*ExtensionsKt.getFloat(allIllust.get(position).getPrice()))   );
        // Uses the first picture only when the list exists and is non-empty. Otherwise it loads
        // the default image so a recycled row never keeps an earlier row's picture.
        if (allIllust.get(position).getPiclist() != null&& allIllust.get(position).getPiclist().size()>0) {
            Glide.with(mContext).load(allIllust.get(position).getPiclist().get(0).getUrl()).into(tagHolder.mImageView);
        } else {
            Glide.with(mContext).load(R.mipmap.default_part).into(tagHolder.mImageView);
        }

        if (mOnItemClickListener != null) {
            // Reports the position this row was bound at, with 0 as the third argument.
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,position,0));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
