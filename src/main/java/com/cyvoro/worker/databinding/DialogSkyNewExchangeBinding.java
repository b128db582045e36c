/*
 * Declares the typed view references and bindable variables for the dialog_sky_new_exchange
 * layout, plus static inflate and bind entry points tied to that layout. Two references, btnLayout
 * and skyCameraLayout, are included layout bindings registered as contained bindings in the
 * constructor. The rest are plain views such as radio groups, spinners, edit texts and buttons.
 * Four variables are held in protected fields: the mode, an OrderModel, a SkyExchangeModel and a
 * list of order pictures. Their setters are abstract, so a subclass decides how each change is
 * stored and rebound, while the getters here just return the field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSkyNewExchangeBinding extends ViewDataBinding {

    @NonNull
    public final ConfirmCancelLayoutBinding btnLayout;
    @NonNull
    public final android.widget.RadioButton failed;
    @NonNull
    public final android.widget.TextView finishMarkTv;
    @NonNull
    public final android.widget.RadioGroup fixTypeGroup;
    @NonNull
    public final android.widget.RadioButton insuranceIn;
    @NonNull
    public final android.widget.RadioButton insuranceOut;
    @NonNull
    public final android.widget.LinearLayout macLayout;
    @NonNull
    public final android.widget.TextView macMarkTv;
    @NonNull
    public final android.widget.TextView macNoEt;
    @NonNull
    public final android.widget.TextView machineNameEt;
    @NonNull
    public final android.widget.EditText machineSnEt;
    @NonNull
    public final android.widget.EditText noteEt;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final AppCompatSpinner reasonSpinner;
    @NonNull
    public final android.widget.LinearLayout refuseReason;
    @NonNull
    public final android.widget.LinearLayout refuseSolve;
    @NonNull
    public final android.widget.Button saomaIv;
    @NonNull
    public final android.widget.Button saomiaoMac;
    @NonNull
    public final SkyCameraItemBinding skyCameraLayout;
    @NonNull
    public final AppCompatSpinner solveSpinner;
    @NonNull
    public final android.widget.RadioButton success;

    /**
     * Bindable fields are protected so subclass setters can write them; mMode starts at 0 and the
     * three object fields start at null until set.
     */
    @Bindable
    protected int mMode;
    @Bindable
    protected com.cyvoro.worker.model.OrderModel mOrder;
    @Bindable
    protected com.cyvoro.worker.model.SkyExchangeModel mModel;
    @Bindable
    protected java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> mUrls;

    protected DialogSkyNewExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConfirmCancelLayoutBinding btnLayout, android.widget.RadioButton failed, android.widget.TextView finishMarkTv
        , android.widget.RadioGroup fixTypeGroup, android.widget.RadioButton insuranceIn, android.widget.RadioButton insuranceOut
        , android.widget.LinearLayout macLayout, android.widget.TextView macMarkTv, android.widget.TextView macNoEt
        , android.widget.TextView machineNameEt, android.widget.EditText machineSnEt, android.widget.EditText noteEt
        , android.widget.RadioGroup radioGroup, AppCompatSpinner reasonSpinner, android.widget.LinearLayout refuseReason
        , android.widget.LinearLayout refuseSolve, android.widget.Button saomaIv, android.widget.Button saomiaoMac
        , SkyCameraItemBinding skyCameraLayout, AppCompatSpinner solveSpinner, android.widget.RadioButton success
        ) {
        // Views are assigned in the order the caller passes them, and the two include bindings are
        // registered right after assignment so they are tied to this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        setContainedBinding(this.btnLayout);
        this.failed = failed;
        this.finishMarkTv = finishMarkTv;
        this.fixTypeGroup = fixTypeGroup;
        this.insuranceIn = insuranceIn;
        this.insuranceOut = insuranceOut;
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineNameEt = machineNameEt;
        this.machineSnEt = machineSnEt;
        this.noteEt = noteEt;
        this.radioGroup = radioGroup;
        this.reasonSpinner = reasonSpinner;
        this.refuseReason = refuseReason;
        this.refuseSolve = refuseSolve;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.skyCameraLayout = skyCameraLayout;
        setContainedBinding(this.skyCameraLayout);
        this.solveSpinner = solveSpinner;
        this.success = success;
    }
    /**
     * Each abstract setter pairs with a getter that returns the stored field with no conversion.
     */
    public abstract void setMode(int Mode);
    public int getMode() {
        return mMode;
    }
    public abstract void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order);
    @Nullable
    public com.cyvoro.worker.model.OrderModel getOrder() {
        return mOrder;
    }
    public abstract void setModel(@Nullable com.cyvoro.worker.model.SkyExchangeModel Model);
    @Nullable
    public com.cyvoro.worker.model.SkyExchangeModel getModel() {
        return mModel;
    }
    /**
     * The getter returns the field reference itself, so callers see any later change made to that
     * list.
     */
    public abstract void setUrls(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Urls);
    @Nullable
    public java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> getUrls() {
        return mUrls;
    }

    @NonNull
    public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil.getDefaultComponent() is used and the call
        // lands in the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_sky_new_exchange under root, attaching only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<DialogSkyNewExchangeBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_sky_new_exchange, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSkyNewExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is created detached and the caller must add
        // the root view somewhere itself.
        return ViewDataBinding.<DialogSkyNewExchangeBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_sky_new_exchange, null, false, component);
    }
    public static DialogSkyNewExchangeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSkyNewExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for the view, and the result is cast to
        // this abstract type.
        return (DialogSkyNewExchangeBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_sky_new_exchange);
    }
}
