/*
 * Shows one account bill entry from an AccountCashModel in a FlexibleAdapter list. The adapter
 * creates an AccountViewHolder, which looks up the card and four text views once, and each bind
 * copies the name, time, cost and balance into them. The model's order number is passed to the
 * base item, and no filter constraint ever matches an entry.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.AccountCashModel;
import com.cyvoro.worker.widget.FlatCardView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class AccountItem extends AbstractModelItem<AccountItem.AccountViewHolder> implements IFilterable,ISectionable<AccountItem.AccountViewHolder,IHeader> {

    private AccountCashModel cashModel;
    private int index;
    private static final long serialVersionUID = 5018362396306802120L;
    /**
     * The header of this item
     */
    IHeader header;


    public AccountItem(AccountCashModel cashModel, int index ) {
        // The order number is read before any field is set, so a null cashModel fails right here.
        super(cashModel.orderno);
        this.cashModel = cashModel;
        this.index = index;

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
    public AccountViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AccountViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccountViewHolder holder, int position, List payloads) {
        // The subtitle is refreshed only when a header is attached; with no header the previous
        // subtitle stays.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder,adapter,position);
    }

    private void bindView(final AccountViewHolder holder, final FlexibleAdapter adapter, int position){
        holder.itemName.setText(cashModel.getName());
        holder.itemDate.setText(cashModel.getTime());
        holder.itemCost.setText(cashModel.getCost());
        // An empty or null balance shows as 0.00 rather than a blank field.
        holder.itemLast.setText(TextUtils.isEmpty(cashModel.balance)?"0.00":cashModel.balance);

        holder .container.flatten();
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Always false, so no filter constraint matches an account entry.
        return false;
    }

    @Override
    public int getLayoutRes(){
        return R.layout.item_account_bill;
    }


    static final class AccountViewHolder extends FlexibleViewHolder {
        TextView itemName,itemDate,itemCost,itemLast;


        FlatCardView container;
        public AccountViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
           initView(view);

        }

        private void initView(View view) {
            // Views are looked up once per holder and reused on every bind.
            container =  view.findViewById(R.id.cv_item);

            itemName =view.findViewById(R.id.item_name);
            itemDate =  view.findViewById(R.id.item_date);
            itemCost =  view.findViewById(R.id.item_cost);
            itemLast =  view.findViewById(R.id.item_last);
        }

    }

}
