/*
 * Shows UserModel rows in a RecyclerView, keeps per-position tick flags, and narrows the list by
 * text. mDatasCopy is the caller's full list and mDatas the list actually shown. filter() rebuilds
 * mDatas in place and carries each ticked item to its new position. getFilter() builds a
 * replacement list on a worker thread and swaps it in. type chooses the row layout and the fields
 * bound, and together with isMulti decides whether setSelectedItem keeps a single tick or toggles
 * several. Row clicks travel from the holder to the listener registered with
 * setOnItemClickListener.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 列表适配器
 */
public class MasterListAddapter<T extends UserModel> extends RecyclerView.Adapter<MasterListAddapter.MasterViewHolder> implements Filterable {

    /**
     * The list that rows are bound to. It is always a list object separate from mDatasCopy:
     * initData copies into it and publishResults assigns a freshly built list, so clearing it
     * never empties the source.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * This is the caller's list itself, not a copy. Every filter run starts from it, so the
     * caller's edits to it show up at the next run.
     */
    private List<T> mDatasCopy = new ArrayList<>();
    /**
     * Selection is kept by position in mDatas. filter() moves each flag to its item's new
     * position; after getFilter() a flag applies to whichever item now sits at that position.
     */
    private SparseBooleanArray mItemState = new SparseBooleanArray();
    private int lastSelectIndex = 0;
    private Context mContext;
    /**
     * -1 selects the sky layout and forces single selection. 0 shows username, mobile and a status
     * ring. Any other value shows name, address and area code.
     */
    private int type = 0;
    private boolean isMulti = false;
    public MasterListAddapter(List<T> dlist, Context mContext,boolean isSky){
        // isSky maps to type -1 or 0, always with single selection.
        this(dlist, mContext,isSky?-1:0,false);
    }

    public MasterListAddapter(List<T> dlist, Context mContext,int type,boolean i){
        super();
        initData(dlist, mContext,type,i);
    }

