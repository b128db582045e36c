/*
 * Models one collapsible section header of a finance list built on FlexibleAdapter. It owns a
 * child list that is created on first use, reports itself as an expandable at level 0, and on each
 * bind sums the prices of its priced child rows into its subtitle. Callers fill the section with
 * addSubItem before it is shown. getCash later folds the children's entered amounts into one
 * CashListModel, which is reused across calls. The two freshData methods refresh only the
 * OrderItem children, from a database cursor or from a location, and do nothing while no child has
 * been added.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Header Item with Expandable feature and Payload for the element partly changed.
 */

public class FinanceExpandableHeaderItem extends
        AbstractModelItem<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder>
        implements IExpandable<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder,
        AbstractModelItem>, IHeader<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder> {


    private static final long serialVersionUID = 1965528253355711670L;

    public static final int TYPE_PARTS = 10001;

    //true if this item is Expanded otherwise false
    private boolean mExpanded = false;

    /**
     * Child rows in display order. The list stays null until the first addSubItem call;
     * getSubItems, hasSubItems and both freshData methods accept that null.
     */
    private List<AbstractModelItem> mOrderItems;
    /**
     * Doubles as the view type, so each distinct index gets its own view type in the adapter.
     */
    private int mIndex = -1;
    /**
     * Either set from outside or created by the first getCash call, then updated in place on every
     * later call.
     */
    private CashListModel cashModel;

    public void setCashModel(CashListModel cashModel) {
        this.cashModel = cashModel;
    }

    public FinanceExpandableHeaderItem(String title, int index) {
        // The id joins title and index, so "Parts" with index 2 gives "Parts2" and headers sharing
        // a title still get distinct ids.
        super(title + index);
        //Disallow header dragging
        setDraggable(false);
        setHidden(false);
        // Only the header built with index 0 starts expanded; the others start collapsed.
        if (index == 0)
            setExpanded(true);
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
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    @Override
    public int getItemViewType() {
        return mIndex;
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
    public void bindViewHolder(FlexibleAdapter adapter,
                               ExpandableHeaderViewHolder holder,
                               int position,
                               List payloads) {

        // A non-empty payload marks a partial update, so the title already on screen is kept and
        // only the subtitle and indicator below are refreshed.
        if (payloads.size() > 0) {
            LogUtils.LOGD(getClass().getSimpleName(), "ExpandableHeaderItem Payload " + payloads);
        } else {
            //Show title
            holder.mTitle.setText(getTitle());
        }

        boolean expand = isExpanded();
        // Lets an OrderAdapter record the position of any header that is bound while expanded.
        if (expand && adapter instanceof OrderAdapter) {
            ((OrderAdapter) adapter).setExpandedItem(position);
        }

        float price = 0.0f;
        // Sums only the children the adapter reports as current for this header, rather than
        // reading mOrderItems directly.
        List<AbstractFlexibleItem> currentChildren = (List<AbstractFlexibleItem>) adapter.getCurrentChildren(this);
        for (AbstractFlexibleItem account : currentChildren) {
            if (account instanceof EdittextItem) {
                EdittextItem item = (EdittextItem) account;
                // Only EdittextItem children of types 0, 1 and 4 count; children of types 0, 2 and
                // 4 with totals 10, 5 and 3 give 13.
                switch (item.getType()) {
                    case 0:
                    case 4:
                    case 1:
                        price += item.getTotalPrice();
                        break;
                }
            }
        }
        // Formats the sum through the finance_subtitle resource and parses its markup, storing the
        // result on the item before it is shown.
        setSubtitle(Html.fromHtml(holder.itemView.getContext().getString(R.string.finance_subtitle, price)));
        //Show subtitle
        holder.mSubtitle.setText(getSubtitle());

        //The way to toggle views
        int res = expand ? R.drawable.indicator_expanded : R.drawable.indicator_collapsed;
        holder.mHandleView.setImageResource(res);
    }

    @Override
    public String toString() {
        return "ExpandableHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }


    /**
     * Full-width holder: a click expands or collapses the section, a long click collapses it, and
     * each click is also passed on to the adapter's listener.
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


    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    public boolean removeSubItem(OrderItem item) {
        if (item != null) {
            // Expects the list to exist already. Matching uses the child's equals, and the result
            // says whether a match was removed.
            return mOrderItems.remove(item);
        }
        return false;
    }

    public boolean removeSubItem(int position) {
        // An out-of-range position or a missing list leaves the children unchanged and returns
        // false.
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size()) {
            mOrderItems.remove(position);
            return true;
        }
        return false;
    }


    /**
     * Pushes the text of every EdittextItem child of type 0 to 4 into the cash model under that
     * type, so unlike the subtitle sum it also takes types 2 and 3. It iterates the list directly,
     * so at least one addSubItem call must come first.
     */
    public CashListModel getCash() {
        if (cashModel == null) {
            cashModel = new CashListModel();
        }
        for (AbstractModelItem sub : mOrderItems) {
            if (sub instanceof EdittextItem) {
                EdittextItem edittext = (EdittextItem) sub;
                int type = edittext.getType();
                if (type >= 0 && type < 5) {
                    cashModel.updatePrice(edittext.getContent(), type);
                }
            }
        }
        return cashModel;
    }


    public void addSubItem(AbstractModelItem sub) {
        if (mOrderItems == null) {
            mOrderItems = new ArrayList<AbstractModelItem>();
        }
        mOrderItems.add(sub);
    }

    public void addSubItem(int position, OrderItem sub) {
        // Inserts only at an existing index; any other position appends. With 3 children, position
        // 3 and position 7 both append.
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size()) {
            mOrderItems.add(position, sub);
        } else {
            addSubItem(sub);
        }
    }


    public void freshData(Cursor cursor) {
        if (mOrderItems == null) {
            return;
        }
        for (AbstractModelItem sub : mOrderItems) {
            if (sub instanceof OrderItem) {
                ((OrderItem) sub).freshData(cursor);
                // Each OrderItem may move the cursor while reading, so it is rewound to before its
                // first row for the next child.
                cursor.moveToPosition(-1);
            }
        }
    }

    public void freshData(BDLocation coord) {
        if (mOrderItems == null) {
            return;
        }
        for (AbstractModelItem sub : mOrderItems) {
            if (sub instanceof OrderItem) {
                // Recomputes the distance stored in each OrderItem's order model from the given
                // location.
                HelpUtils.freshDistance(coord, ((OrderItem) sub).getOrderModel());
            }
        }
    }

}
