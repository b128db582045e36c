/*
 * Abstract binding for fragment_contract_msg that holds a TextView and an EditText as public final
 * fields, set once by the constructor. Callers obtain an instance through inflate, which builds a
 * new view tree, or through bind, which wraps a tree inflated elsewhere. In both cases the
 * ViewDataBinding helper creates the concrete subclass for the layout id, and this class casts the
 * result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentContractMsgBinding extends ViewDataBinding {
    public final TextView actionTv;
    public final EditText msgEt;

    protected FragmentContractMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionTv, EditText msgEt) {
        // The local field count is forwarded so the base class can size its table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.msgEt = msgEt;
    }

    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentContractMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_msg, root, attachToRoot, bindingComponent);
    }
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractMsgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the root view's layout parameters are not resolved against
        // any container.
        return (FragmentContractMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contract_msg, null, false, bindingComponent);
    }
    public static FragmentContractMsgBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContractMsgBinding bind(View view, Object bindingComponent) {
        // The view must come from fragment_contract_msg, since the result is cast to this type.
        return (FragmentContractMsgBinding)bind(bindingComponent, view, R.layout.fragment_contract_msg);
    }
}
