/*
 * Declares the views and six bindable variables of the date variant of the content item. It has
 * the same variable set as the plain item but only two views: the content text view and the name
 * mark. Getters read the protected fields directly, while the setters are abstract and left to the
 * concrete subclass to store values and schedule rebinds. Static factories inflate or bind
 * R.layout.content_item_date through the data-binding library and cast the result to this type.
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

public abstract class ContentItemDateBinding extends ViewDataBinding {
    /**
     * Here content is a read-only AppCompatTextView rather than an editable field, and it shares
     * its name with the mContent variable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    @NonNull
    public final android.widget.TextView nameMarkTv;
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
    protected ContentItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView content
        , android.widget.TextView nameMarkTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.nameMarkTv = nameMarkTv;
    }
    /**
     * Each setter is implemented by the subclass, which decides whether the change marks views for
     * rebinding.
     */
    public abstract void setScan(int Scan);
    public int getScan() {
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
    public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to content_item_date.
        return ((ContentItemDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_item_date, root, attachToRoot, component));
    }
    @NonNull
    public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ContentItemDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_item_date, null, false, component));
    }
    @NonNull
    public static ContentItemDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentItemDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating; the layout id tells the library which
        // binding class to expect.
        return (ContentItemDateBinding)bind(component, view, R.layout.content_item_date);
    }
}
