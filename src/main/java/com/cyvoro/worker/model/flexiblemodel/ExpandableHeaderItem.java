/*
 * Models an expandable group header in a FlexibleAdapter order list. It holds a lazily created
 * list of child items, refreshes them from a Cursor or a BDLocation, and sortOrder reorders them
 * by the mode held in the shared static OrderFragment.sSortOrder. bindViewHolder shows the title,
 * a count of the children the adapter currently shows, and an indicator that matches the expanded
 * flag.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.database.Cursor;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 可展开的HeaderItem
 */
public class ExpandableHeaderItem extends AbstractModelItem<ExpandableHeaderItem.ExpandableHeaderViewHolder> implements IExpandable<ExpandableHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>, IHeader<ExpandableHeaderItem.ExpandableHeaderViewHolder> {

    private static final long serialVersionUID = 1965528253355711670L;

    /**
     * 当前item是否展开状态
     */
    private boolean mExpanded = true;

    /**
     * 当前 header index
     */
    private int mIndex = -1;

    /**
     * @param index 第一个header 默认展开
     */
    public ExpandableHeaderItem(String title, int index) {
        // The id is the title plus the index, e.g. "Orders" and 2 give "Orders2", so headers that
        // share a title get a different id for each index.
        super(title + index);
        setDraggable(false);
        setHidden(false);
        // mExpanded is initialised to true, so headers of every index start expanded; index 0 is
        // only set explicitly here.
        if (index == 0) {
            setExpanded(true);
        }

        this.mIndex = index;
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

    /**
     * Stays null until the first add, and every method here treats null as having no children.
     */
    private List<AbstractModelItem> mOrderItems;

    // region Sub items

    @Override
    public List<AbstractModelItem> getSubItems() {
        // Returns the live list or null, which lets sortOrder sort the children in place.
        return mOrderItems;
    }

    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    public boolean removeSubItem(OrderItem item) {
        return item != null && mOrderItems != null && mOrderItems.remove(item);
    }

    public boolean removeSubItem(int position) {
        // With 3 children, positions 0 to 2 remove one and return true, while 3 or -1 return
        // false.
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
        // Appends when there is no list or the position is outside 0..size-1. With 3 children, 1
        // inserts before the second child, while 3 or -1 append.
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
                // Rewinds to before the first row after each OrderItem, so the next one reads the
                // cursor from the start; other children leave the cursor untouched.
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
                HelpUtils.freshDistance(loc, ((OrderItem) item).getOrderModel());
            }
        }
    }

    // endregion

    /**
     * 对不同订单进行排序
     */
    public void sortOrder() {
        if (getSubItems() == null || getSubItems().size() <= 1)
            return;

        // The mode is read from OrderFragment.sSortOrder on each comparison, so it must be
        // non-null. Pairs with a null or non-OrderItem child compare as equal.
        Collections.sort(getSubItems(), (first, second) -> {
            if (first == null || second == null || !(first instanceof OrderItem) || !(second instanceof OrderItem))
                return 0;

            OrderItem a = (OrderItem) first;
            OrderItem b = (OrderItem) second;

            if (OrderFragment.sSortOrder.equals(Constant.sOrders[1])) {
                // 距离最近 由近及远
                Common.showLog("sortOrder 距离最近");
                return Double.compare(a.getOrderModel().getDistance(), b.getOrderModel().getDistance());

            } else if (OrderFragment.sSortOrder.equals(Constant.sOrders[0])) {
                // 上门时间 倒序，无时间的排在前面
                Common.showLog("sortOrder 上门时间");
                // getLasttime values sort descending as plain text. Empty or "0000"-prefixed
                // values count as no time and sort first, e.g. a empty and b set gives -1.
                String t1 = a.getOrderModel().getLasttime();
                String t2 = b.getOrderModel().getLasttime();
                if (TextUtils.isEmpty(t1) || t1.startsWith("0000")) {
                    return (TextUtils.isEmpty(t2) || t2.startsWith("0000")) ? 0 : -1;
                } else if (TextUtils.isEmpty(t2) || t2.startsWith("0000")) {
                    return 1;
                }
                return -t1.compareTo(t2);

            } else if (OrderFragment.sSortOrder.equals(Constant.sOrders[2])) {
                // 预约时间 升序，无时间的排在后面
                Common.showLog("sortOrder 预约时间");

                // The operands are swapped (t1 comes from b), so the same checks give ascending
                // repair times with missing ones last: b missing and a set gives -1, which puts a
                // first.
                String t1 = b.getOrderModel().getRepairtime();
                String t2 = a.getOrderModel().getRepairtime();
                if (TextUtils.isEmpty(t1) || t1.startsWith("0000")) {
                    return (TextUtils.isEmpty(t2) || t2.startsWith("0000")) ? 0 : -1;
                } else if (TextUtils.isEmpty(t2) || t2.startsWith("0000")) {
                    return 1;
                }
                return -t1.compareTo(t2);

            }
            // Any other mode sorts by the orders' getIndex, ascending.
            return a.getIndex() - b.getIndex();
        });
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter,
            ExpandableHeaderViewHolder holder, int position, List payloads) {

        // Payload rebinds only log and keep the current title; the subtitle and indicator below
        // are refreshed either way.
        if (payloads.size() > 0) {
            LogUtils.LOGD(getClass().getSimpleName(), "ExpandableHeaderItem Payload " + payloads);
        } else {
            holder.mTitle.setText(getTitle());
        }

        boolean expanded = isExpanded();
        // Reports this position to an OrderAdapter only while the header is expanded.
        if (expanded && adapter instanceof OrderAdapter) {
            ((OrderAdapter) adapter).setExpandedItem(position);
        }

        // The count comes from adapter.getCurrentChildren, not mOrderItems. The formatted string
        // resource is parsed as HTML and stored on the item before it is displayed.
        setSubtitle(Html.fromHtml(holder.itemView.getContext().getString(R.string.order_dealing_subtitle, adapter.getCurrentChildren(this).size())));
        holder.mSubtitle.setText(getSubtitle());

        // Indicator icon follows the expanded state
        int drawable = expanded ? R.drawable.indicator_expanded : R.drawable.indicator_collapsed;
        holder.mHandleView.setImageResource(drawable);

    }

    @Override
    public String toString() {
        return "ExpandableHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    /**
     * Holder for the header row, which spans the full row; a click toggles expansion and a long
     * click collapses the group.
     */
    static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
        public TextView mTitle, mSubtitle;
        public ImageView mHandleView;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = (ImageView) view.findViewById(R.id.indicator_header_img);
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
    }
}
