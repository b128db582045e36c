/*
 * Gives typed access to the views of the order_list_fragment layout: a swipe-refresh container, a
 * list, an empty-state label, a sticky-header frame, an undo bar with its frame, an action frame
 * and an included search header. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.order_list_fragment. The overloads without a component
 * argument pass DataBindingUtil's default component. All fields are final and are set once by a
 * subclass constructor, which supplies the already-located views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ActionableToastBar;

public abstract class OrderListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;

    @NonNull
    public final TextView orderEmptyTv;

    @NonNull
    public final FrameLayout orderStickyHeaderContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout skyActionView;

    /**
     * This is the binding of the included header layout, not a view, so callers reach the header's
     * views through it.
     */
    @NonNull
    public final SearchSkyHeaderBinding skyHeaderLl;

    @NonNull
    public final ActionableToastBar undoBar;

    @NonNull
    public final FrameLayout undoFrame;

    protected OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout idSwiperefreshlayout, TextView orderEmptyTv,
        FrameLayout orderStickyHeaderContainer, RecyclerView recyclerView,
        FrameLayout skyActionView, SearchSkyHeaderBinding skyHeaderLl, ActionableToastBar undoBar,
        FrameLayout undoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.orderEmptyTv = orderEmptyTv;
        this.orderStickyHeaderContainer = orderStickyHeaderContainer;
        this.recyclerView = recyclerView;
        this.skyActionView = skyActionView;
        this.skyHeaderLl = skyHeaderLl;
        // Registers the header as a contained binding so that rebind requests from it are routed
        // through this binding; it must follow the assignment because it reads the field.
        setContainedBinding(this.skyHeaderLl);
        this.undoBar = undoBar;
        this.undoFrame = undoFrame;
    }

    /**
     * The root parent may be null; attachToRoot has the same meaning as in LayoutInflater.inflate,
     * so with false the new tree only borrows layout parameters from root.
     */
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so no parent layout parameters are applied to
     * the root view.
     */
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false, component);
    }

    /**
     * Wraps an already-inflated view, which must be the root of an order_list_fragment layout;
     * otherwise the cast in the overload below cannot produce this type.
     */
    public static OrderListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderListFragmentBinding)bind(component, view, R.layout.order_list_fragment);
    }
}
