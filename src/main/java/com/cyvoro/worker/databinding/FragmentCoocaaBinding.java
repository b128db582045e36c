/*
 * Abstract binding for fragment_coocaa that exposes thirteen views — twelve TextViews and one
 * LinearLayout — plus two layout variables, an int mode and an OrderModel order. The getters read
 * the protected fields directly, while the setters are abstract, so the concrete subclass decides
 * how a new value is stored and applied to the views. Callers obtain an instance from the inflate
 * or bind factories, set the variables, and read the views through the public fields. The
 * constructor only stores the views it is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentCoocaaBinding extends ViewDataBinding {
    public final TextView chipidTv;
    public final TextView dimensionTv;
    public final TextView macTv;
    public final TextView machineChipTv;
    public final TextView machineIdTv;
    public final TextView machineOwnerTv;
    public final TextView machineStateTv;
    public final TextView machineTypeTv;
    public final TextView machineVersionTv;
    public final TextView machnenoTv;
    public final LinearLayout scanResultLl;
    public final TextView sceeenTv;
    public final TextView snTv;
    /**
     * Protected so the subclass setter can write it; it reads 0 until a value is set.
     */
    protected int mMode;
    /**
     * null until setOrder stores a value, so getOrder returns null on a fresh binding.
     */
    protected OrderModel mOrder;

    protected FragmentCoocaaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chipidTv, TextView dimensionTv, TextView macTv, TextView machineChipTv
        , TextView machineIdTv, TextView machineOwnerTv, TextView machineStateTv, TextView machineTypeTv
        , TextView machineVersionTv, TextView machnenoTv, LinearLayout scanResultLl, TextView sceeenTv
        , TextView snTv) {
        // The local field count is passed through so the base class can size its table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipidTv = chipidTv;
        this.dimensionTv = dimensionTv;
        this.macTv = macTv;
        this.machineChipTv = machineChipTv;
        this.machineIdTv = machineIdTv;
        this.machineOwnerTv = machineOwnerTv;
        this.machineStateTv = machineStateTv;
        this.machineTypeTv = machineTypeTv;
        this.machineVersionTv = machineVersionTv;
        this.machnenoTv = machnenoTv;
        this.scanResultLl = scanResultLl;
        this.sceeenTv = sceeenTv;
        this.snTv = snTv;
    }
    /**
     * Abstract: the subclass implementation determines how the value reaches mMode and the views.
     */
    public abstract void setMode(int mode);
    public int getMode() {
        return mMode;
    }
    /**
     * Abstract like setMode; getOrder only returns what the subclass has stored in mOrder.
     */
    public abstract void setOrder(OrderModel order);
    public OrderModel getOrder() {
        return mOrder;
    }

    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on R.layout.fragment_coocaa, which makes the helper build this binding
        // type.
        return (FragmentCoocaaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coocaa, root, attachToRoot, bindingComponent);
    }
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoocaaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (FragmentCoocaaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coocaa, null, false, bindingComponent);
    }
    public static FragmentCoocaaBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoocaaBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_coocaa; variables then still need to be set
        // through setMode and setOrder.
        return (FragmentCoocaaBinding)bind(bindingComponent, view, R.layout.fragment_coocaa);
    }
}
