/*
 * Shows one message as a swipeable row with a title, a time and a marker that is visible only
 * while the message state is 0. Behind the row are delete and mark buttons, and the row content is
 * tappable; each tap closes the swipe menu and reports the row's adapter position with an action
 * code to the OnDeleteAction callback. The codes are -1 for delete, 1 for mark and 0 for a tap on
 * the content. When a ViewBinderHelper is set, a content tap while any menu is open only closes
 * the menus. The callback and the helper are both optional and are set after construction.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.widget.swipelayout.ViewBinderHelper;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class NotifyItem extends AbstractModelItem<NotifyItem.NotifyViewHolder>
        implements IFilterable,ISectionable<NotifyItem.NotifyViewHolder,IHeader> {

    private static final long serialVersionUID = 5018362396306802129L;

    IHeader header;

    private int index;
    private MsgModel cashModel;
    private ViewBinderHelper binderHelper;
    private OnDeleteAction deleteAction;

    /**
     * The message id is the item id; the row can be dragged.
     */
    public NotifyItem(MsgModel txmModel, int i) {
        super(txmModel.id);
        this.cashModel = txmModel;
        index = i;
        setDraggable(true);
    }

    public MsgModel getModel() {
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
    public int getLayoutRes() {
        return R.layout.item_notify_msg;
    }

    @Override
    public NotifyViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NotifyViewHolder(view, adapter);
    }

    public void setBinderHelper(ViewBinderHelper binderHelper) {
        this.binderHelper = binderHelper;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, NotifyViewHolder holder, int position, List payloads) {
        if(getHeader()!=null){
            setSubtitle("Header "+getHeader().toString());
        }
        bindView(holder,adapter,position);
    }

    public void setDeleteAction(OnDeleteAction deleteAction) {
        this.deleteAction = deleteAction;
    }

    private void bindView(NotifyViewHolder holder, FlexibleAdapter adapter, final int position) {
        // A null or empty title shows as an empty string.
        holder.itemName.setText(TextUtils.isEmpty(cashModel.title)?"":cashModel.title);
        holder.itemDate.setText(cashModel.getTime());
        // The marker shows only while the state is 0.
        holder.itemIv.setVisibility(cashModel.state==0?View.VISIBLE:View.GONE);
        // Listeners are replaced on every bind and read the holder's current adapter position when tapped.
        holder.deleteLayout.setOnClickListener(v -> {
            // The swipe menu is closed before the action is reported.
            holder.swipeLayout.smoothCloseMenu(0);
            // getAdapterPosition is negative while the holder has no valid position, for example
            // during a removal, and then nothing is reported.
            if(deleteAction!=null&&holder.getAdapterPosition()>=0){
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),-1);
            }
        });
        holder.markLayout.setOnClickListener(v -> {
            holder.swipeLayout.smoothCloseMenu(0);
            if(deleteAction!=null&&holder.getAdapterPosition()>=0){
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),1);
            }
            if(binderHelper!=null)binderHelper.closeAll("-1",null);
        });
        holder.contentLayout.setOnClickListener(v -> {
            holder.swipeLayout.smoothCloseMenu(0);
            // While any menu is open, a tap only closes the open menus and does not report an open
            // action.
            if(binderHelper!=null&&binderHelper.getOpenCount()>0){
                binderHelper.closeAll("-1",null);
                return;
            }
            if(deleteAction!=null&&holder.getAdapterPosition()>=0){
                deleteAction.onActionStateChanged(holder.getAdapterPosition(),0);
            }
        });
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, so no notification matches a filter.
        return false;
    }

    /**
     * Looks up the swipe container, the three tap areas and the text and icon views once per
     * holder.
     */
    static final  class NotifyViewHolder extends FlexibleViewHolder {

        private TextView itemName;
        private TextView itemDate;
        private TextView itemLast;
        private ImageView itemIv;
        private SwipeHorizontalMenuLayout swipeLayout;
        private View deleteLayout,markLayout,contentLayout;

        public NotifyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            swipeLayout = (SwipeHorizontalMenuLayout)view.findViewById(R.id.swipe_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);
            markLayout = itemView.findViewById(R.id.mark_layout);
            contentLayout = itemView.findViewById(R.id.content_container);
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemDate = (TextView) view.findViewById(R.id.item_date);
            itemIv =  view.findViewById(R.id.msg_item_iv);
            itemLast = view.findViewById(R.id.item_last);
        }

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }
    }
}
