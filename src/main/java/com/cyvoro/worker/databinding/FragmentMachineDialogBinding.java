/*
 * Declares the binding type for a dialog layout. It holds three view fields: a BackgroundView, a
 * confirm TextView and a LinearLayout. The protected constructor fills them once from a subclass.
 * The static inflate and bind helpers all resolve to R.layout.fragment_machine_dialog, and they
 * use DataBindingUtil's default component when the caller gives none.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BackgroundView;

public abstract class FragmentMachineDialogBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundView dialogBackground;
    @NonNull
    public final TextView dialogConfirm;
    @NonNull
    public final LinearLayout hintLl;
    /**
     * Stores the three views handed over by the implementation class; the local field count goes
     * straight to ViewDataBinding.
     */
    protected FragmentMachineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundView dialogBackground, TextView dialogConfirm, LinearLayout hintLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBackground = dialogBackground;
        this.dialogConfirm = dialogConfirm;
        this.hintLl = hintLl;
    }


    /**
     * Forwards to the deprecated overload with the default component.
     */
    public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast to this type; fails if the layout's binding class is a different type.
        return (FragmentMachineDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave the inflated root detached.
        return (FragmentMachineDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine_dialog, null, false, component);
    }
    @NonNull
    public static FragmentMachineDialogBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMachineDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library match the view against fragment_machine_dialog.
        return (FragmentMachineDialogBinding)bind(component, view, R.layout.fragment_machine_dialog);
    }
}
