/*
 * Typed access to the views and variables of the fragment_add_card layout. Each view arrives
 * through the constructor and is held in a final field, and three bindable variables (mode, isold,
 * model) sit in protected fields. Their setters are abstract, so a concrete subclass must store
 * and apply them. The static inflate and bind factories are the entry points: each hands the
 * layout id and a binding component to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * Callers get instances only through the static inflate or bind methods below, since the
 * constructor is protected and the class is abstract.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {

    /**
     * Every view field is final and set exactly once in the constructor, so a binding always
     * points at the same view objects for its whole life.
     */
    @NonNull
    public final LinearLayout activeLl;

    @NonNull
    public final TextView addTime;

    @NonNull
    public final EditText buyCompany;

    @NonNull
    public final TextView buyDate;

    @NonNull
    public final AutoCompleteEditText city;

    @NonNull
    public final EditText detailAddress;

    @NonNull
    public final AutoCompleteEditText field;

    @NonNull
    public final LinearLayout finishContainer;

    @NonNull
    public final LinearLayout finishResultLl;

    @NonNull
    public final NestedScrollView finishScrollview;

    @NonNull
    public final RadioGroup fixTypeGroup;

    @NonNull
    public final RadioButton insuranceIn;

    @NonNull
    public final RadioButton insuranceOut;

    @NonNull
    public final EditText machinePrice;

    @NonNull
    public final TextView machineService;

    @NonNull
    public final EditText machineSn;

    @NonNull
    public final TextView machineVersion;

    @NonNull
    public final FrameLayout masterFaultContainer;

    @NonNull
    public final EditText note;

    @NonNull
    public final TextView noteMark;

    @NonNull
    public final LinearLayout orderNameLl;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final FrameLayout paintContainer;

    @NonNull
    public final TextView picMark;

    @NonNull
    public final FrameLayout pictureContainer;

    @NonNull
    public final AutoCompleteEditText province;

    @NonNull
    public final Spinner resultSp;

    @NonNull
    public final Button saomaIv;

    @NonNull
    public final TextView snMark;

    @NonNull
    public final AutoCompleteEditText town;

    @NonNull
    public final EditText username;

    @NonNull
    public final EditText userphone1;

    @NonNull
    public final EditText userphone2;

    @NonNull
    public final LinearLayout yanbaoLl;

    /**
     * The three bindable variables start at Java defaults (0, false, null) and change only when a
     * subclass setter writes them; the getters below just read these fields.
     */
    @Bindable
    protected int mMode;

    @Bindable
    protected boolean mIsold;

    @Bindable
    protected OrderModel mModel;

    /**
     * The view arguments must come in this exact order because they are matched by position, not
     * by name; swapping two views of the same type, such as username and note, would compile but
     * wire the wrong widget.
     */
    protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout activeLl, TextView addTime, EditText buyCompany, TextView buyDate,
                                     AutoCompleteEditText city, EditText detailAddress, AutoCompleteEditText field,
                                     LinearLayout finishContainer, LinearLayout finishResultLl,
                                     NestedScrollView finishScrollview, RadioGroup fixTypeGroup, RadioButton insuranceIn,
                                     RadioButton insuranceOut, EditText machinePrice, TextView machineService,
                                     EditText machineSn, TextView machineVersion, FrameLayout masterFaultContainer,
                                     EditText note, TextView noteMark, LinearLayout orderNameLl, TextView orderType,
                                     FrameLayout paintContainer, TextView picMark, FrameLayout pictureContainer,
                                     AutoCompleteEditText province, Spinner resultSp, Button saomaIv, TextView snMark,
                                     AutoCompleteEditText town, EditText username, EditText userphone1,
                                     EditText userphone2, LinearLayout yanbaoLl) {
        // The superclass receives the root view and the local field count before any view field is
        // assigned, so it is set up first.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLl = activeLl;
        this.addTime = addTime;
        this.buyCompany = buyCompany;
        this.buyDate = buyDate;
        this.city = city;
        this.detailAddress = detailAddress;
        this.field = field;
        this.finishContainer = finishContainer;
        this.finishResultLl = finishResultLl;
        this.finishScrollview = finishScrollview;
        this.fixTypeGroup = fixTypeGroup;
        this.insuranceIn = insuranceIn;
        this.insuranceOut = insuranceOut;
        this.machinePrice = machinePrice;
        this.machineService = machineService;
        this.machineSn = machineSn;
        this.machineVersion = machineVersion;
        this.masterFaultContainer = masterFaultContainer;
        this.note = note;
        this.noteMark = noteMark;
        this.orderNameLl = orderNameLl;
        this.orderType = orderType;
        this.paintContainer = paintContainer;
        this.picMark = picMark;
        this.pictureContainer = pictureContainer;
        this.province = province;
        this.resultSp = resultSp;
        this.saomaIv = saomaIv;
        this.snMark = snMark;
        this.town = town;
        this.username = username;
        this.userphone1 = userphone1;
        this.userphone2 = userphone2;
        this.yanbaoLl = yanbaoLl;
    }

    /**
     * No body here, so a subclass decides how a new mode reaches the views; getMode reports 0
     * until this is called.
     */
    public abstract void setMode(int Mode);

    public int getMode() {
        return mMode;
    }

    /**
     * Likewise abstract; getIsold reports false until a subclass stores a value.
     */
    public abstract void setIsold(boolean Isold);

    public boolean getIsold() {
        return mIsold;
    }

    /**
     * Abstract as well; getModel returns null until a model is set, so code reading it early must
     * handle null.
     */
    public abstract void setModel(OrderModel Model);

    public OrderModel getModel() {
        return mModel;
    }

    /**
     * Usual entry when a parent container is known: with attachToRoot true the inflated tree is
     * added to root, with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit binding component; deprecated, so the overload above, which
     * passes the default component, is preferred.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_add_card and returns the binding typed to
        // this class.
        return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
    }

    /**
     * For inflating without any parent, for example before the view is added somewhere.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the returned root view is detached and lacks
        // parent layout parameters until it is added.
        return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, using the default binding
     * component.
     */
    public static FragmentAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this
        // type; the layout id tells it which layout the view is expected to come from.
        return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
    }
}
