/*
 * Declares the views and six bindable variables of the content-item layout. Getters read the
 * protected fields directly. The matching setters are abstract, so the concrete subclass decides
 * which of them mark views dirty and trigger a rebind. Static factories inflate or bind
 * R.layout.content_item through the data-binding library and cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public abstract class ContentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView actionIv;
    @NonNull
    public final android.widget.TextView actionTv;
    @NonNull
    public final android.widget.ImageView moreIv;
    @NonNull
    public final android.widget.TextView nameMarkTv;
    @NonNull
    public final android.widget.EditText username;
    // variables
    protected int mScan;
    @Nullable
    protected String mMark;
    @Nullable
    protected ItemModel mItemData;
    protected int mStyle;
    @Nullable
    protected String mContent;
    protected int mMode;

    /**
     * Views are supplied already resolved by the subclass, and the local field count is passed
     * through to the library unchanged.
     */
    protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionIv
        , android.widget.TextView actionTv
        , android.widget.ImageView moreIv
        , android.widget.TextView nameMarkTv
        , android.widget.EditText username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = actionIv;
        this.actionTv = actionTv;
        this.moreIv = moreIv;
        this.nameMarkTv = nameMarkTv;
        this.username = username;
    }
    /**
     * Each setter is implemented by the subclass, which also flags the change for the next binding
     * pass.
     */
    public abstract void setScan(int Scan);
    public int getScan() {
        // Returns the stored value without evaluating any binding expression.
        return mScan;
    }
    public abstract void setMark(@Nullable String Mark);
    @Nullable
    public String getMark() {
        return mMark;
    }
    public abstract void setItemData(@Nullable ItemModel ItemData);
    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }
    public abstract void setStyle(int Style);
    public int getStyle() {
        return mStyle;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setMode(int Mode);
    public int getMode() {
        return mMode;
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to content_item.
        return ((ContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_item, root, attachToRoot, component));
    }
    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_item, null, false, component));
    }
    @NonNull
    public static ContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating; the layout id tells the library which
        // binding class to expect.
        return (ContentItemBinding)bind(component, view, R.layout.content_item);
    }
}
