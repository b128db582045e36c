/*
 * Declares the view holder for fragment_cash_total, holding the total LargeLetterTextView, the pay
 * TextView and an int mode. Subclasses implement setMode to store the mode and schedule a rebind,
 * and getMode reads the stored value. Every inflate and bind overload resolves through the
 * fragment_cash_total layout id, and those without a component argument use the default component.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class FragmentCashTotalBinding extends ViewDataBinding {

        @NonNull
        public final LargeLetterTextView getTotalTv;
        @NonNull
        public final TextView payTv;

        /**
         * As an int field it starts at 0, and the implementation treats 0 as the mode that shows
         * payTv.
         */
        protected int mMode;

    protected FragmentCashTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LargeLetterTextView getTotalTv
        , TextView payTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getTotalTv = getTotalTv;
        this.payTv = payTv;
    }
        /**
         * An implementation must store the value in mMode so that getMode reflects it.
         */
        public abstract void setMode(int Mode);
        /**
         * Returns the last stored mode, or 0 before any call to setMode.
         */
        public int getMode() {
            return mMode;
        }

        @NonNull
    public static FragmentCashTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    @Deprecated
    public static FragmentCashTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentCashTotalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_cash_total, root, attachToRoot, bindingComponent));
    }
        /**
         * Inflates without a parent and without attaching.
         */
        @NonNull
    public static FragmentCashTotalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    @Deprecated
    public static FragmentCashTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentCashTotalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_cash_total, null, false, bindingComponent));
    }
        /**
         * Binds a view that is already inflated from fragment_cash_total.
         */
        @NonNull
    public static FragmentCashTotalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    @Deprecated
    public static FragmentCashTotalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentCashTotalBinding)bind(bindingComponent, view, com.cyvoro.worker.R.layout.fragment_cash_total);
    }
}
