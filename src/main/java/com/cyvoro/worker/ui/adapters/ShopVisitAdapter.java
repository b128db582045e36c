/*
 * Renders TimeLineModel entries as a vertical timeline; each row shows a marker picked from its
 * OrderStatus, a score line, a state text and a date. getItemViewType derives each row's type from
 * its position and the item count. The holder passes that type to initLine, so rows at different
 * places in the timeline draw their connecting line differently. Row clicks go to one
 * OnItemClickListener with action code 0.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.OrderStatus;
import com.cyvoro.worker.ui.response.TimeLineModel;
import com.cyvoro.worker.utils.VectorDrawableUtils;

import java.util.List;

public class ShopVisitAdapter extends RecyclerView.Adapter<ShopVisitAdapter.TimeLineViewHolder> {

    private List<TimeLineModel> mFeedList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public ShopVisitAdapter(List<TimeLineModel> feedList, Context context) {
        mFeedList = feedList;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // initLine fixes the type into a holder when it is created, so holders are shared only
        // among rows that get the same type from this call.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is replaced with the parent's context, so onBindViewHolder loads markers with
        // the hosting list's context rather than the one given to the constructor.
        mContext = parent.getContext();

        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_visitline, parent, false);

        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, final int position) {
        TimeLineModel timeLineModel = mFeedList.get(position);

        // ACTIVE gives a check icon tinted time_line_green, FAILED a cancel icon tinted
        // time_line_failed, and INACTIVE the visitor drawable. Any other status, null included,
        // gets ic_marker with colorPrimary.
        if (timeLineModel.getStatus() == OrderStatus.ACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_check_circle_black_24dp, R.color.time_line_green));
        } else if (timeLineModel.getStatus() == OrderStatus.FAILED) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_cancel_black_24dp, R.color.time_line_failed));
        } else if (timeLineModel.getStatus() == OrderStatus.INACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.visitor));
        } else {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.colorPrimary));
        }

        holder.star.setText("综合评分 " +timeLineModel.getGrade());
        holder.mState.setText(timeLineModel.getState());
        holder.time.setText(timeLineModel.getDate());
        // The handler exists only if the listener was set before this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mFeedList.size();
    }

    class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public TextView star;
        public TextView mState;
        public TimelineView mTimelineView;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);
            star = (TextView) itemView.findViewById(R.id.star);
            time = (TextView) itemView.findViewById(R.id.time);
            mState = (TextView) itemView.findViewById(R.id.state);
            mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
            mTimelineView.initLine(viewType);
        }
    }
}
