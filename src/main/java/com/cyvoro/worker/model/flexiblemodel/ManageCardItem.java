/*
 * Shows one ManageCardModel as a card row in a FlexibleAdapter list. The row holds the customer
 * name, mobile, address, install date, product model, status, result and price. The constructor
 * keys the item by the model's service bill number. Each bind rewrites every text field from the
 * model and then calls flatten on the card container. filter always returns false, so these cards
 * never appear in a filtered result.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.ManageCardModel;
import com.cyvoro.worker.widget.FlatCardView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.List;

public class ManageCardItem extends AbstractModelItem<ManageCardItem.CardViewHolder>
        implements IFilterable,
        ISectionable<ManageCardItem.CardViewHolder, IHeader> {
    private static final long serialVersionUID = 5018362396306802120L;
    /**
     * The ManageCard model object.
     */
    private ManageCardModel cashModel;
    /**
     * The Header object assigned to this item.
     */
    IHeader header;
    private int index;

    /**
     * Creates a card item wrapping a manage card model.
     * @param cash The manage card model object wrapped in this item.
     * @param id The index of this item.
     */
    public ManageCardItem(ManageCardModel cash, int id) {
        // The identifier is the service bill number alone, so two models with the same number
        // share one identity; the index does not affect it.
        super(cash.servBillNo);
        cashModel = cash;
        index = id;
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
    public CardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CardViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CardViewHolder holder, int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    private void bindView(CardViewHolder holder, FlexibleAdapter adapter, int position) {
        // Every field is rewritten on each bind, and empty values become "", so a recycled card
        // never keeps text from an earlier item.
        holder.itemName.setText(TextUtils.isEmpty(cashModel.username)?"":cashModel.username);
        holder.itemMobile.setText(cashModel.getMobile());
        holder.itemAddress.setText(TextUtils.isEmpty(cashModel.address)?"":cashModel.address);
        holder.itemDate.setText(TextUtils.isEmpty(cashModel.installDate)?"":cashModel.installDate);
        holder.itemVersion.setText(!TextUtils.isEmpty(cashModel.prodModel)?cashModel.prodModel:"");
        holder.itemStatus.setText(cashModel.getStatus());
        holder.itemResult.setText(cashModel.getResult());
        // An empty or null price is shown as "0", not as blank.
        holder.itemPrice.setText(TextUtils.isEmpty(cashModel.price)?"0":cashModel.price);
        holder.container.flatten();
    }

    @Override
    public boolean filter(Serializable constraint) {
        // The adapter keeps only items whose filter returns true, so any active filter removes
        // every card.
        return false;
    }

    /**
     * Caches the card container and its text views, found once when the holder is created.
     */
    static final class CardViewHolder extends FlexibleViewHolder {

        FlatCardView container;
        TextView itemAddress;
        TextView itemDate;
        TextView itemMobile;
        TextView itemName;
        TextView itemPrice;
        TextView itemResult;
        TextView itemStatus;
        TextView itemVersion;

        public CardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            container=(FlatCardView)view.findViewById(R.id.cv_item);
            itemName = (TextView) view.findViewById(R.id.item_username);
            itemMobile = (TextView) view.findViewById(R.id.item_mobile);
            itemAddress = (TextView) view.findViewById(R.id.item_address);
            itemDate = (TextView) view.findViewById(R.id.item_date);
            itemVersion = (TextView) view.findViewById(R.id.item_version);
            itemStatus = (TextView) view.findViewById(R.id.item_status);
            itemResult = (TextView) view.findViewById(R.id.item_result);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_install_card;
    }
}
