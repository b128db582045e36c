/*
 * Gives typed access to the two text views of the recy_depo_item layout, name and left. Every
 * inflate and bind overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.recy_depo_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyDepoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView name;

    /**
     * The parameter order is left first, then name. A subclass must follow this order even though
     * name has the lower slot number.
     */
    protected RecyDepoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView left, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.name = name;
    }

    /**
     * Root may be null. attachToRoot controls whether the row is added to root or only given its
     * layout parameters.
     */
    @NonNull
    public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyDepoItemBinding>inflateInternal(inflater, R.layout.recy_depo_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the row root gets no parent layout
     * parameters.
     */
    @NonNull
    public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyDepoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecyDepoItemBinding>inflateInternal(inflater, R.layout.recy_depo_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated recy_depo_item layout; otherwise the cast in the
     * overload below cannot produce this type.
     */
    public static RecyDepoItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyDepoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyDepoItemBinding)bind(component, view, R.layout.recy_depo_item);
    }
}
