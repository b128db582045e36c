/*
 * Turns one statistics entry into a draggable, sectionable row in a flexible adapter list. The
 * item wraps a statistics model, and binding writes its title and amount into two text views and
 * puts an icon that depends on the type at the title's start. A header can be attached through the
 * section interface; when one is set, binding first updates the item's subtitle from it and then
 * fills the views.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.StatisticsModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class StaticsticsItem extends AbstractModelItem<StaticsticsItem.NotifyViewHolder> implements IFilterable,ISectionable<StaticsticsItem.NotifyViewHolder,IHeader> {



    IHeader header;
    private StatisticsModel cashModel;
    private static final long serialVersionUID = 5018362396306802129L;
    private int index;

    public StaticsticsItem(StatisticsModel cashModel, int index) {
        // The model's type string is handed to the superclass constructor, so the model must not
        // be null.
        super(cashModel.type);
        this.cashModel = cashModel;
        this.index = index;
        this.setDraggable(true);
    }

    public StatisticsModel getModel() {
        return cashModel;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public NotifyViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NotifyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, NotifyViewHolder holder, final int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, so this row never matches a filter.
        return false;
    }

    private void bindView(NotifyViewHolder holder, FlexibleAdapter adapter, int position) {

        // A null or empty title or amount both show as empty text.
        holder.titleTv.setText(TextUtils.isEmpty(cashModel.title)?"":cashModel.title);
        holder.countTv.setText(!TextUtils.isEmpty(cashModel.amount)?cashModel.amount:"");
        Drawable drawable=null;
        // Only cash models get an icon: types "1" and "2" each pick their own drawable, and any
        // other type gets the third. For models that are not cash, drawable stays null, and
        // passing null below clears any icon a recycled view still shows.
        if (cashModel.isCash()) {
            if ("1".equals(cashModel.type))
                 drawable = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_wait);
            else if ("2".equals(cashModel.type))
                drawable = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_record);
            else 
                drawable = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_cash);
        }
        holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }





    /**
     * Holds the row's title, count and icon views, looked up once when the holder is created.
     */
    final static class NotifyViewHolder extends FlexibleViewHolder {

        TextView titleTv;
        TextView countTv;
        ImageView itemIv;

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        public NotifyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            initView(view);
        }

        private void initView(View view) {
            titleTv = view.findViewById(R.id.item_statistics_title);
            countTv = view.findViewById(R.id.item_statistics_count);
            itemIv = view.findViewById(R.id.item_statistics_icon);

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_statistics;
    }

}
