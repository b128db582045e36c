/*
 * Shows a list of IdNameItem rows in a RecyclerView, one text line each with an optional delete
 * button. The constructor points mDatas and mDatasCopy at the same caller list, so adds and
 * deletes change that list directly. filter() swaps mDatas for a new list of matches, and from
 * then on the two references differ. addData, addDatas, deleteItem and setDatas check that
 * difference to know when to update the full list too. Row clicks go to the click listener, and
 * delete clicks pass through BaseViewHolder.onClick into the static deleteItem, which also tells
 * the LocationManager.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic single-line list adapter. mDatas is the list shown. mDatasCopy is the caller's full list;
 * filter() shows a separate list of its matches and an empty query shows the full list again.
 */
public class BaseViewHolderAdapter<T extends BaseListAddapter.IdNameItem> extends RecyclerView.Adapter<BaseViewHolderAdapter.BaseViewHolder>
{
    /**
     * Holds one row's views and sends both row clicks and delete-button clicks to onClick, which
     * reads the adapter's private fields directly.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        BaseViewHolderAdapter adapter;
        TextView mTextView ;
        View mDeleteView;
        public BaseViewHolder(View view,BaseViewHolderAdapter adapter) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.item);
            mDeleteView = view.findViewById(R.id.delete_item);
            this.adapter = adapter;
            // A nonzero style flattens the card so the row looks like a plain line: no corner
            // radius, no elevation and a transparent background.
            if(view instanceof CardView && adapter.mStyle != 0){
                CardView card = (CardView)view;
                card.setRadius(0.0f);
                card.setCardElevation(0.0f);
                card.setCardBackgroundColor(adapter.mContext.getResources().getColor(R.color.transparent));
            }
            view.setOnClickListener(this);
            mDeleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(adapter == null){
                return;
            }
            if(v.getId() == R.id.delete_item){
                int adapterPosition = getAdapterPosition();
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }
                // The item is read before any removal so the listener checks can see it. Only
                // items with isServer set reach onItemRemove, and that call comes before the
                // verify check, so it still fires for a verified MaintainModel that is then kept.
                Object object = adapter.mDatas.get(adapterPosition);
                if(adapter.mOnItemRemoveListener != null && (adapterPosition != RecyclerView.NO_POSITION) && (object != null )
                && ((BaseListAddapter.IdNameItem) object).isServer){
                    adapter.mOnItemRemoveListener.onItemRemove(v);
                }
                // A MaintainModel with isverify 1 is never removed here; the click ends after the
                // listener call.
                if(object instanceof MaintainModel && ((MaintainModel)object).isverify == 1){
                    return ;
                }
                // Removal goes through the static deleteItem, which also updates the full list and
                // the LocationManager.
                deleteItem(adapter,adapterPosition);
                // afterRemove runs only when Common.isSkyworth() returns true, after the row is
                // gone.
                if(Common.isSkyworth() && adapter.mOnItemRemoveListener != null){
                    adapter.mOnItemRemoveListener.afterRemove();
                }

            }else if(v.getId() == itemView.getId()){
                if(adapter.mOnItemClickListener != null){
                    adapter.mOnItemClickListener.onItemClick(v);
                }
            }

        }
    }

    /**
     * The rows on screen; while a query is active, this is the list of matches.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * The caller's full list. It is the same object as mDatas after the constructor and after an
     * empty query.
     */
    private List<T> mDatasCopy = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemRemoveListener mOnItemRemoveListener = null;
    private final  LocationManager mManager;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);
    }

    public interface OnRecyclerViewItemRemoveListener{
        void onItemRemove(View view);
        /**
         * The empty default lets listeners implement only onItemRemove.
         */
        default void afterRemove(){}
    }

    /**
     * Returns this so the setters can be chained after construction.
     */
    public  BaseViewHolderAdapter setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    public  BaseViewHolderAdapter setmOnItemRemoveListener(OnRecyclerViewItemRemoveListener mOnItemRemoveListener) {
        this.mOnItemRemoveListener = mOnItemRemoveListener;
        return this;
    }

    private  final boolean mShowDelete;
    private  final int mStyle ;

    /**
     * Shows the delete button on every row and uses style 0, the normal card.
     */
    public BaseViewHolderAdapter(Context context, List<T> listDatas,LocationManager manager) {
        this(context, listDatas, true,manager);
    }
    public BaseViewHolderAdapter(Context context, List<T> listDatas, boolean showDelete,LocationManager manager){
        this(context,listDatas,showDelete,manager,0);
    }
    public BaseViewHolderAdapter(Context context, List<T> listDatas, boolean showDelete,LocationManager manager,int style) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = listDatas;
        // Both fields point to the caller's list, not to copies, so later adds and deletes change
        // that list.
        this.mDatasCopy = listDatas;
        this.mStyle = style;
        this.mShowDelete = showDelete;
        this.mManager=manager;
    }


    /**
     * 0 means no override, and the layout's text color stays; a color whose int value is 0 cannot
     * be set this way.
     */
    private int mTextColor = 0;
    public void setTextColor(int textColor){
        this.mTextColor = textColor;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.base_item_layout, parent, false);
        return new BaseViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.mTextView.setText(getContent(position));
        // The text uses position, while the item uses the adapter position when one exists; both
        // name the same row unless pending changes have moved it.
        int adapterPosition = holder.getAdapterPosition();
        if(adapterPosition == RecyclerView.NO_POSITION){
            adapterPosition = position;
        }
        T item = mDatas.get(adapterPosition);

        holder.itemView.setTag(item);
        holder.mDeleteView.setTag(item);
        // With mShowDelete true the button always shows; otherwise each item's canDelete()
        // decides.
        holder.mDeleteView.setVisibility(mShowDelete ? View.VISIBLE : ( item.canDelete() ? View.VISIBLE : View.GONE ));
        if(mTextColor != 0){
            holder.mTextView.setTextColor(mTextColor);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Every row gets the same view type, the style, so holders are shared across all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return mStyle;
    }

    /**
     * A null item shows an empty string.
     */
    protected CharSequence getContent(int postion){
        T item = mDatas.get(postion);
        return item != null ? item.getContent() : "";
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Appends the item unless an equal one, by equals, is already shown; a skipped duplicate still
     * triggers a redraw.
     */
    public void addData(T item){
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        if(!mDatas.contains(item)){
            mDatas.add(item);
            // While filtered, the full list takes the item too.
            if(mDatasCopy != mDatas && !mDatasCopy.contains(item)){
                mDatasCopy.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> items){
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        if(items == null){
            return;
        }
        // Walks the new items from last to first and inserts each at index 0, so they end up at
        // the top in their own order: adding [a, b] to [x] inserts b, then a, giving [a, b, x].
        // Items already shown are skipped, and a null list returns before any redraw.
        for(int i= items.size()-1;i>=0;i--) {
            T item = items.get(i);
            if (!mDatas.contains(item)) {
                mDatas.add(0,item);
                if (mDatasCopy != mDatas && !mDatasCopy.contains(item)) {
                    mDatasCopy.add(0,item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Static so the holder can call it with a raw adapter; T is not used. It removes the item by
     * object (its first equal occurrence), not by index, from the shown list and, while filtered,
     * from the full list. An index past the end removes nothing but still redraws.
     */
    public static <T extends BaseListAddapter.IdNameItem> void  deleteItem(BaseViewHolderAdapter adapter, int adapterPosition){
        if(adapter == null || adapter.mDatas == null){
            return;
        }
        if(adapterPosition < adapter.mDatas.size()){
            Object object = adapter.mDatas.get(adapterPosition);
            if(object == null){
                return ;
            }
            adapter.mDatas.remove(object);
            // While filtered, the item also leaves the full list.
            if(adapter.mDatasCopy != adapter.mDatas){
                adapter.mDatasCopy.remove(object);
            }
            List list = new ArrayList();
            list.add(object);

            // The manager gets a one-element list and a flag: 1 for a FinishOrderModel whose mtype
            // is 0, and 0 for everything else.
            if(adapter.mManager != null){
                boolean isRepair = false;
                if(object instanceof FinishOrderModel && ((FinishOrderModel)object).getMtype() == 0){
                    isRepair = true;
                }
                adapter.mManager.deleteItem(adapter.mContext,list,isRepair? 1:0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shown rows in place, keeping the same list object so the filter state does not
     * change.
     */
    public void setDatas(List<T> items){
        mDatas.clear();
        mDatas.addAll(items);
        // While filtered, the full list is replaced too (unless items is that list).
        if(mDatasCopy != mDatas && mDatasCopy != items){
            mDatasCopy.clear();
            mDatasCopy.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on getContent() or toString(), always taken from the
     * full list so successive filters do not narrow each other. The matches go into a new list, so
     * the caller's list keeps every row. An empty query shows the full list again.
     */
    public void filter(CharSequence charSequence) {
        String charString = charSequence.toString();
        if (charString.isEmpty()) {
            mDatas = mDatasCopy;
        } else {
            // A new list each time, so mDatas no longer matches mDatasCopy by reference; the add
            // and delete methods use that to keep the full list in step.
            mDatas = new ArrayList<>();
            String filterPattern = charString.toLowerCase();
            for (T row : mDatasCopy) {
                // Example: the query "Ab" becomes "ab" and matches a row whose content is "Cab".
                if (  row.getContent().toLowerCase().contains(filterPattern) ||
                        row.toString().toLowerCase().contains(filterPattern)) {
                    mDatas.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
