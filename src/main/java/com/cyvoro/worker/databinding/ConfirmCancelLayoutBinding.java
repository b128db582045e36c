/*
 * Exposes the three buttons of a layout as typed fields and provides the static calls that create
 * or locate its binding for R.layout.confirm_cancel_layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal. bind works the same way through the base class bind, and a subclass supplies
 * the buttons through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ConfirmCancelLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The button fields are final and set once, from the views the subclass passes in.
     */
    @NonNull
    public final android.widget.Button cancelBtn;
    @NonNull
    public final android.widget.Button commitFinish;
    @NonNull
    public final android.widget.Button uploadFinish;
    /**
     * The buttons arrive in alphabetical order: cancelBtn, commitFinish, uploadFinish. All three
     * are Buttons, so a swapped order would still compile.
     */
    protected ConfirmCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelBtn
        , android.widget.Button commitFinish
        , android.widget.Button uploadFinish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.commitFinish = commitFinish;
        this.uploadFinish = uploadFinish;
    }
    @NonNull
    public static ConfirmCancelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfirmCancelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmCancelLayoutBinding>inflateInternal(inflater, R.layout.confirm_cancel_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ConfirmCancelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is used, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfirmCancelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConfirmCancelLayoutBinding>inflateInternal(inflater, R.layout.confirm_cancel_layout, null, false, component);
    }
    public static ConfirmCancelLayoutBinding bind(@NonNull android.view.View view) {
        // Meant for a view inflated from confirm_cancel_layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmCancelLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base class result to this type.
        return (ConfirmCancelLayoutBinding)bind(component, view, R.layout.confirm_cancel_layout);
    }
}
