/*
 * Gives typed access to the fragment_order_count layout through one view, its SmartRefreshLayout.
 * It also supplies static inflate and bind entry points that return the subclass the data binding
 * library maps to that layout id. A subclass resolves the view and passes it to the protected
 * constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentOrderCountBinding extends ViewDataBinding {

    /**
     * The only view exposed. It is final, so it always points at the view handed to the
     * constructor.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields. The
     * refresh layout follows it by position.
     */
    protected FragmentOrderCountBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root,
       int _localFieldCount
        , @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout params, as LayoutInflater works.
        return ViewDataBinding.<FragmentOrderCountBinding>inflateInternal(inflater, R.layout.fragment_order_count, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<FragmentOrderCountBinding>inflateInternal(inflater, R.layout.fragment_order_count, null, false, component);
    }
    public static FragmentOrderCountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding from the same layout id passed
        // here.
        return (FragmentOrderCountBinding)bind(component, view, R.layout.fragment_order_count);
    }
}
