/*
 * Declares the three views of fragment_dispatch_list: a SwipyRefreshLayout, a RecyclerView and an
 * empty-state TextView. Static factories inflate that layout or bind an existing view. Overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(), and the others pass the
 * layout id to the library and cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;

public abstract class FragmentDispatchListBinding extends ViewDataBinding {

    public final SwipyRefreshLayout idSwipyrefreshlayout;

    public final RecyclerView list;

    public final TextView orderEmptyTv;

    /**
     * Stores views already found by the subclass; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected FragmentDispatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipyRefreshLayout idSwipyrefreshlayout, RecyclerView list, TextView orderEmptyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSwipyrefreshlayout = idSwipyrefreshlayout;
        this.list = list;
        this.orderEmptyTv = orderEmptyTv;
    }

    @NonNull
    public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, if given, supplies layout parameters, and attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDispatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispatch_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDispatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return (FragmentDispatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispatch_list, null, false, component);
    }

    public static FragmentDispatchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated fragment_dispatch_list, and the result is cast to
     * this type.
     */
    @Deprecated
    public static FragmentDispatchListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDispatchListBinding)bind(component, view, R.layout.fragment_dispatch_list);
    }
}
