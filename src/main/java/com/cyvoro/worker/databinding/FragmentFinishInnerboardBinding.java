/*
 * Holds typed references to the widgets of the fragment_finish_innerboard layout, including a
 * RecyclerView, radio groups and spinners, each as a public final field set once by the
 * constructor. It also keeps the isInner, order and mode variables in protected fields whose
 * setters are abstract and left to a concrete subclass. Instances come from the static inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind for a view
 * already inflated from that layout. The getters only return the stored fields, so an unset order
 * reads null and an unset mode reads 0.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentFinishInnerboardBinding extends ViewDataBinding {
    /**
     * Holds the isInner variable; it reads false until a subclass stores a value.
     */
    protected boolean mIsInner;
    /**
     * Holds the current order; it stays null until setOrder runs.
     */
    protected OrderModel mOrder;
    /**
     * Holds the mode; as an int field it defaults to 0.
     */
    protected int mMode;

    /**
     * Stores each argument in the final field of the same name. Several arguments share a type
     * (four EditText, four Spinner, three FrameLayout, several RadioButton and LinearLayout), so
     * passing them out of order compiles but swaps widgets.
     */
    protected FragmentFinishInnerboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accessoryMarktv
        , Spinner faultSp
        , LinearLayout finishContainer
        , EditText finishNoteEt
        , NestedScrollView finishScrollview
        , Spinner finishYanbaoSp
        , EditText fixComponent
        , FrameLayout fixFaultContainer
        , RadioGroup fixResultGroup
        , RadioGroup fixTypeGroup
        , RadioButton insuranceIn
        , LinearLayout insuranceNoLl
        , RadioButton insuranceOut
        , LinearLayout insuranceOutLl
        , TextView machineDateEt
        , EditText outPriceEt
        , FrameLayout paintContainer
        , EditText priceNoEt
        , RadioButton resultIn
        , RadioButton resultOut
        , Spinner resultSp
        , FrameLayout skyPartsLayout
        , TextView skyPartsTv
        , RecyclerView stuffRecyclerview
        , Spinner typeSp
    ) {
        // The super call must come first, and each final view field below is then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryMarktv = accessoryMarktv;
        this.faultSp = faultSp;
        this.finishContainer = finishContainer;
        this.finishNoteEt = finishNoteEt;
        this.finishScrollview = finishScrollview;
        this.finishYanbaoSp = finishYanbaoSp;
        this.fixComponent = fixComponent;
        this.fixFaultContainer = fixFaultContainer;
        this.fixResultGroup = fixResultGroup;
        this.fixTypeGroup = fixTypeGroup;
        this.insuranceIn = insuranceIn;
        this.insuranceNoLl = insuranceNoLl;
        this.insuranceOut = insuranceOut;
        this.insuranceOutLl = insuranceOutLl;
        this.machineDateEt = machineDateEt;
        this.outPriceEt = outPriceEt;
        this.paintContainer = paintContainer;
        this.priceNoEt = priceNoEt;
        this.resultIn = resultIn;
        this.resultOut = resultOut;
        this.resultSp = resultSp;
        this.skyPartsLayout = skyPartsLayout;
        this.skyPartsTv = skyPartsTv;
        this.stuffRecyclerview = stuffRecyclerview;
        this.typeSp = typeSp;
    }

    public boolean getIsInner() {
        return mIsInner;
    }

    /**
     * Implemented by the subclass, which decides whether storing the value also schedules a
     * rebind.
     */
    public abstract void setIsInner(boolean isInner);

    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * Any null handling is up to the implementation; getOrder returns whatever it stored.
     */
    public abstract void setOrder(OrderModel order);

    public int getMode() {
        return mMode;
    }

    public abstract void setMode(int mode);

    @NonNull
    public final TextView accessoryMarktv;

    @NonNull
    public final Spinner faultSp;

    @NonNull
    public final LinearLayout finishContainer;

    @NonNull
    public final EditText finishNoteEt;

    @NonNull
    public final NestedScrollView finishScrollview;

    @NonNull
    public final Spinner finishYanbaoSp;

    @NonNull
    public final EditText fixComponent;

    @NonNull
    public final FrameLayout fixFaultContainer;

    @NonNull
    public final RadioGroup fixResultGroup;

    @NonNull
    public final RadioGroup fixTypeGroup;

    @NonNull
    public final RadioButton insuranceIn;

    @NonNull
    public final LinearLayout insuranceNoLl;

    @NonNull
    public final RadioButton insuranceOut;

    @NonNull
    public final LinearLayout insuranceOutLl;

    @NonNull
    public final TextView machineDateEt;

    @NonNull
    public final EditText outPriceEt;

    @NonNull
    public final FrameLayout paintContainer;

    @NonNull
    public final EditText priceNoEt;

    @NonNull
    public final RadioButton resultIn;

    @NonNull
    public final RadioButton resultOut;

    @NonNull
    public final Spinner resultSp;

    @NonNull
    public final FrameLayout skyPartsLayout;

    @NonNull
    public final TextView skyPartsTv;

    /**
     * Only the reference is held. The adapter and layout manager are left to code that uses this
     * binding.
     */
    @NonNull
    public final RecyclerView stuffRecyclerview;

    @NonNull
    public final Spinner typeSp;

    /**
     * Inflates with the default DataBindingComponent. root supplies layout params, and
     * attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.fragment_finish_innerboard to inflateInternal with an explicit, possibly
     * null component. It is deprecated in favour of the default-component overload above.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFinishInnerboardBinding>inflateInternal(inflater, R.layout.fragment_finish_innerboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFinishInnerboardBinding>inflateInternal(inflater, R.layout.fragment_finish_innerboard, null, false, component);
    }

    /**
     * Wraps an already inflated view from this layout using the default component.
     */
    public static FragmentFinishInnerboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishInnerboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_finish_innerboard. Binding a view
        // from another layout does not yield this type.
        return (FragmentFinishInnerboardBinding)bind(component, view, R.layout.fragment_finish_innerboard);
    }
}
