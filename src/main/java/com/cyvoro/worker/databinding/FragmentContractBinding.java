/*
 * Abstract binding for fragment_contract that exposes a LinearLayout, a FrameLayout, a TextView
 * and a RadioButton as public final fields. They are set once by the constructor, which the
 * generated subclass calls with views taken from the mapped tree. The static factories either
 * inflate the layout or bind an existing view. Each overload without a component passes the
 * default component to its deprecated form, which performs the cast.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractBinding extends ViewDataBinding {
    public final LinearLayout actionLl;
    public final FrameLayout contentFl;
    public final TextView nextTv;
    public final RadioButton radioNo;

    protected FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLl, FrameLayout contentFl, TextView nextTv, RadioButton radioNo
        ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed objects
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        this.contentFl = contentFl;
        this.nextTv = nextTv;
        this.radioNo = radioNo;
    }

    public static FragmentContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id tells the helper which layout to inflate and which binding class to build;
        // the cast relies on that id matching this class.
        return (FragmentContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, bindingComponent);
    }
    public static FragmentContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_contract; no new views are created.
     */
    public static FragmentContractBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractBinding bind(View view, Object bindingComponent) {
        return (FragmentContractBinding)bind(bindingComponent, view, R.layout.fragment_contract);
    }
}
