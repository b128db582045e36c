/*
 * Holds typed references to the widgets of the fragment_finish_inner_master layout, plus three
 * bindable variables (isInner, order, mode) kept in protected fields. Each widget is a public
 * final field that the constructor fills once from views a subclass has already located. Each
 * variable has a getter that returns the stored field and an abstract setter that the concrete
 * subclass implements. Callers get an instance from the static inflate overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal, or from bind for a view already inflated from that
 * layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentFinishInnerMasterBinding extends ViewDataBinding {
    /**
     * Holds the isInner variable. getIsInner returns it unchanged, and it reads false until a
     * subclass's setIsInner stores a value.
     */
    protected boolean mIsInner;
    /**
     * Holds the current order. It stays null until setOrder runs, so callers of getOrder must
     * handle null.
     */
    protected OrderModel mOrder;
    /**
     * Holds the mode. As an int field it defaults to 0, so a binding whose setMode is never called
     * reports mode 0.
     */
    protected int mMode;

    /**
     * Stores each located view in the final field of the same name. Many arguments share a type
     * (several EditText, Spinner and LinearLayout), so a caller that passes them out of order
     * still compiles but wires the wrong widget to a field. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentFinishInnerMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyDateEt
        , LinearLayout finishContainer
        , LinearLayout finishContainerExtra
        , LinearLayout finishContainerMsg
        , TextView finishMarkTv
        , EditText finishNoteEt
        , NestedScrollView finishScrollview
        , Spinner finishYanbaoSp
        , FrameLayout fixFaultContainer
        , LinearLayout insuranceOutLl
        , LinearLayout macLayout
        , TextView macMarkTv
        , EditText macNoEt
        , Spinner machineCoreSp
        , TextView machineDateEt
        , TextView machineNameEt
        , EditText machineNoEt
        , Button machineTypeBtn
        , RadioGroup makeUpGroup
        , RadioButton makeupNo
        , RadioButton makeupYes
        , EditText outPriceEt
        , Spinner resultSp
        , Button saomaIv
        , Button saomiaoMac
        , EditText ticketNoEt
        , LinearLayout ticketNoLl
        , Spinner typeSp
        , EditText yanbaoNoEt
        , LinearLayout yanbaoNoLl
    ) {
        // Java requires the super call first, and each final view field below is then assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyDateEt = buyDateEt;
        this.finishContainer = finishContainer;
        this.finishContainerExtra = finishContainerExtra;
        this.finishContainerMsg = finishContainerMsg;
        this.finishMarkTv = finishMarkTv;
        this.finishNoteEt = finishNoteEt;
        this.finishScrollview = finishScrollview;
        this.finishYanbaoSp = finishYanbaoSp;
        this.fixFaultContainer = fixFaultContainer;
        this.insuranceOutLl = insuranceOutLl;
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macNoEt = macNoEt;
        this.machineCoreSp = machineCoreSp;
        this.machineDateEt = machineDateEt;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machineTypeBtn = machineTypeBtn;
        this.makeUpGroup = makeUpGroup;
        this.makeupNo = makeupNo;
        this.makeupYes = makeupYes;
        this.outPriceEt = outPriceEt;
        this.resultSp = resultSp;
        this.saomaIv = saomaIv;
        this.saomiaoMac = saomiaoMac;
        this.ticketNoEt = ticketNoEt;
        this.ticketNoLl = ticketNoLl;
        this.typeSp = typeSp;
        this.yanbaoNoEt = yanbaoNoEt;
        this.yanbaoNoLl = yanbaoNoLl;
    }

    public boolean getIsInner() {
        return mIsInner;
    }

    /**
     * The subclass decides whether storing the value also marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setIsInner(boolean isInner);

    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * The implementation may accept null; getOrder then returns null.
     */
    public abstract void setOrder(OrderModel order);

    public int getMode() {
        return mMode;
    }

    public abstract void setMode(int mode);

    @NonNull
    public final TextView buyDateEt;

    @NonNull
    public final LinearLayout finishContainer;

    @NonNull
    public final LinearLayout finishContainerExtra;

    @NonNull
    public final LinearLayout finishContainerMsg;

    @NonNull
    public final TextView finishMarkTv;

    @NonNull
    public final EditText finishNoteEt;

    @NonNull
    public final NestedScrollView finishScrollview;

    @NonNull
    public final Spinner finishYanbaoSp;

    @NonNull
    public final FrameLayout fixFaultContainer;

    @NonNull
    public final LinearLayout insuranceOutLl;

    @NonNull
    public final LinearLayout macLayout;

    @NonNull
    public final TextView macMarkTv;

    @NonNull
    public final EditText macNoEt;

    @NonNull
    public final Spinner machineCoreSp;

    @NonNull
    public final TextView machineDateEt;

    @NonNull
    public final TextView machineNameEt;

    @NonNull
    public final EditText machineNoEt;

    @NonNull
    public final Button machineTypeBtn;

    @NonNull
    public final RadioGroup makeUpGroup;

    @NonNull
    public final RadioButton makeupNo;

    @NonNull
    public final RadioButton makeupYes;

    @NonNull
    public final EditText outPriceEt;

    @NonNull
    public final Spinner resultSp;

    @NonNull
    public final Button saomaIv;

    @NonNull
    public final Button saomiaoMac;

    @NonNull
    public final EditText ticketNoEt;

    @NonNull
    public final LinearLayout ticketNoLl;

    @NonNull
    public final Spinner typeSp;

    @NonNull
    public final EditText yanbaoNoEt;

    @NonNull
    public final LinearLayout yanbaoNoLl;

    /**
     * Inflates with the default DataBindingComponent. root supplies layout params, and
     * attachToRoot decides whether the new view is also added to root.
     */
    @NonNull
    public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands R.layout.fragment_finish_inner_master to inflateInternal with an explicit component,
     * which may be null. It is deprecated; the overload above supplies the default component
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFinishInnerMasterBinding>inflateInternal(inflater, R.layout.fragment_finish_inner_master, root, attachToRoot, component);
    }

    /**
     * Parentless variant: no layout params come from a container and nothing is attached, so the
     * caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false makes inflation independent of any container.
        return ViewDataBinding.<FragmentFinishInnerMasterBinding>inflateInternal(inflater, R.layout.fragment_finish_inner_master, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentFinishInnerMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinishInnerMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_finish_inner_master. Binding a view from
        // another layout does not yield this type.
        return (FragmentFinishInnerMasterBinding)bind(component, view, R.layout.fragment_finish_inner_master);
    }
}
