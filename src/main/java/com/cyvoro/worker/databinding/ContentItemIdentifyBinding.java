/*
 * Declares the view and variable contract for the content_item_identify layout. It holds four
 * views as final fields and keeps the last value of each variable in a protected field. Abstract
 * setters are left to a subclass, which records dirty state, and static factories inflate or bind
 * the layout. The getters return only the stored fields, so they reflect what a setter last stored
 * rather than what the views currently show.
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
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public abstract class ContentItemIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIv;
    @NonNull
    public final TextView actionTv;
    @NonNull
    public final XEditText content;
    @NonNull
    public final TextView nameMarkTv;
    /**
     * These are backing values for the variables; subclass setters write them and the subclass
     * reads them when binding.
     */
    protected ItemModel mItemData;
    protected String mMark;
    protected String mContent;
    protected int mStyle;
    protected int mMode;
    protected int mScan;
    protected IndexClickListener mListener;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the four views arrive already
     * found and cast by the subclass.
     */
    protected ContentItemIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionIv,
        TextView actionTv, XEditText content, TextView nameMarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = actionIv;
        this.actionTv = actionTv;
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
    public abstract void setListener(@Nullable IndexClickListener listener);
    @Nullable
    public IndexClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.content_item_identify through ViewDataBinding.inflateInternal, passing
     * root and attachToRoot through unchanged. With attachToRoot false, the view is only sized
     * against root and is not added to it.
     */
    @NonNull
    @Deprecated
    public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentItemIdentifyBinding>inflateInternal(inflater, R.layout.content_item_identify, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root has no parent and no parent layout params.
     */
    @NonNull
    public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentItemIdentifyBinding>inflateInternal(inflater, R.layout.content_item_identify, null, false, component);
    }
    /**
     * Binds a view already inflated from content_item_identify, using the default component.
     */
    public static ContentItemIdentifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentItemIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id, so the view must
        // come from content_item_identify.
        return (ContentItemIdentifyBinding)bind(component, view, R.layout.content_item_identify);
    }
}
