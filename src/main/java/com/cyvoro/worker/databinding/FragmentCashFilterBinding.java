/*
 * Declares the view holder for the fragment_cash_filter layout, with nine public final references:
 * four TagFlowLayouts, the clear and submit TextViews, a LinearLayout, a toolbar and a
 * ChildClickableLinearLayout. All of its static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with the fragment_cash_filter layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentCashFilterBinding extends ViewDataBinding {

        @NonNull
        public final TagFlowLayout bigClass;
        @NonNull
        public final LinearLayout bottomRela;
        @NonNull
        public final TagFlowLayout brand;
        @NonNull
        public final TextView clear;
        @NonNull
        public final TagFlowLayout machineType;
        @NonNull
        public final TagFlowLayout partType;
        @NonNull
        public final TextView submitBtn;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final ChildClickableLinearLayout topLine;

    /**
     * Each field is assigned once here and never reassigned. _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    protected FragmentCashFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout bigClass
        , LinearLayout bottomRela
        , TagFlowLayout brand
        , TextView clear
        , TagFlowLayout machineType
        , TagFlowLayout partType
        , TextView submitBtn
        , Toolbar toolbar
        , ChildClickableLinearLayout topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigClass = bigClass;
        this.bottomRela = bottomRela;
        this.brand = brand;
        this.clear = clear;
        this.machineType = machineType;
        this.partType = partType;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
        this.topLine = topLine;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static FragmentCashFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentCashFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_cash_filter, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and without attaching, so no layout params from a parent are
     * applied.
     */
    @NonNull
    public static FragmentCashFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentCashFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_cash_filter, null, false, bindingComponent));
    }
    /**
     * For a view already inflated from fragment_cash_filter: gets its binding instead of inflating
     * again.
     */
    @NonNull
    public static FragmentCashFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentCashFilterBinding)bind(bindingComponent, view, com.cyvoro.worker.R.layout.fragment_cash_filter);
    }
}
