/*
 * Header row for a settlement section in a FlexibleAdapter list. It owns a list of child items and
 * reports itself as a top-level expandable. On each bind it shows its title plus a subtitle built
 * from the summed totals of the SettleMasterItem children the adapter currently shows under it.
 * When a sub item added through addSubItem(AbstractModelItem) is sectionable, it gets this header
 * set on it, so the header and those children point at each other. The nested view holder makes
 * the row expand on click and collapse on long click. When a bound header is expanded, an
 * OrderAdapter is told its position.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettleExpandableHeaderItem
        extends AbstractModelItem<SettleExpandableHeaderItem.ExpandableHeaderViewHolder>
        implements IExpandable<SettleExpandableHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>,
        IHeader<SettleExpandableHeaderItem.ExpandableHeaderViewHolder> {

    private static final String TAG = LogUtils.makeLogTag(SettleExpandableHeaderItem.class);

    private static final long serialVersionUID = 1965528253355711670L;

    /**
     * Starts collapsed; the constructor expands only the header built with index 0.
     */
    private boolean mExpanded = false;

    /**
     * Null until the first addSubItem, which is why hasSubItems and both remove methods check for
     * null before touching it.
     */
    private List<AbstractModelItem> mOrderItems;

    /**
     * Only stored by setCashModel and returned by getModel; nothing else in this class reads it.
     */
    private BaseListAddapter.IdNameItem machineModel;

    public void setCashModel(BaseListAddapter.IdNameItem item){
        machineModel = item;
    }
    
    /**
     * Doubles as the view type returned by getItemViewType; it stays -1 only until the constructor
     * assigns it.
     */
    private int mIndex = -1;

    /**
     * The item id is the id and index joined as text, so "sec" with index 3 gives "sec3", and
     * headers built from one id with different indexes get distinct ids. Headers are neither
     * draggable, hidden nor selectable.
     */
    public SettleExpandableHeaderItem(String id,int index) {
        super(id+index);
        this.setDraggable(false);
        this.setHidden(false);
        if(index==0)
            setExpanded(Boolean.TRUE);
        mIndex = index;
        setSelectable(false);
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public int getExpansionLevel() {
        // Zero marks this header as a top-level expandable rather than one nested inside another.
        return 0;
    }

    @Override
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    @Override
    public int getItemViewType() {
        // Each header index becomes its own view type, so RecyclerView pools holders for different
        // indexes separately.
        return mIndex;
    }

    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }
    /**
     * Removes by equality; returns false for a null argument or when no list has been created yet.
     */
    public boolean removeSubItem(OrderItem subItem){
        if(subItem==null||mOrderItems==null){
            return false;
        }
        return mOrderItems.remove(subItem);
    }
    /**
     * A negative or out-of-range position, or a missing list, leaves everything unchanged and
     * returns false.
     */
    public boolean removeSubItem(int position){
        if(mOrderItems!=null&&position>=0&&position<mOrderItems.size()){
            mOrderItems.remove(position);
            return true;
        }else{
            return false;
        }
    }

    public BaseListAddapter.IdNameItem getModel(){
        return machineModel;
    }

    /**
     * Creates the list on first add. A sub item implementing ISectionable gets this header set on it.
     */
    public void addSubItem( AbstractModelItem subItem) {
        if (mOrderItems == null) {
            mOrderItems = new ArrayList<AbstractModelItem>();
        }
        mOrderItems.add(subItem);
        if (subItem instanceof ISectionable) {
            ((ISectionable) subItem).setHeader(this);
        }
    }
    /**
     * Falls back to appending when the list does not exist or the position is outside 0..size-1.
     * For example, with three children position 3 appends and position 1 inserts before the
     * current second child.
     */
    public void addSubItem(int position, OrderItem subItem) {
        if (mOrderItems == null||position<0||position>=mOrderItems.size()) {
            addSubItem(subItem);
        }else{
            mOrderItems.add(position,subItem);
        }
        
    }

    @Override
    public SettleExpandableHeaderItem.ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SettleExpandableHeaderItem.ExpandableHeaderViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SettleExpandableHeaderItem.ExpandableHeaderViewHolder holder, int position, List payloads) {

        // Payloads for partial update
        if (payloads.size() > 0) {
            // A partial update only logs the payloads and leaves the previously bound title in
            // place.
            LogUtils.LOGD(TAG, "ExpandableHeaderItem Payload " + payloads);
        } else {
            // Bind all data
            holder.mTitle.setText(getTitle());
        }
        // Everything from here runs for full and partial binds alike, so the expanded state,
        // subtitle and indicator are refreshed even when the title is not.
        boolean expanded = isExpanded();

        // Only an expanded header reports its adapter position, and only when the adapter is an
        // OrderAdapter.
        if(expanded){
            if(adapter instanceof OrderAdapter){
                ((OrderAdapter)adapter).setExpandedItem(position);
            }
        }
        
        // Sums the totals of the children the adapter currently shows for this header, ignoring
        // other item types. For example, two master rows totalling 120.5 and 30 give 150.5, which
        // is formatted into finance_subtitle and parsed as HTML.
        float total = 0;
        List<AbstractFlexibleItem> childs = adapter.getCurrentChildren(this);
        LogUtils.LOGD(TAG,"ExpandableHeaderItem bindViewHolder childs ="+childs);
        for(AbstractFlexibleItem child:childs){
            if(child instanceof SettleMasterItem){
                total += ((SettleMasterItem) child).getTotalPrice();
            }
        }
        setSubtitle(Html.fromHtml(holder.itemView.getContext().getString(R.string.finance_subtitle,total)));
        holder.mSubtitle.setText(getSubtitle());
        // The icon follows the flag read above, the same value that decided whether the position
        // was reported.
        int indicator = expanded ? R.drawable.indicator_expanded : R.drawable.indicator_collapsed;
        holder.mHandleView.setImageResource(indicator);
    }

    @Override
    public String toString() {
        return "SettleExpandableHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;

    }

    /**
     * Provide a reference to the views for each data item.
     * <p>
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     * </p>
     */
    static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
        public TextView mTitle;
        public TextView mSubtitle;
        public ImageView mHandleView;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = (ImageView) view.findViewById(R.id.indicator_header_img);
            // Asks the library to lay this row across every column.
            this.setFullSpan(true);
        }

        @Override
        protected void toggleExpansion() {
            super.toggleExpansion();

        }

        @Override
        protected void expandView(int position) {
            super.expandView(position);
        }

        @Override
        protected void collapseView(int position) {
            super.collapseView(position);
        }

        /**
         * Together with the two overrides below, a long click collapses the row, a click expands
         * it, and the click is also passed on to the adapter.
         */
        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        protected boolean shouldNotifyParentOnClick() {
            return true;
        }
    }

}
