/*
 * Holds final references to the views of the dialog_abnormal_use layout: two Buttons, an
 * ImageView, two TextViews, a LinearLayout, a FrameLayout and an EditText. It declares no bindable
 * variables, so callers read and write these views directly after inflating. Every inflate and
 * bind factory resolves R.layout.dialog_abnormal_use, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogAbnormalUseBinding extends ViewDataBinding {
    @NonNull
    public final Button cancel;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayout defaultImage;
    @NonNull
    public final TextView picLiangdianMark;
    @NonNull
    public final Button sure;
    @NonNull
    public final FrameLayout wtfShowPhoto;
    @NonNull
    public final EditText zerenRen;

    protected DialogAbnormalUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancel
        , ImageView close
        , TextView content
        , LinearLayout defaultImage
        , TextView picLiangdianMark
        , Button sure
        , FrameLayout wtfShowPhoto
        , EditText zerenRen
    ) {
        // Each view is assigned once here, and because the fields are final, a binding keeps the
        // same view objects for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.content = content;
        this.defaultImage = defaultImage;
        this.picLiangdianMark = picLiangdianMark;
        this.sure = sure;
        this.wtfShowPhoto = wtfShowPhoto;
        this.zerenRen = zerenRen;
    }
    public static DialogAbnormalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; otherwise parent only provides
        // layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAbnormalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogAbnormalUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_use, parent, attachToParent, component);
    }
    public static DialogAbnormalUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAbnormalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root detached.
        return (DialogAbnormalUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_use, null, false, component);
    }
    public static DialogAbnormalUseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAbnormalUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from dialog_abnormal_use, cast to this type.
        return (DialogAbnormalUseBinding)bind(component, view, R.layout.dialog_abnormal_use);
    }
}
