/*
 * Shows visit-history entries in a RecyclerView, one recy_view_history row per entry. The state
 * value given at construction decides whether rows show the "visit now" button (0) or hide it
 * together with the distance. Each bind fills the owner label, name, address, time and distance,
 * using fallbacks when a field is empty. It also picks an inner/outer label and a shop-state image
 * from the type and open flags. When a listener has been set, clicks go to it with an action code:
 * 0 for the row, 1 for visit now, 2 for the image and 3 for the address.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class VisitHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private List<ViewHistory> allIllust;
    private int state = 0;  //item显示样式 state 为0时 显示nowvisite, 反之则不显示

    public VisitHistoryAdapter(List<ViewHistory> allIllust, Context context, int state) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.state = state;
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_view_history, parent, false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TagHolder vh = (TagHolder) holder;
        // Every row in one adapter gets the same state. When state is not 0, the distance view is
        // hidden along with the visit-now button.
        if (state == 0) {
            vh.nowVisit.setVisibility(View.VISIBLE);
        } else {
            vh.nowVisit.setVisibility(View.GONE);
            vh.distance.setVisibility(View.GONE);
        }
        //添加标题
        if (!TextUtils.isEmpty(allIllust.get(position).getPname())) {
            // The owner label prefers pname and falls back to storepidname. The empty branch
            // clears text left over from a recycled row.
            vh.storename.setText("归属：" + allIllust.get(position).getPname());
        } else {
            if (!TextUtils.isEmpty(allIllust.get(position).getStorepidname())) {
                vh.storename.setText("归属：" + allIllust.get(position).getStorepidname());
            } else {
                vh.storename.setText("");
            }

        }


        //添加地址
        vh.address.setText(allIllust.get(position).getAddress());
        //添加时间
        vh.addTime.setText(allIllust.get(position).getAddtime());
        //添加距离
        vh.distance.setText(allIllust.get(position).getDistance() + "米");
        //添加名称
        if (!TextUtils.isEmpty(allIllust.get(position).getOname())) {
            // The name prefers oname, then storename, and otherwise is cleared so a recycled row
            // shows no stale name.
            vh.head.setText(allIllust.get(position).getOname());
        } else {
            if (!TextUtils.isEmpty(allIllust.get(position).getStorename())) {
                vh.head.setText(allIllust.get(position).getStorename());
            } else {
                vh.head.setText("");
            }

        }
        // Clearing first cancels any pending Glide load on this reused image view. Without it,
        // rows that load nothing below could still show a previous row's shop image.
        Glide.with(mContext).clear(vh.mImageView);
        // Type "1" shows "内" with the open or closed image chosen by the open flag, and any other
        // open value loads no image. Type "2" shows "外" and always the open image. Any other type
        // shows "无" and no image.
        if ("1".equals(allIllust.get(position).getType())) {
            vh.littleHead.setText("内");
            if ("1".equals(allIllust.get(position).getOpen())) {
                Glide.with(mContext).load(Integer.valueOf(R.drawable.shop_open)).into(vh.mImageView);
            } else {
                if ("0".equals(allIllust.get(position).getOpen())) {
                    Glide.with(mContext).load(Integer.valueOf(R.drawable.shop_close)).into(vh.mImageView);
                }
            }

        } else {
            if ("2".equals(allIllust.get(position).getType())) {
                vh.littleHead.setText("外");
                Glide.with(mContext).load(Integer.valueOf(R.drawable.shop_open)).into(vh.mImageView);
            } else {
                vh.littleHead.setText("无");
            }

        }

        //添加具体操作
        if (null != mOnItemClickListener) {
            // Handlers are attached only when a listener exists at bind time. The position is
            // captured when the row is bound.
            vh.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
            //现在访问
            vh.nowVisit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            vh.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
            vh.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 3);
                }
            });
        }
    }

    /**
     * Field names differ from view ids: addTime reads R.id.time, storename reads R.id.title and
     * mImageView reads R.id.shop_state.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private TextView head, littleHead;
        private TextView nowVisit, addTime, address, distance;
        private TextView storename;
        private ImageView mImageView;

        TagHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            addTime = itemView.findViewById(R.id.time);
            nowVisit = itemView.findViewById(R.id.now_visit);
            storename = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            littleHead = itemView.findViewById(R.id.little_head);
            distance = itemView.findViewById(R.id.distance);
            mImageView = itemView.findViewById(R.id.shop_state);
        }

    }

    /**
     * A listener set after rows are bound reaches those rows only once they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
