/*
 * Declares the fragment_evaluate views (two rating bars, six check boxes, a grid and two labels)
 * plus two variables, an int mode and a SettleModel.EvaluateModel. Subclasses implement the
 * setters, and the protected fields hold the values that the getters return. Static factories
 * inflate the layout or bind an existing view and cast the library result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.SettleModel;

public abstract class FragmentEvaluateBinding extends ViewDataBinding {

    public final TextView customerTv;

    public final CheckBox evaluate0;

    public final CheckBox evaluate1;

    public final CheckBox evaluate2;

    public final CheckBox evaluate3;

    public final CheckBox evaluate4;

    public final CheckBox evaluate5;

    public final TextView factoryTv;

    public final GridLayout installtype;

    public final RatingBar ratingbarCustomer;

    public final RatingBar ratingbarFactory;

    /**
     * Holds the mode; it stays 0 until a subclass setter stores a value.
     */
    protected int mMode;

    /**
     * Holds the evaluation model; it stays null until set.
     */
    protected SettleModel.EvaluateModel mModel;

    /**
     * Stores views already found by the subclass; the variables keep their defaults.
     */
    protected FragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customerTv, CheckBox evaluate0, CheckBox evaluate1, CheckBox evaluate2,
            CheckBox evaluate3, CheckBox evaluate4, CheckBox evaluate5, TextView factoryTv,
            GridLayout installtype, RatingBar ratingbarCustomer, RatingBar ratingbarFactory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerTv = customerTv;
        this.evaluate0 = evaluate0;
        this.evaluate1 = evaluate1;
        this.evaluate2 = evaluate2;
        this.evaluate3 = evaluate3;
        this.evaluate4 = evaluate4;
        this.evaluate5 = evaluate5;
        this.factoryTv = factoryTv;
        this.installtype = installtype;
        this.ratingbarCustomer = ratingbarCustomer;
        this.ratingbarFactory = ratingbarFactory;
    }

    /**
     * Abstract, so the concrete binding decides what storing a new mode triggers.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    public abstract void setModel(SettleModel.EvaluateModel model);

    /**
     * Returns the last stored model, or null if none was set.
     */
    public SettleModel.EvaluateModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
     * view is added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return (FragmentEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_evaluate, null, false, component);
    }

    public static FragmentEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated fragment_evaluate, and the result is cast to this
     * type.
     */
    @Deprecated
    public static FragmentEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEvaluateBinding)bind(component, view, R.layout.fragment_evaluate);
    }
}
