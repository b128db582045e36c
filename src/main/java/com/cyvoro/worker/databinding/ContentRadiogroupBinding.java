/*
 * Declares a yes/no radio group layout, its two buttons, and the content, mark, style, mode and
 * scan variables. It also offers static factories that inflate R.layout.content_radiogroup or
 * attach it to an existing view. Subclasses supply the views once through the constructor and
 * implement the abstract setters, and the getters return the stored protected fields directly. The
 * shorter factory overloads pass DataBindingUtil's default component to the deprecated overloads
 * that take it explicitly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ContentRadiogroupBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup fixInnerGroup;
    @NonNull
    public final RadioButton innerNo;
    @NonNull
    public final RadioButton innerYes;
    /**
     * These backing fields are written by the subclass setters. The int fields read 0 until a
     * setter runs.
     */
    protected String mContent;
    protected String mMark;
    protected int mStyle;
    protected int mMode;
    protected int mScan;

    protected ContentRadiogroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup fixInnerGroup
        , RadioButton innerNo
        , RadioButton innerYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixInnerGroup = fixInnerGroup;
        this.innerNo = innerNo;
        this.innerYes = innerYes;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setMark(@Nullable String Mark);
    @Nullable
    public String getMark() {
        return mMark;
    }
    public abstract void setStyle(int Style);
    public int getStyle() {
        return mStyle;
    }
    public abstract void setMode(int Mode);
    public int getMode() {
        return mMode;
    }
    public abstract void setScan(int Scan);
    public int getScan() {
        return mScan;
    }

    public static ContentRadiogroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params for the root; with attachToParent true, the root is also
        // added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentRadiogroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ContentRadiogroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_radiogroup, parent, attachToParent, component);
    }
    public static ContentRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentRadiogroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root is returned detached and has no parent layout
        // params.
        return (ContentRadiogroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_radiogroup, null, false, component);
    }
    public static ContentRadiogroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentRadiogroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view built from content_radiogroup and casts it to this type.
        return (ContentRadiogroupBinding)bind(component, view, R.layout.content_radiogroup);
    }
}
