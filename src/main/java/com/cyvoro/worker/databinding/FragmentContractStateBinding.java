/*
 * Abstract binding for fragment_contract_state that exposes six views as public final fields: two
 * FrameLayouts, each paired with two TextViews. The constructor stores the views it is given and
 * registers nothing else. The static factories inflate the layout or bind an existing view. The
 * overloads without a component supply the default one and delegate to the deprecated forms, which
 * cast the result from the ViewDataBinding helper.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractStateBinding extends ViewDataBinding {
    public final TextView certification;
    public final FrameLayout certificationFl;
    public final TextView certificationState;
    public final TextView contract;
    public final FrameLayout contractFl;
    public final TextView contractState;

    protected FragmentContractStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView certification, FrameLayout certificationFl, TextView certificationState
        , TextView contract, FrameLayout contractFl, TextView contractState) {
        // The local field count is handed to ViewDataBinding, which sizes its table of observed
        // objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.certification = certification;
        this.certificationFl = certificationFl;
        this.certificationState = certificationState;
        this.contract = contract;
        this.contractFl = contractFl;
        this.contractState = contractState;
    }

    public static FragmentContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only measured against
        // it.
        return (FragmentContractStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_state, root, attachToRoot, bindingComponent);
    }
    public static FragmentContractStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractStateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Returns a detached tree; the caller attaches the binding's root where it is needed.
        return (FragmentContractStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_state, null, false, bindingComponent);
    }
    public static FragmentContractStateBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractStateBinding bind(View view, Object bindingComponent) {
        // Expects a view inflated from fragment_contract_state; the layout id selects the binding
        // class that is cast here.
        return (FragmentContractStateBinding)bind(bindingComponent, view, R.layout.fragment_contract_state);
    }
}
