/*
 * Declares the view references for the dialog_sky_need_help layout and the static ways to obtain
 * them: inflate creates the view tree from that layout, and bind wraps an existing view. There are
 * no bindable variables, so the binding only gives typed access to the cancel and sure buttons,
 * the close image and three text views. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSkyNeedHelpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.Button sure;
    @NonNull
    public final android.widget.TextView zerenRen;
    @NonNull
    public final android.widget.TextView zerenXifen;


    protected DialogSkyNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel, android.widget.ImageView close, android.widget.TextView content
        , android.widget.Button sure, android.widget.TextView zerenRen, android.widget.TextView zerenXifen
        ) {
        // Fields are final, so each view reference is fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.content = content;
        this.sure = sure;
        this.zerenRen = zerenRen;
        this.zerenXifen = zerenXifen;
    }

    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate variant ends in inflateInternal with the same layout id; this one attaches
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSkyNeedHelpBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_sky_need_help, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSkyNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<DialogSkyNeedHelpBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_sky_need_help, null, false, component);
    }
    public static DialogSkyNeedHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSkyNeedHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a tree inflated from dialog_sky_need_help, and
        // the result is cast to this type.
        return (DialogSkyNeedHelpBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_sky_need_help);
    }
}
