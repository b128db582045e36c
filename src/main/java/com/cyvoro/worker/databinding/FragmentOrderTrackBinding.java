/*
 * Declares the views and bindable variables of the fragment_order_track layout, including a nested
 * camera binding, along with the static factories that create the binding. The constructor stores
 * the views a subclass has resolved and links the nested binding to this one. There are four
 * variables: an inner flag, an order model, a track flag and an integer mode. Each has an abstract
 * setter that a subclass implements and a getter that reads the protected field. Inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * ViewDataBinding with this layout's resource id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentOrderTrackBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishMarkTv;
    @NonNull
    public final RadioGroup fixTypeGroup;
    @NonNull
    public final RadioButton insuranceIn;
    @NonNull
    public final RadioButton insuranceOut;
    @NonNull
    public final LinearLayout insuranceOutLl;
    @NonNull
    public final LinearLayout macLayout;
    @NonNull
    public final TextView macMarkTv;
    @NonNull
    public final EditText macNoEt;
    @NonNull
    public final TextView machineDateEt;
    @NonNull
    public final TextView machineNameEt;
    @NonNull
    public final EditText machineNoEt;
    @NonNull
    public final RadioButton mailNo;
    @NonNull
    public final RadioButton mailYes;
    @NonNull
    public final EditText materialNameEt;
    @NonNull
    public final EditText noteEt;
    @NonNull
    public final EditText outPriceEt;
    @NonNull
    public final LinearLayout partsNameLl;
    @NonNull
    public final Button saomaIv;
    @NonNull
    public final Button saomiaoMac;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final Button searchMaterialBtn;
    /**
     * A nested binding of an included layout rather than a plain view; the constructor links it to
     * this binding.
     */
    @NonNull
    public final SkyCameraItemBinding skyCameraLayout;
    @NonNull
    public final LinearLayout skyTrackLl;
    @NonNull
    public final ScrollView skyTrackSv;
    @NonNull
    public final TextView trackMarkTv;
    @NonNull
    public final RadioGroup trackTypeGroup;
    @NonNull
    public final LinearLayout trailerReasonLl;
    @NonNull
    public final EditText trailerReasonSp;
    /**
     * These four fields start as false, null, false and 0 until a setter stores a value. The
     * Bindable annotation lets the data-binding compiler generate ids for them.
     */
    @Bindable
    protected boolean mIsInner;
    @Bindable
    protected OrderModel mOrder;
    @Bindable
    protected boolean mIsTrack;
    @Bindable
    protected int mMode;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Every other
     * argument is stored as given, and the subclass must pass the views in this parameter order.
     */
    protected FragmentOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView finishMarkTv, RadioGroup fixTypeGroup, RadioButton insuranceIn,
        RadioButton insuranceOut, LinearLayout insuranceOutLl, LinearLayout macLayout,
        TextView macMarkTv, EditText macNoEt, TextView machineDateEt, TextView machineNameEt,
        EditText machineNoEt, RadioButton mailNo, RadioButton mailYes, EditText materialNameEt,
        EditText noteEt, EditText outPriceEt, LinearLayout partsNameLl, Button saomaIv,
        Button saomiaoMac, Button saveBtn, Button searchMaterialBtn,
        SkyCameraItemBinding skyCameraLayout, LinearLayout skyTrackLl, ScrollView skyTrackSv,
        TextView trackMarkTv, RadioGroup trackTypeGroup, LinearLayout trailerReasonLl,
        EditText trailerReasonSp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishMarkTv = finishMarkTv;
        this.fixTypeGroup = fixTypeGroup;
        this.insuranceIn = insuranceIn;
        this.insuranceOut = insuranceOut;
        this.insuranceOutLl = insuranceOutLl;
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineDateEt = machineDateEt;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.mailNo = mailNo;
        this.mailYes = mailYes;
        this.materialNameEt = materialNameEt;
        this.noteEt = noteEt;
        this.outPriceEt = outPriceEt;
        this.partsNameLl = partsNameLl;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.saveBtn = saveBtn;
        this.searchMaterialBtn = searchMaterialBtn;
        this.skyCameraLayout = skyCameraLayout;
        // Makes this binding the container of the camera binding, so a rebind that the camera
        // binding requests goes through this one. This call must come after the field assignment
        // because it reads the final field.
        setContainedBinding(this.skyCameraLayout);
        this.skyTrackLl = skyTrackLl;
        this.skyTrackSv = skyTrackSv;
        this.trackMarkTv = trackMarkTv;
        this.trackTypeGroup = trackTypeGroup;
        this.trailerReasonLl = trailerReasonLl;
        this.trailerReasonSp = trailerReasonSp;
    }
    /**
     * The setter is left to a subclass; getIsInner returns false until a setter stores a value in
     * mIsInner.
     */
    public abstract void setIsInner(boolean isInner);
    public boolean getIsInner() {
        return mIsInner;
    }
    /**
     * Accepts null, and getOrder returns null until a subclass setter has stored an order.
     */
    public abstract void setOrder(@Nullable OrderModel order);
    @Nullable
    public OrderModel getOrder() {
        return mOrder;
    }
    /**
     * getIsTrack reads mIsTrack, which is false by default.
     */
    public abstract void setIsTrack(boolean isTrack);
    public boolean getIsTrack() {
        return mIsTrack;
    }
    /**
     * getMode reads mMode, which stays 0 until setMode stores a value.
     */
    public abstract void setMode(int mode);
    public int getMode() {
        return mMode;
    }
    @NonNull
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null when none has been set, and it is forwarded as is to
        // the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the data-binding mapper produces a FragmentOrderTrackBinding for
        // fragment_order_track.
        return (FragmentOrderTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_track, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a parent itself.
        return (FragmentOrderTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_track, null, false, component);
    }
    public static FragmentOrderTrackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_order_track instead of inflating a new one.
        return (FragmentOrderTrackBinding)bind(component, view, R.layout.fragment_order_track);
    }
}
