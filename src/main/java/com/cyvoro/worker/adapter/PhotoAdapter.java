/*
 * Shows a grid of square image cells built from a list of strings. An entry equal to "default" is
 * an add tile that opens the Matisse picker. Every other entry is parsed as a URI and loaded with
 * Glide. The cell size is computed once from the screen width. An optional item click listener
 * receives each cell's position.
 */
package com.cyvoro.worker.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.GlideV4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Passed to Matisse; the hosting Activity must match this code when it reads the picker
     * result.
     */
    private static final int REQUEST_CODE_CHOOSE = 10086;

    private LayoutInflater mLayoutInflater;
    private List<String> allIllust;

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;


    private int heightPixel = 0;

    public PhotoAdapter( List<String> illust, Context context) {
        mContext = context; //设置上下文
        mLayoutInflater = LayoutInflater.from(mContext); //初始化布局
        allIllust = illust;
        // Screen width minus 100dp, split in three. Example: width 1080 and dp2px(100) of 300 give
        // (1080 - 300) / 3 = 260.
        heightPixel = (mContext.getResources().getDisplayMetrics().widthPixels - new DensityUtil().dp2px(100)) / 3;
        Common.showLog(heightPixel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_select_photo, parent, false); //创建视图与内容
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        TagHolder mTagHolder = (TagHolder) viewHolder;

        // Each bind forces the image view square at the precomputed size.
        ViewGroup.LayoutParams params = mTagHolder.mImageView.getLayoutParams();
        params.width = params.height = heightPixel;
        mTagHolder.mImageView.setLayoutParams(params);
        Common.showLog("height:" + params.height);
        Common.showLog("width:" + params.width);


        // The add tile lets the user pick up to nine images. The context is cast to Activity here,
        // so it must be one when this tile is tapped.
        if (allIllust.get(position).equals("default")) {
            mTagHolder.mImageView.setOnClickListener(view -> Matisse.from((Activity) mContext)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(9)
                    .restrictOrientation(-1)
                    .thumbnailScale(1f)
                    .imageEngine(new GlideV4Engine())
                    .forResult(REQUEST_CODE_CHOOSE));
            Glide.with(mContext).load(R.drawable.add_image).into(mTagHolder.mImageView);
        } else {
            // A recycled holder may have been the add tile, so its picker listener is cleared.
            // Setting a click listener marks a view clickable, so that flag is reset too.
            mTagHolder.mImageView.setOnClickListener(null);
            mTagHolder.mImageView.setClickable(false);
            Glide.with(mContext).load(Uri.parse(allIllust.get(position))).into(mTagHolder.mImageView);
        }


        // Reports the bound position with a constant 0 as third argument. It is attached only if a
        // listener was set before this bind.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(view ->
                    mOnItemClickListener.onItemClick(view, position, 0));
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }


    public static class TagHolder extends RecyclerView.ViewHolder { //相当于一个listView中convertView的viewHolder
        private ImageView mImageView;

        TagHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.photo);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
