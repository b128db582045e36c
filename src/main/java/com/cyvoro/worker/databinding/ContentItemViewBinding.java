/*
 * Declares the views and variables of the content_item_view layout, plus static entry points that
 * inflate the layout or attach it to an existing view. A subclass constructor hands in the view
 * references once, and the fields stay final after that. Each variable has an abstract setter,
 * which the subclass implements so it can mark dirty bits, and a getter that returns the protected
 * field directly. Every inflate and bind overload ends in a call that uses
 * R.layout.content_item_view. The shorter overloads supply DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public abstract class ContentItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIv;
    @NonNull
    public final TextView actionTv;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final TextView nameMarkTv;
    @NonNull
    public final TextView username;
    /**
     * These backing fields are written by the subclass setters and read by the getters and
     * executeBindings. mStyle, mMode and mScan read 0 until they are set.
     */
    protected ItemModel mItemData;
    protected String mMark;
    protected String mContent;
    protected int mStyle;
    protected int mMode;
    protected int mScan;

    protected ContentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionIv
        , TextView actionTv
        , ImageView moreIv
        , TextView nameMarkTv
        , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = actionIv;
        this.actionTv = actionTv;
        this.moreIv = moreIv;
        this.nameMarkTv = nameMarkTv;
        this.username = username;
    }
    public abstract void setItemData(@Nullable ItemModel ItemData);
    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }
    public abstract void setMark(@Nullable String Mark);
    @Nullable
    public String getMark() {
        return mMark;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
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

    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated root. With attachToParent true, the root
        // is also added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The result is cast to this type, so the returned object must be the binding that belongs
        // to content_item_view.
        return (ContentItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_item_view, parent, attachToParent, component);
    }
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return (ContentItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_item_view, null, false, component);
    }
    public static ContentItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from content_item_view, keyed by that layout id.
        return (ContentItemViewBinding)bind(component, view, R.layout.content_item_view);
    }
}
