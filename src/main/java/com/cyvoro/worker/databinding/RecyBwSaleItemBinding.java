/*
 * Gives typed access to the views of the recy_bw_sale_item layout: a title, submitter user, mobile
 * and time labels, and a RelativeLayout holding left and right text views. Every inflate and bind
 * overload calls ViewDataBinding's inflateInternal or bind with R.layout.recy_bw_sale_item. The
 * overloads without a component argument use DataBindingUtil's default component. A subclass
 * locates the views and passes them to the constructor, which stores each one in a final field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyBwSaleItemBinding extends ViewDataBinding {

    /**
     * This is the container that holds the left and right text views in the layout, going by the
     * view ids mapped in the implementation.
     */
    @NonNull
    public final RelativeLayout ctrlRela;

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView right;

    @NonNull
    public final TextView submitMobile;

    @NonNull
    public final TextView submitTime;

    @NonNull
    public final TextView submitUser;

    @NonNull
    public final TextView title;

    /**
     * The parameters are in alphabetical field order. A subclass must pass its located views in
     * exactly this order, or views end up in the wrong fields.
     */
    protected RecyBwSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ctrlRela, TextView left, TextView right, TextView submitMobile,
            TextView submitTime, TextView submitUser, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctrlRela = ctrlRela;
        this.left = left;
        this.right = right;
        this.submitMobile = submitMobile;
        this.submitTime = submitTime;
        this.submitUser = submitUser;
        this.title = title;
    }

    /**
     * Root may be null. attachToRoot decides whether the row is added to root or only sized by its
     * layout parameters.
     */
    @NonNull
    public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyBwSaleItemBinding>inflateInternal(inflater, R.layout.recy_bw_sale_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the row's root gets no parent layout
     * parameters.
     */
    @NonNull
    public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyBwSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecyBwSaleItemBinding>inflateInternal(inflater, R.layout.recy_bw_sale_item, null, false, component);
    }

    /**
     * The view must already be the root of a recy_bw_sale_item layout; otherwise the cast in the
     * overload below cannot produce this type.
     */
    public static RecyBwSaleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyBwSaleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyBwSaleItemBinding)bind(component, view, R.layout.recy_bw_sale_item);
    }
}
