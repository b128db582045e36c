/*
 * Declares the binding for the fragment_picture layout, whose only view handle is a
 * MaxHeightRecyclerView. It also declares two binding variables: an integer mode and a list of
 * FinishOrderModel.OrderPic items. The setters are abstract and left to a concrete subclass, and
 * the getters return the protected fields it writes. The static inflate and bind overloads create
 * or attach the binding, the short ones passing DataBindingUtil.getDefaultComponent() on.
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
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

import java.util.List;

public abstract class FragmentPictureBinding extends ViewDataBinding {
    @NonNull
    public final MaxHeightRecyclerView pictureList;

    protected int mMode;

    /**
     * getPiclist returns whatever the subclass stored here, or null before any set.
     */
    protected List<FinishOrderModel.OrderPic> mPiclist;

    protected FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxHeightRecyclerView pictureList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureList = pictureList;
    }

    /**
     * Subclasses store the value in mMode; getMode reads it back.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    public abstract void setPiclist(List<FinishOrderModel.OrderPic> piclist);

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return mPiclist;
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, null, false, component);
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // Annotated nullable, so callers of this overload should check the result.
        return (FragmentPictureBinding)bind(component, view, R.layout.fragment_picture);
    }
}
