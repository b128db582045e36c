/*
 * Gives typed access to a layout with a title, several text inputs in their rows, a divider and an
 * included action layout held as its own binding. The protected constructor stores each view and
 * registers the included binding as a child right after storing it. The inflate and bind overloads
 * all resolve to R.layout.confirm_cash, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ConfirmCashBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the other fields, this holds a binding for an included layout rather than a view, so
     * the action controls are reached through its own fields.
     */
    @NonNull
    public final com.cyvoro.worker.databinding.DialogActionLayoutBinding actionLl;
    @NonNull
    public final android.widget.EditText cashComments;
    @NonNull
    public final android.widget.LinearLayout cashLl;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.EditText extraEt;
    @NonNull
    public final android.widget.LinearLayout extraLl;
    @NonNull
    public final android.widget.TextView firstMark;
    @NonNull
    public final android.view.View line;
    /**
     * Uses the app's AutoCompleteEditText, unlike the plain EditText inputs cashComments and
     * extraEt.
     */
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText noteComments;
    @NonNull
    public final android.widget.LinearLayout noteLl;
    @NonNull
    public final android.widget.TextView noteRemark;
    /**
     * Arguments run in alphabetical field order. A subclass must match it, since several arguments
     * share a type and a swap would still compile.
     */
    protected ConfirmCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvoro.worker.databinding.DialogActionLayoutBinding actionLl
        , android.widget.EditText cashComments
        , android.widget.LinearLayout cashLl
        , android.widget.TextView dialogTitle
        , android.widget.EditText extraEt
        , android.widget.LinearLayout extraLl
        , android.widget.TextView firstMark
        , android.view.View line
        , com.cyvoro.worker.widget.AutoCompleteEditText noteComments
        , android.widget.LinearLayout noteLl
        , android.widget.TextView noteRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        // Registered straight after assignment, so the included binding is linked as a child of
        // this one.
        setContainedBinding(this.actionLl);
        this.cashComments = cashComments;
        this.cashLl = cashLl;
        this.dialogTitle = dialogTitle;
        this.extraEt = extraEt;
        this.extraLl = extraLl;
        this.firstMark = firstMark;
        this.line = line;
        this.noteComments = noteComments;
        this.noteLl = noteLl;
        this.noteRemark = noteRemark;
    }
    @NonNull
    public static ConfirmCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree joins root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfirmCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmCashBinding>inflateInternal(inflater, R.layout.confirm_cash, root, attachToRoot, component);
    }
    @NonNull
    public static ConfirmCashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfirmCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConfirmCashBinding>inflateInternal(inflater, R.layout.confirm_cash, null, false, component);
    }
    public static ConfirmCashBinding bind(@NonNull android.view.View view) {
        // Meant for a view inflated from confirm_cash; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmCashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base class result to this type.
        return (ConfirmCashBinding)bind(component, view, R.layout.confirm_cash);
    }
}
