/*
 * Abstract binding for fragment_confirm_cash that exposes an included confirm/cancel binding, a
 * RecyclerView and a FrameLayout as public final fields. The static factories either inflate the
 * layout or wrap a view that is already inflated. Each short overload adds the default component
 * and calls its deprecated twin, which casts the result of the ViewDataBinding helper. The
 * constructor registers the included binding with this one before any caller can reach the fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentConfirmCashBinding extends ViewDataBinding {
    public final ConfirmCancelLayoutBinding actionLl;
    public final RecyclerView orderRecyclerview;
    public final FrameLayout paycashContainer;

    protected FragmentConfirmCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConfirmCancelLayoutBinding actionLl, RecyclerView orderRecyclerview, FrameLayout paycashContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        // Makes this binding the container of actionLl, so rebind requests from the included
        // layout are routed through this binding instead of running on their own.
        setContainedBinding(this.actionLl);
        this.orderRecyclerview = orderRecyclerview;
        this.paycashContainer = paycashContainer;
    }

    public static FragmentConfirmCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() through to the deprecated
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentConfirmCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_cash, root, attachToRoot, bindingComponent);
    }
    public static FragmentConfirmCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmCashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the tree comes back unattached, and the caller must add
        // its root view itself.
        return (FragmentConfirmCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_cash, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_confirm_cash instead of inflating a new one.
     */
    public static FragmentConfirmCashBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmCashBinding bind(View view, Object bindingComponent) {
        return (FragmentConfirmCashBinding)bind(bindingComponent, view, R.layout.fragment_confirm_cash);
    }
}
