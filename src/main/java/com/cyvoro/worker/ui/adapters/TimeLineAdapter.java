/*
 * Binds a list of TimeLineModel entries to timeline rows in a RecyclerView. getItemViewType asks
 * TimelineView for a type based on the row's position and the item count. That type is handed to
 * each new holder, which passes it to initLine so the connecting line segments suit the row's
 * place in the list. onBindViewHolder picks a marker icon and tint from the entry's status, cuts
 * the month-day and hour-minute parts out of the date string, and hides the detail line when there
 * is no detail.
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

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder> {

    private List<TimeLineModel> mFeedList;

    private Context mContext;

    private OnItemClickListener mOnItemClickListener = null;

    public TimeLineAdapter(List<TimeLineModel> feedList, Context context) {
        mFeedList = feedList;
        mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context passed to the constructor is replaced here by the RecyclerView's own
        // context, and binding then uses this one to resolve drawables and colours.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_timeline, parent, false);
        return new TimeLineViewHolder(view, viewType);
    }

    //onBindViewHolder 中 我们会将数据和控件进行绑定
    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        // Marker by status: ACTIVE gets a green check, FAILED a cancel icon, and INACTIVE an
        // expand icon. Any other status, including null, falls through to the plain marker tinted
        // colorPrimary.
        TimeLineModel timeLineModel = mFeedList.get(position);

        if (timeLineModel.getStatus() == OrderStatus.ACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_check_circle_black_24dp, R.color.time_line_green));
        } else if (timeLineModel.getStatus() == OrderStatus.FAILED) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_cancel_black_24dp, R.color.time_line_failed));
        } else if (timeLineModel.getStatus() == OrderStatus.INACTIVE) {
            holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_expand_less, R.color.time_line_fresh));
        } else {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker), ContextCompat.getColor(mContext, R.color.colorPrimary));
        }


        // The date string must have at least 16 characters in a layout such as yyyy-MM-dd
        // HH:mm:ss. Indexes 5 to 10 give MM-dd and 11 to 16 give HH:mm. A shorter string throws
        // StringIndexOutOfBoundsException.
        holder.mDate.setText(timeLineModel.getDate().substring(5, 10));
        holder.time.setText(timeLineModel.getDate().substring(11, 16));
        holder.mState.setText(timeLineModel.getState());
        // Only null hides the detail view. An empty string keeps it visible with no text.
        if (timeLineModel.getDetail() != null) {
            holder.mDetail.setVisibility(View.VISIBLE);
            holder.mDetail.setText(timeLineModel.getDetail());
        } else {
            holder.mDetail.setVisibility(View.GONE);
        }


    }

    //自定义Holder
    class TimeLineViewHolder extends RecyclerView.ViewHolder {
        //日期 时间 状态
        public TextView mDate, time, mState, mDetail;
        public TimelineView mTimelineView;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);

            mDate = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            mState = itemView.findViewById(R.id.state);
            //detail
            mDetail = itemView.findViewById(R.id.detail);
            mTimelineView = itemView.findViewById(R.id.time_marker);
            // viewType comes from getItemViewType, so the first, middle and last rows draw their
            // line ends differently.
            mTimelineView.initLine(viewType);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mFeedList.size();
    }

}
