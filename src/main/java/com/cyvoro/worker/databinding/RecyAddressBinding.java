/*
 * Gives typed access to the single text view, content, of the recy_address layout. Each inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.recy_address.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class RecyAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    /**
     * The subclass passes in the located content view and a local field count, and the field is
     * assigned once.
     */
    protected RecyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    /**
     * Root may be null. With attachToRoot false, the view is returned detached and only takes
     * layout parameters from root.
     */
    @NonNull
    public static RecyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyAddressBinding>inflateInternal(inflater, R.layout.recy_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row view gets no parent layout parameters.
     */
    @NonNull
    public static RecyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecyAddressBinding>inflateInternal(inflater, R.layout.recy_address, null, false, component);
    }

    /**
     * The view must be the root of an inflated recy_address layout; otherwise the cast in the
     * overload below cannot yield this type.
     */
    public static RecyAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyAddressBinding)bind(component, view, R.layout.recy_address);
    }
}
