/*
 * Shows one image per PayurlBean, loaded with Glide from its picture URL, and reports taps to an
 * optional OnItemClickListener with the row's position.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CashDetailItem;

import java.util.List;

public class CashPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<CashDetailItem.InfoBean.PayurlBean> allIllust;//这个是原图的list 以供浏览

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private static final int REQUEST_CODE_CHOOSE = 10086;

    /**
     * The list is kept by reference; getItemCount reads its size, so it must not be null.
     */
    public CashPhotoAdapter(List<CashDetailItem.InfoBean.PayurlBean> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = allIllust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_cash_photo, parent, false);
        return new TagHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty URL clears any Glide request on the reused ImageView and blanks it, so a
        // recycled row does not show an older photo.
        if (!TextUtils.isEmpty(allIllust.get(position).getPicurl())) {
            Glide.with(mContext).load(allIllust.get(position).getPicurl()).placeholder(R.color.light_bg).into(((TagHolder) holder).mImageView);
        } else {
            Glide.with(mContext).clear(((TagHolder) holder).mImageView);
            ((TagHolder) holder).mImageView.setImageDrawable(null);
        }
        // The listener is attached only if it was set before binding. It receives the position
        // from this bind and a third argument of 0.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.itemView, position, 0));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        TagHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.photo);
        }
    }

}
