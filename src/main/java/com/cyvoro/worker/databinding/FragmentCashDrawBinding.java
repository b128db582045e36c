/*
 * Declares the typed binding for the fragment_cash_draw layout. It holds final fields for the
 * layout's views, an included layout held as a ConfirmCancelLayoutBinding, one int variable mode,
 * and static factories that inflate or bind the layout. Each factory passes
 * R.layout.fragment_cash_draw to ViewDataBinding, which creates the binding for that layout and
 * returns it cast to this type. The abstract setMode is left to the subclass, which stores the
 * value that getMode reads back.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentCashDrawBinding extends ViewDataBinding {
    /**
     * actionLl is a nested binding, not a view; its own fields reach the views of the included
     * layout.
     */
    @NonNull
    public final ConfirmCancelLayoutBinding actionLl;
    @NonNull
    public final TextView cashMostTv;
    @NonNull
    public final EditText cashNoteTv;
    @NonNull
    public final EditText cashTicketnoTv;
    @NonNull
    public final TextView cashTicketpriceTv;
    @NonNull
    public final TextView cashTotalTv;
    @NonNull
    public final AutoCompleteEditText cashTrackcompanySp;
    @NonNull
    public final EditText cashTracknoTv;
    @NonNull
    public final LinearLayout fapiaoJine;
    @NonNull
    public final TextView getTotalTv;
    @NonNull
    public final TextView labelPicture;
    @NonNull
    public final FrameLayout pictureContainer;
    @NonNull
    public final TextView tixianJineTv;
    @NonNull
    public final TextView watchOutOrigin;
    @NonNull
    public final LinearLayout watchOutSkyworth;
    /**
     * Stays 0 until setMode runs.
     */
    protected int mMode;

    /**
     * Stores each view in its final field as given, so the subclass must supply the views in this
     * parameter order.
     */
    protected FragmentCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConfirmCancelLayoutBinding actionLl, TextView cashMostTv, EditText cashNoteTv,
        EditText cashTicketnoTv, TextView cashTicketpriceTv, TextView cashTotalTv,
        AutoCompleteEditText cashTrackcompanySp, EditText cashTracknoTv,
        LinearLayout fapiaoJine, TextView getTotalTv, TextView labelPicture,
        FrameLayout pictureContainer, TextView tixianJineTv, TextView watchOutOrigin,
        LinearLayout watchOutSkyworth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        // Registers actionLl as contained in this binding. It reads this.actionLl, so it must come
        // after the assignment above.
        setContainedBinding(this.actionLl);
        this.cashMostTv = cashMostTv;
        this.cashNoteTv = cashNoteTv;
        this.cashTicketnoTv = cashTicketnoTv;
        this.cashTicketpriceTv = cashTicketpriceTv;
        this.cashTotalTv = cashTotalTv;
        this.cashTrackcompanySp = cashTrackcompanySp;
        this.cashTracknoTv = cashTracknoTv;
        this.fapiaoJine = fapiaoJine;
        this.getTotalTv = getTotalTv;
        this.labelPicture = labelPicture;
        this.pictureContainer = pictureContainer;
        this.tixianJineTv = tixianJineTv;
        this.watchOutOrigin = watchOutOrigin;
        this.watchOutSkyworth = watchOutSkyworth;
    }

    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    @NonNull
    public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the layout is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FragmentCashDrawBinding.
        return (FragmentCashDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_draw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCashDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_draw, null, false, component);
    }

    /**
     * Binds a view that is already inflated, instead of inflating a new one. The view must come
     * from the fragment_cash_draw layout for the cast to hold.
     */
    public static FragmentCashDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCashDrawBinding)bind(component, view, R.layout.fragment_cash_draw);
    }
}
