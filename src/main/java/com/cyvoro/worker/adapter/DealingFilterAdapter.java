/*
 * Shows a row of filter chips taken from the DealingModel's filters, with each JPushModel's
 * isServer flag as its selected state. The item whose action is "0" acts as "all". A click toggles
 * the item, updateAll brings the other items into line, the listener receives the whole model, and
 * every row is redrawn. Chip backgrounds and text colours are rebuilt on each bind from a shared
 * drawable builder, with separate normal and pressed/selected looks.
 */
package com.cyvoro.worker.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class DealingFilterAdapter extends RecyclerView.Adapter<DealingFilterAdapter.FilterHolder> {

    private DealingModel dealingModel;
    private List<JPushModel> filters;
    private FilterListener filterListener;
    private DrawableBuilder baseBuilder ;
    /**
     * Resolved once in the constructor and used as the text colour for the pressed and selected
     * states.
     */
    private int pressed ;

    public DealingFilterAdapter(DealingModel dealingModel, FilterListener listener){
        // A null model leaves filters null, so getItemCount returns 0 and no rows are bound.
        this.filters = dealingModel == null ? null : dealingModel.filters;
        this.dealingModel = dealingModel;
        this.filterListener = listener;
        baseBuilder = new DrawableBuilder().rectangle().hairlineBordered().ripple()
                .rippleColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance,R.color.blue_A700))
                .rounded().gradient().gradientType(0).angle(270);
        pressed = (int) UtilsKt.getResColor(R.color.orange_700) ;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(YXGApp.sInstance).inflate(R.layout.item_filter,parent,false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        final JPushModel item = filters.get(position);
        holder.nameTv.setText(item.getContent());

        // The same builder is reused for both drawables; each build sets the start, end and stroke
        // colours first, so colours from the previous build do not carry over.
        Drawable normalDrawable = baseBuilder.startColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.white))
                .endColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.white))
                .strokeColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.gray_stroke)) .strokeWidth(1)
                .build();
        Drawable pressedDrawable = baseBuilder.startColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange_50))
                .endColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange_50))
                .strokeColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange_600)).strokeWidth(1)
                .build();
        // The selected state uses the pressed drawable, so a chosen filter stays highlighted after
        // the finger lifts.
        holder.nameTv.setBackgroundDrawable( new StateListDrawableBuilder()
                .normal(normalDrawable)
                .pressed(pressedDrawable)
                .selected(pressedDrawable)
                .build());
        int normal = (int) UtilsKt.getResColor(R.color.black_text_500) ;
        holder.nameTv.setTextColor(UtilsKt.createColorStateList(normal, pressed, pressed, normal));

        holder.nameTv.setOnClickListener(view -> {
            // A single click can change other items through updateAll, so notifyDataSetChanged
            // redraws every row instead of only this one.
            item.isServer = !item.isServer;  //切换状态
            updateAll(item);
            if(filterListener != null){
                filterListener.onFilterChanged(dealingModel);
            }
            notifyDataSetChanged();
        });
        // Selection drives both the background and the text colour state lists set above.
        holder.nameTv.setSelected(item.isServer);
    }

    /**
     * 点击某个具体项，将影响到全部项的值
     */
    private void updateAll(JPushModel item){
        // Selecting "all" clears every other selected item, while deselecting it changes nothing
        // else. Otherwise "all" becomes selected when no other item is selected, or when the count
        // equals filters.size() - 1. Example: "all" plus three others, with all three selected,
        // gives c = 3 = 4 - 1, so "all" turns on.
        if(filters == null) return;
        JPushModel allItem = "0".equals(item.action) ? item:null;
        if("0".equals(item.action)){  //点击了全部按钮
            if(!item.isServer){
                return;
            }
            for(JPushModel pushModel : filters){  //遍历将全部变为未选中
                // Null items and items with an empty action are skipped and never changed.
                if(pushModel == null || TextUtils.isEmpty(pushModel.action)) continue;
                if(pushModel.isServer && !"0".equals(pushModel.action)){
                    pushModel.isServer = false;
                }
            }
            return;
        }
        int c = 0;
        for(JPushModel pushModel : filters){
            if(pushModel == null || TextUtils.isEmpty(pushModel.action)) continue;
            if("0".equals(pushModel.action)){
                allItem = pushModel;
                continue;
            }
            if(pushModel.isServer){
                c++;
            }
        }
        // Without an "all" item in the list, the individual selections stand as they are.
        if(allItem == null) return;
        allItem.isServer = (c == 0 || c == (filters.size()-1));
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    public class FilterHolder extends RecyclerView.ViewHolder{
        TextView nameTv;
        public FilterHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(com.cyvoro.worker.sunrain.R.id.item_tv);
        }
    }

    /**
     * Called after every click, once the toggled item and the "all" item have been updated, with
     * the whole model rather than the single item.
     */
    public interface FilterListener{
        void onFilterChanged(DealingModel dealingModel);
    }
}
