/*
 * Shows a list of SkyClassModel parts as cards in a RecyclerView, with one layout for every row.
 * Each bind loads the part image with Glide, using a default image when parturl is null or empty.
 * It fills the labels in one of two arrangements depending on Common.isNiuentai() and hides the
 * add-to-cart controls. Row clicks go to the OnItemClickListener with the row position, while the
 * ChartOperate is only stored and returned.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class LocalChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<SkyClassModel> allIllust;
    private ChartOperate mChartOperate;

    public List<SkyClassModel> getAllIllust() {
        return allIllust;
    }

    /**
     * This swaps the backing list without notifying, so the caller must trigger a notify for the
     * RecyclerView to redraw.
     */
    public void setAllIllust(List<SkyClassModel> allIllust) {
        this.allIllust = allIllust;
    }

    public LocalChartAdapter(List<SkyClassModel> beans, Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        rootView = mLayoutInflater.inflate(R.layout.recy_request, parent, false);
        return new TagHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        // Only a non-null, non-empty URL is handed to Glide. Otherwise the default part image
        // resource is loaded and a log line is written.
        if (allIllust.get(position).parturl != null && (allIllust.get(position).parturl).length() > 0) {
            Glide.with(mContext).load(allIllust.get(position).parturl)
                    .into(tagHolder.mImageView);
        } else {
            Common.showLog("显示默认图片");
            Glide.with(mContext).load(Integer.valueOf(R.mipmap.default_part))
                    .into(tagHolder.mImageView);
        }
        // When isNiuentai is true, the first line shows partversion and a_number joined by a dash,
        // and the class line shows brand and machinetype. Otherwise the class line shows the small
        // class, and the first line shows the big class (passed through checkEmpty) joined to
        // partversion.
        if (Common.isNiuentai()){
            tagHolder.mTextView1.setText(allIllust.get(position).partversion + "-" + allIllust.get(position).a_number);
            tagHolder.className.setText(allIllust.get(position).brand + "-" + allIllust.get(position).machinetype);
        }else{
            tagHolder.className.setText(allIllust.get(position).getSmallclass());
            tagHolder.mTextView1.setText(Common.checkEmpty(allIllust.get(position).getBigclass())+ "-" + allIllust.get(position).partversion);
        }
        tagHolder.mTextView2.setText(allIllust.get(position).getContent());
        // The price gets a yuan sign and a space in front, so a price of 25 shows as ¥ 25.
        tagHolder.price.setText("¥ "+allIllust.get(position).getPrice());

        tagHolder.mLinearLayout.setVisibility(View.GONE); //不显示加购的数量
        // A click listener is attached only if one was set before this bind, so set it before data
        // is shown. The listener gets the bound position and 0 as its third argument.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(view, position, 0);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after setAllIllust the count follows the new list.
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Views are looked up once when a row is created, and each bind reuses these references.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTextView1, mTextView2,className,price,count,add,delete;
        private ImageView mImageView;
        private LinearLayout mLinearLayout;

        TagHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.title_img);
            mTextView1 = view.findViewById(R.id.title_tv1);
            mTextView2 = view.findViewById(R.id.title_tv2);
            className = view.findViewById(R.id.title_tv3);
            price = view.findViewById(R.id.title_tv4);
            count = view.findViewById(R.id.now_count);
            add = view.findViewById(R.id.add);
            delete = view.findViewById(R.id.delete);
            mLinearLayout = view.findViewById(R.id.add_chart);
        }
    }
    public ChartOperate getChartOperate() {
        return mChartOperate;
    }

    public void setChartOperate(ChartOperate mChartOperate) {
        this.mChartOperate = mChartOperate;
    }
}
