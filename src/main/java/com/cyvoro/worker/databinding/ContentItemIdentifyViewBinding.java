/*
 * Declares the contract for the content_item_identify_view layout. It holds a content field and a
 * mark label as final views and keeps eight variables in protected fields. Abstract setters are
 * left to a subclass, and static factories inflate or bind the layout. Unlike
 * ContentItemIdentifyBinding, it has no action views but adds an input type variable. Its getters
 * only return the stored fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public abstract class ContentItemIdentifyViewBinding extends ViewDataBinding {
    @NonNull
    public final XEditText content;
    @NonNull
    public final TextView nameMarkTv;
    /**
     * These are backing values that subclass setters write; the getters below return them
     * unchanged.
     */
    protected ItemModel mItemData;
    protected String mMark;
    protected String mContent;
    protected int mStyle;
    protected int mMode;
    protected int mScan;
    /**
     * Holds the value passed to setInputtype, returned as is by getInputtype.
     */
    protected int mInputtype;
    protected IndexClickListener mListener;
    /**
     * The two views arrive already found and cast by the subclass, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ContentItemIdentifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XEditText content, TextView nameMarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.nameMarkTv = nameMarkTv;
    }
    public abstract void setItemData(@Nullable ItemModel itemData);
    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }
    public abstract void setMark(@Nullable String mark);
    @Nullable
    public String getMark() {
        return mMark;
    }
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setStyle(int style);
    public int getStyle() {
        return mStyle;
    }
    public abstract void setMode(int mode);
    public int getMode() {
        return mMode;
    }
    public abstract void setScan(int scan);
    public int getScan() {
        return mScan;
    }
    public abstract void setInputtype(int inputtype);
    public int getInputtype() {
        return mInputtype;
    }
    public abstract void setListener(@Nullable IndexClickListener listener);
    @Nullable
    public IndexClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ContentItemIdentifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.content_item_identify_view through ViewDataBinding.inflateInternal,
     * passing root and attachToRoot through unchanged.
     */
    @NonNull
    @Deprecated
    public static ContentItemIdentifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentItemIdentifyViewBinding>inflateInternal(inflater, R.layout.content_item_identify_view, root, attachToRoot, component);
    }
    /**
     * Uses no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static ContentItemIdentifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemIdentifyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentItemIdentifyViewBinding>inflateInternal(inflater, R.layout.content_item_identify_view, null, false, component);
    }
    /**
     * Binds a view already inflated from content_item_identify_view, using the default component.
     */
    public static ContentItemIdentifyViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentItemIdentifyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from content_item_identify_view.
        return (ContentItemIdentifyViewBinding)bind(component, view, R.layout.content_item_identify_view);
    }
}
