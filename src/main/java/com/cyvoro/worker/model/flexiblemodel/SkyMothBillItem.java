/*
 * Bill row that switches between a collapsed and an expanded layout. The mExpanded flag drives
 * getItemViewType, and both the layout and the view holder class are chosen from it. A click on
 * the row asks the MultiTypeAdapter to toggle the row at its current position. The expanded layout
 * adds content and an action label; a click on that label reports to an optional delete action
 * and, when the model allows it, opens a SkyBillDetail dialog.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.MultiTypeAdapter;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.SkyBillDetail;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class SkyMothBillItem extends AbstractModelItem   implements IFilterable ,ISectionable{

    private static final long serialVersionUID = 5018362396306802129L;

    /**
     * Assigned through setHeader; when present, its text becomes this item's subtitle on each
     * bind.
     */
    IHeader header;

    private boolean mExpanded = false;
    private SkyBillModel cashModel;
    private int index;

    private OnDeleteAction deleteAction;
    
    /**
     * The model's id becomes the item id, so model must not be null. Rows of this type can be
     * dragged.
     */
    public SkyMothBillItem(SkyBillModel model,int index) {
        super(model.id);
        this.cashModel = model;
        this.index = index;
        setDraggable(true);
    }
    public SkyBillModel getModel(){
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
    


    /**
     * Returns false for every constraint.
     */
    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }
    @Override
    public int getLayoutRes() {
        // View type 0 uses the collapsed layout, and 1 uses the expanded one.
        return getItemViewType()==0?R.layout.item_skybill_collapse:R.layout.item_skybill_expand;
    }
    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, RecyclerView.ViewHolder generalHolder, int position, List payloads) {
        if(getHeader()!=null)
            setSubtitle("Header "+getHeader().toString());
        bindView(generalHolder,adapter,position);
    }
    @Override
    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Reads the same flag as getLayoutRes. The expanded holder also looks up the content and
        // handle views that the collapsed holder does not.
        return getItemViewType()==0?new BillViewHolder(view, adapter):new BillExpandViewHolder(view, adapter);
    }
    /**
     * Only flips the flag read by getItemViewType; the other layout appears once the row is bound
     * again.
     */
    public void toggle(){
        mExpanded = !mExpanded;
    }
    @Override
    public int getItemViewType() {
        return mExpanded?1:0;
    }
    
    public void setDeleteAction(OnDeleteAction action){
        this.deleteAction = action;
    }

    private void bindView(final RecyclerView.ViewHolder generalHolder, final FlexibleAdapter adapter, final int position){
        // The adapter must be a MultiTypeAdapter. The position toggled is the holder's current
        // adapter position at click time.
        generalHolder.itemView.setOnClickListener( view -> {
            int currentPosition = generalHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // it is being removed, so such clicks are ignored.
            if (currentPosition != RecyclerView.NO_POSITION)
                ((MultiTypeAdapter) adapter).toggle(currentPosition);

        });
        if(generalHolder instanceof BillExpandViewHolder){
            BillExpandViewHolder holder = (BillExpandViewHolder)generalHolder;
            // A null or empty start time is shown as a blank name.
            holder.itemName.setText(TextUtils.isEmpty(cashModel.starttime)?"":cashModel.starttime);
            holder.itemPrice.setText(cashModel.getPriceStr());
            holder.itemStatus.setText(cashModel.getStates());
            holder.itemContent.setText(cashModel.getContent());
            holder.itemHandler.setText(cashModel.getHandle());
            // The label's background shows whether the bill can be opened.
            holder.itemHandler.setBackgroundResource(cashModel.canClick() ?
                    R.drawable.selector_logout_bg:R.drawable.selector_installed_bg);

            holder.itemHandler.setOnClickListener(view -> {
                // The delete action is told first, with the bind-time position and -1, even when
                // the bill cannot be opened.
                if(deleteAction!=null)
                    deleteAction.onActionStateChanged(position,-1);

                if(!cashModel.canClick())
                    return;
                // The row's context must be a FragmentActivity; the dialog is shown under the tag
                // "bill_dialog".
                HelpUtils.showDialog((FragmentActivity) generalHolder.itemView.getContext(),
                        SkyBillDetail.getInstance(cashModel,null,0,null), "bill_dialog");
            });
        }else if(generalHolder instanceof BillViewHolder){
            // The collapsed holder gets only the name, price and status.
            BillViewHolder holder = (BillViewHolder)generalHolder;
            holder.itemName.setText(TextUtils.isEmpty(cashModel.starttime)?"":cashModel.starttime);
            holder.itemPrice.setText(cashModel.getPriceStr());
            holder.itemStatus.setText(cashModel.getStates());
        }
    }

    static final class BillViewHolder extends FlexibleViewHolder {
        TextView itemName;
        TextView itemPrice;
        TextView itemStatus;

        public BillViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }
        private void initView(View view){
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
            itemStatus = (TextView) view.findViewById(R.id.item_status);
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }
    }
    static final class BillExpandViewHolder extends FlexibleViewHolder {
        TextView itemName;
        TextView itemPrice;
        TextView itemStatus;
        TextView itemContent;
        TextView itemHandler;

        public BillExpandViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }
        private void initView(View view){
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
            itemStatus = (TextView) view.findViewById(R.id.item_status);
            itemContent = (TextView) view.findViewById(R.id.item_content);
            itemHandler = (TextView) view.findViewById(R.id.item_handle);

        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }
    }

}
