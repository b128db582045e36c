/*
 * Models a header row that hosts a horizontal RecyclerView of filter options, built on every bind
 * from the item's DealingModel and FilterListener through DealingFilterAdapter. It keeps child
 * items with the same lazy-list add, remove and refresh rules as ExpandableHeaderItem. Its static
 * sortOrder orders a flat list of adapter items by the mode in OrderFragment.sSortOrder. filter
 * always returns true, so the header stays in place when the adapter filters.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterHeaderItem extends AbstractModelItem<FilterHeaderItem.ExpandableHeaderViewHolder> implements IExpandable<FilterHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>,IFilterable, IHeader<FilterHeaderItem.ExpandableHeaderViewHolder> {

    private static final long serialVersionUID = 1965528253355711670L;

    /**
     * 当前item是否展开状态
     */
    private boolean mExpanded = true;

    /**
     * 当前 header index
     */
    private int mIndex = -1;

    private DealingModel mDealingModel;
    private DealingFilterAdapter.FilterListener mFilterListener;
    /**
     * @param index 第一个header 默认展开
     */
    public FilterHeaderItem(String title, int index, DealingModel dealingModel, DealingFilterAdapter.FilterListener listener) {
        // The id is the title plus the index; the row can't be dragged or selected and starts
        // visible.
        super(title + index);
        setDraggable(false);
        setHidden(false);
        // mExpanded starts true, so every index begins expanded, not only index 0.
        if (index == 0) {
            setExpanded(true);
        }

        this.mIndex = index;
        setSelectable(false);
        mDealingModel = dealingModel;
        mFilterListener =listener;

    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Stays null until the first add, and null counts as no children.
     */
    private List<AbstractModelItem> mOrderItems;

    // region Sub items

    @Override
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    public boolean removeSubItem(OrderItem item) {
        // Removes the first child equal to item; returns false for a null item, no list or no
        // match.
        return item != null && mOrderItems != null && mOrderItems.remove(item);
    }

    public boolean removeSubItem(int position) {
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size()) {
            mOrderItems.remove(position);
            return true;
        }
        return false;
    }

    public void addSubItem(AbstractModelItem subItem) {
        if (mOrderItems == null)
            mOrderItems = new ArrayList<>();
        mOrderItems.add(subItem);
    }

    public void addSubItems(List<AbstractModelItem> subItems) {
        if (mOrderItems == null)
            mOrderItems = new ArrayList<>();
        mOrderItems.addAll(subItems);
    }

    public void addSubItem(int position, OrderItem subItem) {
        // A missing list or an out-of-range position (below 0, or at or past size) appends instead
        // of inserting.
        if (mOrderItems == null || position < 0 || position >= mOrderItems.size()) {
            addSubItem(subItem);
        } else {
            mOrderItems.add(position, subItem);
        }
    }

    public void freshData(Cursor cursor) {
        if (mOrderItems == null) {
            return;
        }
        for (AbstractModelItem item : mOrderItems) {
            if (item instanceof OrderItem) {
                ((OrderItem) item).freshData(cursor);
                // Rewinds the cursor to before its first row after each OrderItem, so every order
                // reads it from the start.
                cursor.moveToPosition(-1);
            }
        }
    }

    public void freshData(BDLocation loc) {
        if (mOrderItems == null) {
            return;
        }
        for (AbstractModelItem item : mOrderItems) {
            if (item instanceof OrderItem) {
                // Leaves the list order unchanged; sorting by distance takes a separate sortOrder
                // call.
                HelpUtils.freshDistance(loc, ((OrderItem) item).getOrderModel());
            }
        }
    }

    // endregion

    /**
     * 对不同订单进行排序
     */
    public static void sortOrder(List<AbstractFlexibleItem> list) {
        // Sorts the given list in place; null or single-element lists return unchanged.
        if (list == null || list.size() <= 1)
            return;

        Collections.sort(list, (first, second) -> {
            // Only pairs of OrderItems are ordered, and any pair with another item type returns 0.
            // sSortOrder must be non-null because equals is called on it.
            if ((first instanceof OrderItem) && second instanceof OrderItem) {

                OrderItem a = (OrderItem) first;
                OrderItem b = (OrderItem) second;

                if (OrderFragment.sSortOrder.equals(Constant.sOrders[1])) {
                    // 距离最近 由近及远
                    Common.showLog("Constant.sOrders[1] 距离最近");
                    // Nearest first, compared as doubles.
                    return Double.compare(a.getOrderModel().getDistance(), b.getOrderModel().getDistance());

                } else if (OrderFragment.sSortOrder.equals(Constant.sOrders[0])) {
                    // 上门时间 升序，无时间的排在前面
                    Common.showLog("Constant.sOrders[0] 上门时间");
                    String time1 = a.getOrderModel().getRepairtime();
                    String time2 = b.getOrderModel().getRepairtime();
                    // Empty or "0000"-prefixed repair times count as missing.
                    boolean none1 = TextUtils.isEmpty(time1) || time1.startsWith("0000");
                    boolean none2 = TextUtils.isEmpty(time2) || time2.startsWith("0000");
                    if (none1 || none2) {
                        // Missing times go first: a missing and b set gives Boolean.compare(false,
                        // true) = -1, so a comes first; both missing gives 0.
                        return Boolean.compare(none2, none1);
                    }

                    // When both are present, they are parsed by DateUtil.str2Calendar and compared
                    // as Calendars, so earlier repair times come first.
                    return DateUtil.str2Calendar(time1).compareTo(DateUtil.str2Calendar(time2));

                }

                // Every other mode, including Constant.sOrders[2], falls back to ascending
                // getIndex.
                return a.getIndex() - b.getIndex();
            }

            return 0;
        });
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_order;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The holder keeps the same DealingModel as mModel.
        return new ExpandableHeaderViewHolder(view, adapter,mDealingModel);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, ExpandableHeaderViewHolder holder, int position, List payloads) {

        // Each bind replaces the layout manager and adapter with new ones, horizontal and not
        // reversed, using the context YXGApp.sInstance; payloads are ignored.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(YXGApp.sInstance, RecyclerView.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new DealingFilterAdapter(mDealingModel, mFilterListener));


    }

    @Override
    public String toString() {
        return "FilterHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Always true, so any constraint keeps this header.
        return true;
    }

    static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
        RecyclerView recyclerView;
        ViewGroup containerView;
        DealingModel mModel;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter, DealingModel model) {
            super(view, adapter, true);
            mModel = model;
            containerView = (ViewGroup) view.findViewById(R.id.filter_container);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Spans the full row in grid or staggered layouts.
            setFullSpan(true);
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return true;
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

        @Override
        protected boolean shouldNotifyParentOnClick() {
            return true;
        }

        /**
         * Scroll animation for this header, delegated to the library's animator helper.
         *
         * @param animators      the List of {@link Animator} already bound
         * @param position       the adapter position
         * @param isForward      forward for scrolling up and backward for scrolling down
         * @see eu.davidea.flexibleadapter.helpers.AnimatorHelper#b(List, View, RecyclerView)
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // position and isForward are ignored, so the same slide-in from the bottom is added
            // whichever way the list scrolls.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }
    }
}
