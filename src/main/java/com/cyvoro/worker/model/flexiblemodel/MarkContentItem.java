/*
 * Wraps an ItemModel as a labelled row in a FlexibleAdapter list and, when the item is editable,
 * writes what the user types back into the model. The layout and whether a text watcher exists are
 * both fixed by the editable flag read at construction. The adapter calls createViewHolder once
 * per holder, which attaches a MyTextWatcher to the content field for editable rows. Each
 * bindViewHolder then points that watcher at the current model before any text is set, and fills
 * the label, content, action text, icons and colours from the model. The laytype value decides
 * where the content appears and whether the more icon shows.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class MarkContentItem extends AbstractModelItem<FlexibleViewHolder>
        implements IFilterable,ISectionable<FlexibleViewHolder,IHeader> {

    private static final long serialVersionUID = 3583418696597305168L;

    private static final String TAG = LogUtils.makeLogTag(MarkContentItem.class);

    private ItemModel mItemModel;
    private int mStatus;
    private boolean mIsRight = false;
    private int mIndex = -1;
    private boolean isEditable =false;

    public SkyRole role = new SkyRole(0);

    public MarkContentItem(ItemModel itemModel, int i, int status, int role, boolean isRight) {
        // The id is built from the model id, the status and the index, so the same model can back
        // items that differ in status or index.
        super(itemModel.getId()+status+i);
        this.mItemModel = itemModel;
        this.mStatus = status;
        this.mIndex = i;
        this.mIsRight = isRight;
        // Captured once, so a later change to the model's flag does not change the layout or add a
        // watcher; only the background chosen in bindView follows the model's current flag.
        this.isEditable = mItemModel.isEditable;
        this.role = new SkyRole(role);
    }

    public MarkContentItem(ItemModel itemModel, int i, int status, boolean isRight) {
        this(itemModel,i,status,0,isRight);
    }

    protected IHeader header;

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
        // Only an editable item with a laytype other than 4 gets the input layout; for example an
        // editable model with laytype 4 still uses the read-only view layout.
        return isEditable&&mItemModel.laytype!=4 ?R.layout.content_item:R.layout.content_item_view;
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // A non-editable item passes a null watcher, so its holder registers no text listener.
        return new OrderViewHolder(view, adapter,!isEditable?null:new MyTextWatcher());
    }

    /**
     * Caches the row's views and owns at most one watcher for the holder's whole life; rebinding
     * only retargets that watcher.
     */
    static final  class OrderViewHolder extends FlexibleViewHolder {

        TextView markTv;
        TextView contentTv;
        TextView actionTv;
        ImageView moreIv;
        ImageView actionIv;
        MyTextWatcher watcher;

        public OrderViewHolder(View view, FlexibleAdapter adapter,MyTextWatcher watcher) {
            super(view, adapter);
            this.watcher = watcher;
            initView(view);
        }

        private void initView(View view) {
            markTv = (TextView) view.findViewById(R.id.name_mark_tv);
            contentTv =  view.findViewById(R.id.username);
            actionTv = (TextView) view.findViewById(R.id.action_tv);
            moreIv = view.findViewById(R.id.more_iv);
            actionIv = view.findViewById(R.id.action_iv);

            // The listener is registered here, once per holder, so recycling a holder never stacks
            // a second watcher on the same field.
            if(watcher!=null){
                contentTv.addTextChangedListener(watcher);
            }
        }

        private void bindData() {
        }

        @Override
        public float getActivationElevation() {
            // Lifts an activated row by 4dp, converted to pixels for the current screen.
            return CommonUtils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scale up from zero size when they scroll into view.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }
    }

    public ItemModel getModel(){
        return  mItemModel;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder holder, int position, List payloads) {
        if(getHeader()!=null){
            // The header's toString becomes this item's subtitle on every bind.
            setSubtitle("Header "+getHeader().toString());
        }
        bindView(holder,adapter,position);
    }

    private void bindView(FlexibleViewHolder viewHolder, FlexibleAdapter adapter, int position) {
        // A holder of another type is left untouched.
        if(!(viewHolder instanceof OrderViewHolder))return;
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // The watcher must point at this model before the setText calls below, because each
        // setText fires afterTextChanged and writes into whichever model the watcher holds.
        if(holder.watcher!=null)
        holder.watcher.updatePosition(mItemModel,holder.getAdapterPosition());
        Context context = holder.itemView.getContext();
        ItemModel oderItem = mItemModel;

        if(oderItem.laytype==1){
            // Clearing the field fires the watcher, which would overwrite the model's content with
            // an empty string, so the content is saved first and restored just after.
            String content = oderItem.content;
            holder.contentTv.setText("");
            oderItem.content = content;
            // With laytype 1 the content shows in the action text, which is hidden when the
            // content is empty.
            if(!TextUtils.isEmpty(oderItem.content)){
                holder.actionTv.setVisibility(View.VISIBLE);
                holder.actionTv.setText(oderItem.content);
            }else {
                holder.actionTv.setVisibility(View.GONE);
            }
        }else {
            holder.contentTv.setText(oderItem.content);
            holder.actionTv.setVisibility(View.GONE);
        }
        // bgcolor holds a colour resource id; 0 means none and gives a transparent background.
        if(oderItem.bgcolor!=0){
            holder.itemView.setBackgroundColor(context.getResources().getColor(oderItem.bgcolor));
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        holder.contentTv.setOnClickListener(holder);
        holder.actionIv.setVisibility(View.GONE);
        // The more icon shows only for laytype 2.
        holder.moreIv.setVisibility(oderItem.laytype==2?View.VISIBLE:View.GONE);
        holder.markTv.setText(oderItem.mark);
        // Content is vertically centred and aligned right or left by the isRight flag given to the
        // constructor.
        holder.contentTv.setGravity(Gravity.CENTER_VERTICAL|(mIsRight ? Gravity.RIGHT : Gravity.LEFT));
        // Reads the model's current flag, not the value captured at construction.
        holder.contentTv.setBackgroundResource(oderItem.isEditable?R.drawable.shape_white_stroke:R.color.transparent);
        holder.actionTv.setOnClickListener(oderItem.clickListener);
        // The model is stored as the tag so the shared click listener can tell which row was
        // tapped.
        holder.actionTv.setTag(oderItem);
        if(oderItem.color!=0){
            // If a colour lookup throws, the trace is printed and the text keeps whatever colour
            // it had before, which on a recycled holder may come from another row.
            try {
                holder.markTv.setTextColor(context.getResources().getColor(oderItem.color));
                holder.contentTv.setTextColor(context.getResources().getColor(oderItem.color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            holder.markTv.setTextColor(context.getResources().getColor(R.color.black_font));
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.black_font));
        }
    }

    @Override
    public boolean filter(Serializable constraint) {
        //Example: search operation with title.
        return getTitle() != null
                && getTitle().toLowerCase().trim().contains(constraint.toString());
    }

    public void onItemClick(Context mContext, final OrderModel order) {

    }

    @Override
    public String toString() {
        return "MarkItem[" + super.toString() + "]";
    }

    /**
     * Copies every finished edit into the model it was last pointed at; the position it holds is
     * used only in the log line.
     */
    private static class MyTextWatcher implements TextWatcher{

        private ItemModel mItemModel;
        private int position;

        public void updatePosition(ItemModel itemModel,int position){
            this.mItemModel = itemModel;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable str) {
            mItemModel.content = str.toString();
            LogUtils.LOGD(TAG,"afterTextChanged position="+position+",content="+mItemModel.toString());
        }
    }
}
