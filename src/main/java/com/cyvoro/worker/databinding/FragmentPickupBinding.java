/*
 * Defines the binding surface for the fragment_pickup layout: nineteen view handles plus two
 * binding variables, an integer mode and an OrderModel. The setters are abstract, so the concrete
 * subclass decides whether a change marks views for rebinding. The getters here just return the
 * protected fields it writes. The static inflate and bind overloads create or attach the binding.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and pass on to the deprecated
 * overloads that take a component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentPickupBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final EditText boardEt;

    @NonNull
    public final LinearLayout checkLl;

    @NonNull
    public final NestedScrollView finishScrollview;

    @NonNull
    public final EditText glassEt;

    @NonNull
    public final EditText machineNoEt;

    @NonNull
    public final EditText newBoardEt;

    @NonNull
    public final TextView ordernoTv;

    @NonNull
    public final EditText powerEt;

    @NonNull
    public final Button saomaBoardIv;

    @NonNull
    public final Button saomaGlassIv;

    @NonNull
    public final Button saomaIv;

    @NonNull
    public final Button saomaNewBoardIv;

    @NonNull
    public final Button saomaPowerIv;

    @NonNull
    public final Button saomaScreenIv;

    @NonNull
    public final FrameLayout scanFl;

    @NonNull
    public final EditText screenEt;

    @NonNull
    public final FrameLayout skyContainer;

    @NonNull
    public final TextView snMarkTv;

    /**
     * Last value given to setMode; the shown subclass compares it with 0 when rebinding.
     */
    protected int mMode;

    /**
     * Last value given to setOrder; may be null, since the subclass setter accepts null.
     */
    protected OrderModel mOrder;

    /**
     * Views come in alphabetical field order; six EditText and six Button fields share types, so a
     * wrong position compiles but wires the wrong view.
     */
    protected FragmentPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionBtn, EditText boardEt, LinearLayout checkLl,
        NestedScrollView finishScrollview, EditText glassEt, EditText machineNoEt,
        EditText newBoardEt, TextView ordernoTv, EditText powerEt, Button saomaBoardIv,
        Button saomaGlassIv, Button saomaIv, Button saomaNewBoardIv, Button saomaPowerIv,
        Button saomaScreenIv, FrameLayout scanFl, EditText screenEt, FrameLayout skyContainer,
        TextView snMarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.boardEt = boardEt;
        this.checkLl = checkLl;
        this.finishScrollview = finishScrollview;
        this.glassEt = glassEt;
        this.machineNoEt = machineNoEt;
        this.newBoardEt = newBoardEt;
        this.ordernoTv = ordernoTv;
        this.powerEt = powerEt;
        this.saomaBoardIv = saomaBoardIv;
        this.saomaGlassIv = saomaGlassIv;
        this.saomaIv = saomaIv;
        this.saomaNewBoardIv = saomaNewBoardIv;
        this.saomaPowerIv = saomaPowerIv;
        this.saomaScreenIv = saomaScreenIv;
        this.scanFl = scanFl;
        this.screenEt = screenEt;
        this.skyContainer = skyContainer;
        this.snMarkTv = snMarkTv;
    }

    /**
     * Implementations store the value in mMode, which getMode reads back.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    public abstract void setOrder(OrderModel order);

    public OrderModel getOrder() {
        return mOrder;
    }

    @NonNull
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, null, false, component);
    }

    @NonNull
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return ViewDataBinding.<FragmentPickupBinding>inflateInternal(inflater, R.layout.fragment_pickup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPickupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPickupBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for this layout id over an existing view; annotated nullable, so
        // check the result.
        return (FragmentPickupBinding)bind(component, view, R.layout.fragment_pickup);
    }
}
