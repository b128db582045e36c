/*
 * Declares the binding for a machine-details form. It exposes ten view fields and three bindable
 * variables: an int mode, a boolean isInner and an OrderModel. The implementation class turns the
 * variables into enabled states, visibility and text. The getters return the protected m-fields,
 * and the implementation's setters assign those fields. The static helpers inflate or bind
 * R.layout.fragment_machine_name, using the default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentMachineNameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout macLayout;
    @NonNull
    public final TextView macMarkTv;
    @NonNull
    public final EditText macNoEt;
    @NonNull
    public final Spinner machineCoreSp;
    @NonNull
    public final TextView machineNameEt;
    @NonNull
    public final EditText machineNoEt;
    @NonNull
    public final Button machineTypeBtn;
    @NonNull
    public final Button saomaIv;
    @NonNull
    public final Button saomiaoMac;
    @NonNull
    public final TextView snMarkTv;
    /**
     * Written by setMode in the implementation; executeBindings compares it with 0 to enable the
     * edit fields.
     */
    @Bindable
    protected int mMode;
    /**
     * Held for getIsInner; setIsInner assigns it.
     */
    @Bindable
    protected boolean mIsInner;
    /**
     * May be null; the implementation then treats every order flag as false.
     */
    @Bindable
    protected OrderModel mOrder;
    /**
     * Each view is stored exactly once; the slots they come from are picked by the
     * implementation's constructor.
     */
    protected FragmentMachineNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout macLayout, TextView macMarkTv, EditText macNoEt, Spinner machineCoreSp
        , TextView machineNameEt, EditText machineNoEt, Button machineTypeBtn, Button saomaIv
        , Button saomiaoMac, TextView snMarkTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineCoreSp = machineCoreSp;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machineTypeBtn = machineTypeBtn;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.snMarkTv = snMarkTv;
    }
    //variables
    public abstract void setMode(int mode);
    public abstract void setIsInner(boolean isInner);
    public abstract void setOrder(OrderModel order);
    //getters
    public int getMode() {
        return mMode;
    }
    public boolean getIsInner() {
        return mIsInner;
    }
    /**
     * Null until setOrder is called.
     */
    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast to this type; the binding class for fragment_machine_name must extend it.
        return (FragmentMachineNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root gets no parent layout params.
        return (FragmentMachineNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_name, null, false, component);
    }
    @NonNull
    public static FragmentMachineNameBinding bind(@NonNull View view) {
        // Binds an existing view tree for this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to expect for the view.
        return (FragmentMachineNameBinding)bind(component, view, R.layout.fragment_machine_name);
    }
}
