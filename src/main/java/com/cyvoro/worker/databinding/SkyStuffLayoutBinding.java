/*
 * Declares typed handles for the views of the sky_stuff_layout layout and one bindable int, mode,
 * which a concrete subclass such as SkyStuffLayoutBindingImpl applies to those views. The
 * constructor only stores views the subclass has already located, and each view field is final and
 * assigned once. The static inflate and bind methods are the entry points. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind
 * with R.layout.sky_stuff_layout, which create the subclass instance and cast it back to this
 * type. setMode is left abstract so the subclass can set its dirty flags and schedule a rebind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyStuffLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Spinner dialogOriginSp;
    @NonNull
    public final Spinner dialogPartsType;
    @NonNull
    public final LinearLayout dialogReturnLl;
    /**
     * AutoCompleteEditText is the app's own widget from com.cyvoro.worker.widget, not a platform
     * view.
     */
    @NonNull
    public final AutoCompleteEditText dialogReturnName;
    @NonNull
    public final AutoCompleteEditText dialogStuffName;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView goScan1;
    @NonNull
    public final ImageView goScan2;
    @NonNull
    public final Spinner machineFactorySp;
    @NonNull
    public final Spinner machineTypeSp;
    @NonNull
    public final RadioGroup makeUpGroup;
    @NonNull
    public final LinearLayout makeUpLl;
    @NonNull
    public final RadioButton makeupNo;
    @NonNull
    public final RadioButton makeupYes;
    @NonNull
    public final ImageButton minusIb;
    @NonNull
    public final TextView newPartName;
    @NonNull
    public final AutoCompleteEditText newPartSn;
    @NonNull
    public final LinearLayout newPartSnLl;
    @NonNull
    public final TextView newPartSnS;
    @NonNull
    public final Spinner newScreen;
    @NonNull
    public final LinearLayout newScreenLl;
    @NonNull
    public final TextView oldPartName;
    @NonNull
    public final AutoCompleteEditText oldPartSn;
    @NonNull
    public final LinearLayout oldPartSnLl;
    @NonNull
    public final TextView oldPartSnS;
    @NonNull
    public final Spinner oldScreen;
    @NonNull
    public final LinearLayout oldScreenLl;
    @NonNull
    public final LinearLayout partsBigclassLl;
    @NonNull
    public final LinearLayout partsClassLl;
    /**
     * Declared as an EditText; SkyStuffLayoutBindingImpl enables it only while mode is 0.
     */
    @NonNull
    public final EditText partsCountTv;
    @NonNull
    public final LinearLayout partsOriginLl;
    @NonNull
    public final LinearLayout partsType;
    @NonNull
    public final ImageButton plusIb;
    @Bindable
    protected int mMode;

    /**
     * _localFieldCount is how many observable fields the binding listens to, and
     * SkyStuffLayoutBindingImpl passes 0. The view arguments arrive in the order the subclass
     * reads them from its bindings array, so adding a view means changing both lists together.
     */
    protected SkyStuffLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
         Spinner dialogOriginSp, Spinner dialogPartsType, LinearLayout dialogReturnLl,
         AutoCompleteEditText dialogReturnName, AutoCompleteEditText dialogStuffName,
         TextView dialogTitle, ImageView goScan1, ImageView goScan2, Spinner machineFactorySp,
         Spinner machineTypeSp, RadioGroup makeUpGroup, LinearLayout makeUpLl,
         RadioButton makeupNo, RadioButton makeupYes, ImageButton minusIb, TextView newPartName,
         AutoCompleteEditText newPartSn, LinearLayout newPartSnLl, TextView newPartSnS,
         Spinner newScreen, LinearLayout newScreenLl, TextView oldPartName,
         AutoCompleteEditText oldPartSn, LinearLayout oldPartSnLl, TextView oldPartSnS,
         Spinner oldScreen, LinearLayout oldScreenLl, LinearLayout partsBigclassLl,
         LinearLayout partsClassLl, EditText partsCountTv, LinearLayout partsOriginLl,
         LinearLayout partsType, ImageButton plusIb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogOriginSp = dialogOriginSp;
        this.dialogPartsType = dialogPartsType;
        this.dialogReturnLl = dialogReturnLl;
        this.dialogReturnName = dialogReturnName;
        this.dialogStuffName = dialogStuffName;
        this.dialogTitle = dialogTitle;
        this.goScan1 = goScan1;
        this.goScan2 = goScan2;
        this.machineFactorySp = machineFactorySp;
        this.machineTypeSp = machineTypeSp;
        this.makeUpGroup = makeUpGroup;
        this.makeUpLl = makeUpLl;
        this.makeupNo = makeupNo;
        this.makeupYes = makeupYes;
        this.minusIb = minusIb;
        this.newPartName = newPartName;
        this.newPartSn = newPartSn;
        this.newPartSnLl = newPartSnLl;
        this.newPartSnS = newPartSnS;
        this.newScreen = newScreen;
        this.newScreenLl = newScreenLl;
        this.oldPartName = oldPartName;
        this.oldPartSn = oldPartSn;
        this.oldPartSnLl = oldPartSnLl;
        this.oldPartSnS = oldPartSnS;
        this.oldScreen = oldScreen;
        this.oldScreenLl = oldScreenLl;
        this.partsBigclassLl = partsBigclassLl;
        this.partsClassLl = partsClassLl;
        this.partsCountTv = partsCountTv;
        this.partsOriginLl = partsOriginLl;
        this.partsType = partsType;
        this.plusIb = plusIb;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the views change
     * on the next binding pass rather than at once.
     */
    public abstract void setMode(int Mode);

    /**
     * Returns the stored field without locking, so it can be ahead of what the views show until
     * the pending pass runs.
     */
    public int getMode() {
        return mMode;
    }

    @NonNull
    public static SkyStuffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.sky_stuff_layout and casts the binding. With attachToRoot true the view is
     * added to root, and with a null root no parent layout params are applied.
     */
    @Deprecated
    @NonNull
    public static SkyStuffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkyStuffLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_stuff_layout, root, attachToRoot, component);
    }

    /**
     * With no parent the returned root view is detached, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static SkyStuffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkyStuffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SkyStuffLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_stuff_layout, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from sky_stuff_layout, using the default
     * component.
     */
    @NonNull
    public static SkyStuffLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkyStuffLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the runtime finds for this layout is a
        // SkyStuffLayoutBinding.
        return (SkyStuffLayoutBinding)bind(component, view, R.layout.sky_stuff_layout);
    }
}
