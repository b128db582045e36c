/*
 * Gives typed access to the fourteen views of the recy_cash_list layout. These include a card,
 * order number, name, phone, phone-state and address labels, a content area, price and handle
 * labels, a price action frame and a status check box. Every inflate and bind overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.recy_cash_list. Where no component is
 * given, the overloads use DataBindingUtil's default component. A subclass locates the views and
 * passes them in, and each is stored once in a final field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyCashListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout addressLayout;

    @NonNull
    public final RelativeLayout cashItemContent;

    /**
     * This card is the layout's root view (slot 0 in the implementation), so it can be used as the
     * item view itself.
     */
    @NonNull
    public final CardView cvItem;

    @NonNull
    public final TextView itemAddress;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemDate;

    @NonNull
    public final TextView itemHandle;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemOrderno;

    @NonNull
    public final TextView itemPhone;

    /**
     * A CheckedTextView holds a checked state besides its text, so callers can toggle it through
     * setChecked.
     */
    @NonNull
    public final CheckedTextView itemPhoneState;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final FrameLayout priceAction;

    /**
     * A CheckBox, whose checked state is kept by the view itself until the row is rebound.
     */
    @NonNull
    public final CheckBox statusRb;

    /**
     * The arguments must come in this alphabetical field order. A subclass that passes them in
     * slot order would put views into the wrong fields.
     */
    protected RecyCashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout addressLayout, RelativeLayout cashItemContent, CardView cvItem,
        TextView itemAddress, TextView itemContent, TextView itemDate, TextView itemHandle,
        TextView itemName, TextView itemOrderno, TextView itemPhone,
        CheckedTextView itemPhoneState, TextView itemPrice, FrameLayout priceAction,
        CheckBox statusRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.cashItemContent = cashItemContent;
        this.cvItem = cvItem;
        this.itemAddress = itemAddress;
        this.itemContent = itemContent;
        this.itemDate = itemDate;
        this.itemHandle = itemHandle;
        this.itemName = itemName;
        this.itemOrderno = itemOrderno;
        this.itemPhone = itemPhone;
        this.itemPhoneState = itemPhoneState;
        this.itemPrice = itemPrice;
        this.priceAction = priceAction;
        this.statusRb = statusRb;
    }

    /**
     * Root may be null. With attachToRoot false, the inflated card is returned detached but sized
     * by root's layout parameters.
     */
    @NonNull
    public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyCashListBinding>inflateInternal(inflater, R.layout.recy_cash_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so no parent layout parameters reach the card.
     */
    @NonNull
    public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyCashListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecyCashListBinding>inflateInternal(inflater, R.layout.recy_cash_list, null, false, component);
    }

    /**
     * The view must be the root card of a recy_cash_list layout; otherwise the cast in the
     * overload below cannot produce this type.
     */
    public static RecyCashListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyCashListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyCashListBinding)bind(component, view, R.layout.recy_cash_list);
    }
}
