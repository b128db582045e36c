/*
 * Declares typed view handles for a layout with a tab strip, a pager, top and bottom containers
 * and two text views, plus the static entry points that create or find such a binding. Every
 * inflate overload ends in inflateInternal with R.layout.cash_page_fragment, and every bind
 * overload ends in the base class bind with that same layout id. A subclass fills the fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class CashPageFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The fields are final and set once in the constructor. They are marked non-null, so the
     * layout is expected to hold each of these views.
     */
    @NonNull
    public final android.widget.TextView actionNext;
    @NonNull
    public final android.widget.FrameLayout cashBottomContainer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager cashPager;
    @NonNull
    public final android.widget.FrameLayout cashTopContainer;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTablayout;
    @NonNull
    public final android.widget.TextView totalTv;
    /**
     * _localFieldCount is handed to the base class to size its observed-field tracking; the
     * implementing class passes 0.
     */
    protected CashPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionNext
        , android.widget.FrameLayout cashBottomContainer
        , androidx.viewpager.widget.ViewPager cashPager
        , android.widget.FrameLayout cashTopContainer
        , com.flyco.tablayout.SlidingTabLayout slidingTablayout
        , android.widget.TextView totalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionNext = actionNext;
        this.cashBottomContainer = cashBottomContainer;
        this.cashPager = cashPager;
        this.cashTopContainer = cashTopContainer;
        this.slidingTablayout = slidingTablayout;
        this.totalTv = totalTv;
    }
    @NonNull
    public static CashPageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component. With attachToRoot true the inflated tree is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CashPageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the base class creates the binding for this
        // layout id.
        return ViewDataBinding.<CashPageFragmentBinding>inflateInternal(inflater, R.layout.cash_page_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CashPageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent, so the caller must
        // attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CashPageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashPageFragmentBinding>inflateInternal(inflater, R.layout.cash_page_fragment, null, false, component);
    }
    public static CashPageFragmentBinding bind(@NonNull android.view.View view) {
        // Meant for a view that was inflated from cash_page_fragment; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CashPageFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding type.
        return (CashPageFragmentBinding)bind(component, view, R.layout.cash_page_fragment);
    }
}
