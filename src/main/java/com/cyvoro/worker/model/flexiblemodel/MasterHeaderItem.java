/*
 * Acts as an expandable group header that holds a list of sub items and a MasterModel for one
 * group in a FlexibleAdapter list. The index given at construction is the view type and also
 * decides the first state: index 0 starts expanded and the others start collapsed. Sub items are
 * added and removed through this class, and the list is created on the first add. The two
 * freshData methods pass a cursor or a location on to every OrderItem among the sub items and skip
 * every other kind. The header row itself is bound to no data.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.utils.HelpUtils;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterHeaderItem extends AbstractModelItem<MasterHeaderItem.EHeaderViewHolder>
        implements IExpandable<MasterHeaderItem.EHeaderViewHolder, AbstractModelItem>{

    private static final long serialVersionUID = 1314441192472342314L;

    public static final int TYPE_PARTS = 10001;

    private FinishMachineModel.MasterModel masterModel;

    private List<AbstractModelItem> mOrderItems;
    private boolean mExpanded = false;
    private int mIndex = -1;

    /**
     * The id is the string joined with the index, so "m" and 2 give "m2"; the header cannot be
     * dragged or selected.
     */
    public MasterHeaderItem(String id, int index) {
        super(id+index);
        setDraggable(false);
        setHidden(false);
        if(index==0)
            setExpanded(true);
        mIndex = index;
        setSelectable(false);
    }

    public void setModel(FinishMachineModel.MasterModel model) {
        masterModel = model;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    @Override
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    /**
     * Each index gets its own view type, so headers with different indexes never share a recycled
     * holder.
     */
    @Override
    public int getItemViewType() {
        return mIndex;
    }

    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    /**
     * Removes by equals and returns false when the item is null or no list exists yet.
     */
    public boolean removeSubItem(OrderItem abstractModelItem) {
        if(abstractModelItem==null||mOrderItems==null)return false;
        return mOrderItems.remove(abstractModelItem);
    }

    public boolean removeSubItem(int index){
        // An index outside 0 to size minus 1 changes nothing and returns false.
        if(mOrderItems!=null&&index>=0&&index<mOrderItems.size()){
            mOrderItems.remove(index);
            return true;
        }
        return false;
    }

    public FinishMachineModel.MasterModel getModel(){
        // An empty MasterModel is created on first access, so callers never receive null.
        if(masterModel==null){
            masterModel = new FinishMachineModel.MasterModel();
        }
        return this.masterModel;
    }

    public void addSubItem(AbstractModelItem item){
        if(mOrderItems ==null){
            mOrderItems = new ArrayList<>();
        }
        mOrderItems.add(item);
    }

    public void addSubItem(int index,OrderItem item){
        // An index that is negative or equal to or past the size appends at the end instead; with
        // three sub items, index 3 appends.
        if(mOrderItems!=null&&index>=0&&index<mOrderItems.size()){
            mOrderItems.add(index,item);
        }else {
            addSubItem(item);
        }

    }

    public void freshData(Cursor c) {
        if(mOrderItems==null)return;
        for (AbstractModelItem item : mOrderItems) {
            if(item instanceof OrderItem){
                ((OrderItem) item).freshData(c);
                // The cursor is reset to before its first row after each OrderItem, so the next
                // item reads it from the start again.
                c.moveToPosition(-1);
            }
        }
    }

    public void freshData(BDLocation bdLocation) {
        if(mOrderItems==null)return;
        for (AbstractModelItem item : mOrderItems) {
            // Only OrderItem entries take part; each one's order model is passed with the location
            // to HelpUtils.freshDistance.
            if(item instanceof OrderItem){
                HelpUtils.freshDistance(bdLocation,((OrderItem) item).getOrderModel());
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;
    }

    @Override
    public EHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new EHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EHeaderViewHolder holder, int position,
                               List payloads) {

    }

    @Override
    public int getExpansionLevel() {
        return 1;
    }

    @Override
    public String toString() {
        return "SettleMasterHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    /**
     * Holder for the header row; it passes true for the library's sticky-header flag and spans
     * every column in a grid layout.
     */
    static class EHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {

        public ImageView mHandleView;
        public TextView mTitle;
        public TextView mSubtitle;

        public EHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter,true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = (ImageView) view.findViewById(R.id.indicator_header_img);
            setFullSpan(true);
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
         * A long click collapses the group, a click expands or collapses it, and clicks are also
         * passed on to the adapter's listener.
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