    /**
     * Can be called again to swap the data set. mDatas is filled before the private initData() so
     * that a false flag is written for each new position. No redraw is requested here.
     */
    public void initData(List<T> dlist, Context mContext,int type,boolean i){
        mDatasCopy = dlist;
        this.mDatas.clear();
        this.mDatas.addAll(mDatasCopy);
        this.mContext = mContext;
        initData();
        this.type = type;
        isMulti=i;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public MasterListAddapter setOnItemClickListener(
            OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    private void initData(){
        // Writes false for positions 0 to mDatas.size()-1; entries at higher positions are left as
        // they are.
        for(int i=0;i<mDatas.size();i++){
            mItemState.put(i, false);
        }
    }

    /**
     * 返回当前选中
     * @return
     */
    public T getSelectedItem(){
        // Returns the first ticked item in display order, or null when no position in range is
        // ticked.
        for(int i=0;i<mDatas.size();i++){
            if(mItemState.get(i)){
                return mDatas.get(i);
            }
        }
        return null;
    }


    public List<T> getSelectedMasters(){
        List<T>list=new ArrayList<>();
        // In single mode the result always holds exactly one element, and that element is null
        // when nothing is ticked. In multi mode it holds every ticked item in display order and
        // may be empty.
        if(type==-1||(!isMulti)){
            list.add(getSelectedItem());
            return list;
        }

        for(int i=0;i<mDatas.size();i++){
            if(mItemState.get(i)){
                list.add(mDatas.get(i));
            }
        }
        return list;
    }

    /**
     * 改变当前选中，单选时只选中一个，多选时切换选中状态
     * @param pos
     * @param lastPos
     */
    public void setSelectedItem(int pos,int lastPos){
        if(type==-1||(!isMulti)){
            // Clears every in-range flag, then sets pos; lastPos is also cleared so that a flag
            // outside the current range is dropped. Example: rows [A,B,C] with A ticked;
            // setSelectedItem(2,0) leaves only C ticked.
            initData();
            mItemState.put(lastPos, false);
            mItemState.put(pos, true);
        }else {
            // An absent entry reads as false, so the first toggle ticks it; lastPos is ignored in
            // multi mode.
            mItemState.put(pos, !mItemState.get(pos));
        }

        // Redraws every row because a single-mode change can touch two positions.
        notifyDataSetChanged();
    }


    @Override
    public MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout=R.layout.item_master;
        if(type==-1){
            layout=R.layout.item_master_sky;
        }
        View view = LayoutInflater.from(mContext).inflate(layout,parent,false);
        return new MasterViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(MasterViewHolder holder, int position) {
        UserModel item = mDatas.get(position);
        // The button reflects the flag at this position, not the item, so it follows the current
        // order of mDatas.
        holder.itemRb.setChecked(mItemState.get(position));
        if(type==-1){
            String name=item.getUsername();
            String addr=item.agencyname;
            // Rows whose flag is "2" show name and address instead of username and agency name;
            // null or empty values become empty text.
            if("2".equals(item.flag)){
                name=item.name;
                addr=item.address;
            }
            holder.nameTv.setText(TextUtils.isEmpty(name)?"":name);
            holder.mobileTv.setText(TextUtils.isEmpty(addr)?"":addr);
            // In the sky layout the address is set but hidden. Both branches set every visibility,
            // so a reused row never keeps state from the other branch.
            holder.mobileTv.setVisibility(View.GONE);
            holder.distanceTv.setVisibility(View.GONE);
            holder.statusIv.setVisibility(View.GONE);
        }else {
            holder.nameTv.setText(type==0?item.getUsername():item.name);
            holder.mobileTv.setText(type==0?item.getMobile():item.address);
            // Width 7 with two decimals in the default locale, e.g. 3.456 becomes "   3.46".
            holder.distanceTv.setText((String.format(Locale.getDefault(), "%7.2f", Float.valueOf(item.distance))));
            holder.mobileTv.setVisibility(View.VISIBLE);
            holder.distanceTv.setVisibility(View.VISIBLE);

            if(type==0){
                // Status 1 gives a green ring and any other status a grey one, drawn on the right
                // of the text.
                int drawableLeft=item.status==1?R.drawable.ring_green_30:R.drawable.ring_gray_30;
                holder.statusIv.setCompoundDrawablesWithIntrinsicBounds(0,0,drawableLeft,0);
                holder.statusIv.setText("");
            }else {
                holder.statusIv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                holder.statusIv.setText(item.areacode);
            }

            holder.statusIv.setVisibility(View.VISIBLE);
        }

        // Stores the bound item on the row so a click listener can read it from the view it
        // receives.
        holder.itemView.setTag(item);

    }

    @Override
    public long getItemId(int i) {
        // The id is the item's index in the unfiltered list, so a row keeps its id while filtering
        // moves it; out-of-range positions give -1. indexOf matches by equals, so equal items
        // share the first match's index. Example: source [A,B,C] filtered to [C] gives id 2 at
        // position 0.
        return i < mDatas.size() && i >= 0 ? (long) mDatasCopy.indexOf(mDatas.get(i)) : -1;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas(){
        if(null==mDatas){
            return new ArrayList<>();
        }
        // Returns the live bound list, not a copy; changing it without a notify call leaves the
        // view out of step.
        return mDatas;
    }

    public static class MasterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView nameTv;
        public TextView mobileTv;
        public TextView distanceTv;
        public TextView countTv;
        public RadioButton itemRb;
        public TextView statusIv;
        /**
         * Raw-typed link back to the adapter so onClick can reach its listener.
         */
        MasterListAddapter adapter;
        public MasterViewHolder(View itemView,MasterListAddapter adapter) {
            super(itemView);
            nameTv=(TextView)itemView.findViewById(R.id.master_name);
            mobileTv=(TextView)itemView.findViewById(R.id.master_mobile);
            distanceTv=(TextView)itemView.findViewById(R.id.master_distance);
            countTv=(TextView)itemView.findViewById(R.id.master_count);
            statusIv=(TextView) itemView.findViewById(R.id.master_status);
            itemRb=(RadioButton)itemView.findViewById(R.id.item_rb);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapter == null) return;
            if(view.getId()!=R.id.delete_item){
                if (view.getId() == itemView.getId() && adapter.mOnItemClickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a data
                    // change awaits layout; the listener receives that value as is.
                    adapter.mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }

    private Filter mFilter;
    private final Object mLock = new Object();
    private ArrayList<T> mOriginalValues;
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence prefix) {
                    // Runs on the filter's worker thread, and publishResults later receives the
                    // result on the main thread. A null or empty prefix yields a copy of the whole
                    // source.
                    final FilterResults results = new FilterResults();

                    // The unfiltered snapshot is retaken from mDatasCopy on every run, so it
                    // follows initData calls and edits to that list.
                    synchronized (mLock) {
                        mOriginalValues = new ArrayList<>(mDatasCopy);
                    }

                    if (prefix == null || prefix.length() == 0) {
                        final ArrayList<T> list;
                        synchronized (mLock) {
                            list = new ArrayList<>(mOriginalValues);
                        }
                        results.values = list;
                        results.count = list.size();
                    } else {
                        // Matching ignores case in the default locale and uses each item's
                        // toString(). An item is kept when that text, or a space-separated word of
                        // it, contains the prefix anywhere.
                        final String prefixString = prefix.toString().toLowerCase();

                        final ArrayList<T> values;
                        synchronized (mLock) {
                            values = new ArrayList<>(mOriginalValues);
                        }

                        final int count = values.size();
                        final ArrayList<T> newValues = new ArrayList<>();

                        for (int i = 0; i < count; i++) {
                            final T value = values.get(i);
                            final String valueText = value.toString().toLowerCase();

                            // First match against the whole, non-splitted value
                            if (valueText.contains(prefixString)) {
                                newValues.add(value);
                            } else {
                                final String[] words = valueText.split(" ");
                                final int wordCount = words.length;

                                // Start at index 0, in case valueText starts with space(s)
                                for (int k = 0; k < wordCount; k++) {
                                    if (words[k].contains(prefixString)) {
                                        newValues.add(value);
                                        break;
                                    }
                                }
                            }
                        }

                        results.values = newValues;
                        results.count = newValues.size();
                    }

                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    //noinspection unchecked
                    mDatas = (List<T>) results.values;
                    // Later calls such as filter() and getSelectedItem work on this swapped-in
                    // list until another run replaces it.
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }

    // 根据输入的值来过滤数据并刷新列表
    public void filter(CharSequence text) {
        // text must not be null. Ticked items are gathered before mDatas is cleared, because flags
        // are stored by position and those positions are about to change.
        String filtertext = text.toString();
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mItemState.get(i)) {
                selected.add(mDatas.get(i));
            }
        }
        mDatas.clear();
        if (filtertext.isEmpty()) {
            mDatas.addAll(mDatasCopy);
        } else {
            filtertext = filtertext.toLowerCase();
            for (T item : mDatasCopy) {
                // An item stays when its getContent() or toString(), lowercased, contains the
                // lowercased text. Empty text restores the whole source in order.
                if (item.getContent().toLowerCase()
                        .contains(filtertext) || item.toString().toLowerCase().contains(filtertext)) {
                    mDatas.add(item);
                }
            }
        }
        mItemState.clear();
        // Flags are rebuilt by item equality. Example: rows [A,B,C] with B ticked and text
        // matching only B and C give mDatas [B,C] with position 0 ticked.
        for (int i = 0; i < mDatas.size(); i++) {
            mItemState.put(i, selected.contains(mDatas.get(i)));
        }
        notifyDataSetChanged();
    }
}
