/*
 * Shows a labelled editable field in a FlexibleAdapter list and keeps the typed value in the item
 * so totals can be read back. Each bind clears the holder's old text watcher and sets the title
 * and content. It enables editing for server items or any type other than -1 and attaches a fresh
 * ItemTextWatcher tied to the bound position. The watcher waits 800 ms after the last change, then
 * writes the text into whatever EdittextItem sits at that position. For types other than 1000 it
 * also notifies the OrderAdapter's edit listener. getTotalPrice reads the stored content back as a
 * signed amount for its type.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.DrawableUtils;

import java.io.Serializable;
import java.util.List;

public class EdittextItem  extends AbstractModelItem<EdittextItem.SimpleViewHolder> implements IFilterable<String> ,ISectionable<EdittextItem.SimpleViewHolder,IHeader> , Serializable {

    private static final long serialVersionUID = -8909547173936979041L;
    public static final String TAG = LogUtils.makeLogTag(EdittextItem.class);

    private BaseListAddapter.IdNameItem mModel;
    private int type;
    private IHeader header;
    /**
     * Current text of the field. It starts from the model's content and is replaced by setTotal
     * when the text watcher fires.
     */
    private String content;

    public EdittextItem(String content, String name, int _type,boolean isServer){
        this(content,new BaseListAddapter.IdNameItem(content,name,isServer),_type);
    }
    public EdittextItem(String content, String name, int _type){
        this(content,new BaseListAddapter.IdNameItem(content,name,false),_type);
    }


    public EdittextItem(String id, BaseListAddapter.IdNameItem model, int _type) {
        super(id);
        this.mModel = model;
        // A null model gives empty content here, but createViewHolder and bindViewHolder read
        // mModel.isServer, so they need a non-null model.
        this.content = this.mModel==null?"":this.mModel.getContent();
        this.type = _type;
    }

    public int getType() {
        return type;
    }

    @Override
    public SimpleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        LogUtils.LOGD(TAG,"createViewHolder mModel="+mModel);
        // Server items get a watcher at creation; bindViewHolder swaps in its own watcher on every
        // bind.
        return new SimpleViewHolder(view, adapter,type,mModel.isServer?new ItemTextWatcher(adapter,type):null);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               SimpleViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();

        // Detaching the previous watcher first keeps the setText below from scheduling an update
        // for an old position. It also stops watchers from piling up on a recycled EditText.
        holder.removeTextWatcher();

        // Empty payloads mean a full bind, so the background is set only then and skipped for
        // partial updates.
        if (payloads.size() == 0) {
            Drawable drawable = DrawableUtils.getSelectableBackgroundCompat(
                    Color.WHITE,
                    Color.parseColor("#dddddd"), DrawableUtils.getColorControlHighlight(
                            context));
            DrawableUtils.setBackgroundCompat(holder.itemView, drawable);
        }

        // With an active filter, the matching part of the title and the content is highlighted.
        if (adapter.hasFilter()) {
            String filter = adapter.getFilter(String.class);
            eu.davidea.flexibleadapter.utils.FlexibleUtils.highlightText(holder.mTitle, getTitle(), filter);
            eu.davidea.flexibleadapter.utils.FlexibleUtils.highlightText(holder.mContent,content, filter);
        } else {
            holder.mTitle.setText(getTitle());
            holder.mContent.setText(content);
        }
        // Editing is allowed for server items or any type other than -1. A disabled field cannot
        // take focus and gets a transparent background.
        boolean isEnable = mModel.isServer || type != -1;
        holder.mContent.setEnabled(isEnable);
        holder.mContent.setFocusable(isEnable);
        holder.mContent.setFocusableInTouchMode(isEnable);
        if(isEnable)
           holder.mContent.setBackgroundDrawable(UtilsKt.getDrawable(0,R.color.white,R.color.gray_font,1,com.sdsmdg.harjot.vectormaster.utilities.Utils.dpToPx(5)));

        else
            holder.mContent.setBackgroundColor(YXGApp.sInstance.getResources().getColor(android.R.color.transparent));

        // A new watcher is made on each bind and given this position, so the delayed update
        // targets the item now shown in this holder.
        holder.textWatcher  = isEnable? new ItemTextWatcher(adapter,type):null;
        holder.type = type;
        if(holder.textWatcher  != null){
            holder.textWatcher.updatePosition(position);
            holder.mContent.addTextChangedListener(holder.textWatcher);
        }
        // Type 1000 accepts free text; every other type accepts only digits and a dot.
        if(type != 1000)
            holder.mContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        else
            holder.mContent.setKeyListener(TextKeyListener.getInstance());

    }

    public void setTotal(String _price,int _type){
        this.content = _price;
    }
    public String getContent(){
        return content;
    }

    public Float getTotalPrice(){
        return getTotalPrice(type);
    }
    /**
     * Returns the amount only when tp equals this item's type, otherwise 0. Type 3 counts as a
     * deduction, so content "12.5" gives -12.5.
     */
    public Float getTotalPrice(int tp){
        if(tp != type){
            return 0f;
        }else {
            Float price = ExtensionsKt.getFloat(content);
            if(tp == 3)
                return -price;
            else
                return price;
        }
    }

    static class ItemTextWatcher implements TextWatcher {

        int position;
        int type;
        FlexibleAdapter adapter;
        public ItemTextWatcher(FlexibleAdapter _adapter,int _type){
            adapter = _adapter;
            type = _type;
        }

        public void updatePosition(int _pos){
            position = _pos;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        String content;
        /**
         * A Handler built without a looper uses the looper of the thread that constructs the
         * watcher, so the delayed update runs on that thread.
         */
        Handler mHandler = new Handler();
        @Override
        public void afterTextChanged(Editable s) {
           content = s.toString();
            LogUtils.LOGD(TAG,"afterTextChanged content= "+ content +",type="+type);
            // Typing 1, 2 and 3 within 800 ms posts three times, but only the last post survives,
            // so one update with "123" runs.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 800);
        }
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // The adapter must be an OrderAdapter. The item is looked up by the stored
                // position when the delay ends, so it is whatever item sits there at that moment.
                ItemEditChangeListener listener = ((OrderAdapter) adapter).getEditChangeListener();
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = ((OrderAdapter) adapter).getItem(position);
                LogUtils.LOGD(TAG,"ItemTextWatcher adapterPosition= "+ position +",type="+type+",item="+item);
                // Only an EdittextItem takes the text; any other item at that position is left
                // unchanged.
                if (item instanceof EdittextItem) {
                    ((EdittextItem) item).setTotal(content,type);
                }
                // Type 1000 text is stored but never reported. For other types the listener gets
                // the position and type, with null as the third argument.
                if(listener != null && type != 1000){
                    listener.onItemEditChanged(position,type,null);
                }
            }
        };
    }

    /* The ViewHolder used by this item */
    static final class SimpleViewHolder extends FlexibleViewHolder {

        TextView mTitle;
        EditText mContent;
        boolean swiped = false;
        Context mContext;
        /**
         * Watcher currently attached to mContent; removeTextWatcher detaches only this one.
         */
        ItemTextWatcher textWatcher;
        int type;

        SimpleViewHolder(View view, FlexibleAdapter adapter,int _type,ItemTextWatcher content) {
            super(view, adapter);
            type = _type;
            mContext = view.getContext();
            textWatcher = content;
            mTitle = (TextView) view.findViewById(R.id.item_mark_tv);
            mContent = (EditText) view.findViewById(R.id.item_content_tv);
            if(textWatcher != null)
                mContent.addTextChangedListener(textWatcher);
            LogUtils.LOGD(TAG,"SimpleViewHolder type="+_type+",textWatcher="+content);
        }

        @Override
        protected void setDragHandleView(View view) {
            // The drag handle is shown and registered only while handle dragging is enabled, and
            // hidden otherwise.
            if (mAdapter.isHandleDragEnabled()) {
                view.setVisibility(View.VISIBLE);
                super.setDragHandleView(view);
            } else
                view.setVisibility(View.GONE);
        }

        public void removeTextWatcher(){
            if(textWatcher!= null){
                mContent.removeTextChangedListener(textWatcher);
            }
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        @Override
        public float getActivationElevation() {
            return com.sdsmdg.harjot.vectormaster.utilities.Utils.dpToPx(4);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            float distance = 0.5f;
            // In grid layouts, odd positions slide in from the right and even ones from the left.
            // In a linear list, selected items come from the right and the others from the left,
            // each with a distance factor of 0.5.
            if (mAdapter.getRecyclerView().getLayoutManager() instanceof GridLayoutManager ||
                    mAdapter.getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager) {
                if (position % 2 != 0)
                    eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromRightAnimator(animators, this.itemView, mAdapter.getRecyclerView(),distance);
                else
                    eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromLeftAnimator(animators, this.itemView, mAdapter.getRecyclerView(),distance);
            } else {
                if (mAdapter.isSelected(position))
                    eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromRightAnimator(animators, this.itemView, mAdapter.getRecyclerView(),distance);
                else
                    eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromLeftAnimator(animators, this.itemView, mAdapter.getRecyclerView(),distance);
            }
        }

        @Override
        public void onItemReleased(int position) {
            // 1 is the swipe action state
            this.swiped = mActionState == 1;
            super.onItemReleased(position);
        }

        @Override
        protected boolean shouldActivateViewWhileSwiping() {
            return false;
        }

        @Override
        protected boolean shouldAddSelectionInActionMode() {
            return false;
        }
    }

    @Override
    public String toString() {
        return "EdittextItem[content="+content+","+super.toString()+"]";
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader _header) {
        header = _header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_edittext_item;
    }



    @Override
    public boolean filter(String constraint) {
        // Splits the constraint on runs of commas and spaces and matches if any part occurs in the
        // lowercased title; "fee, tax" matches a title that contains either word.
        String[] query = constraint.split("([, ]+)");
        for(String key : query){
            if(getTitle().toLowerCase().contains(key)) {
                return true;
            }
        }
        return false;
    }
}
