/*
 * Declares the typed binding for the fragment_paint_url layout: four views and an int mode, with
 * inflate and bind factories tied to that layout id. The mode setter is abstract, which lets the
 * generated implementation mark itself dirty and request a rebind when the mode changes.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentPaintUrlBinding extends ViewDataBinding {
    public final FrameLayout customSignLayout;
    public final ImageView signIv;
    public final TextView signPaint;
    public final TextView stateTv;
    /**
     * This field is protected so the implementation can write it directly; getMode and each
     * binding pass read it back.
     */
    protected int mMode;

    /**
     * The argument order must match the slot indices the implementation passes in.
     */
    protected FragmentPaintUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout customSignLayout, ImageView signIv, TextView signPaint, TextView stateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customSignLayout = customSignLayout;
        this.signIv = signIv;
        this.signPaint = signPaint;
        this.stateTv = stateTv;
    }

    /**
     * The implementation stores the value and schedules a rebind instead of updating views
     * directly.
     */
    public abstract void setMode(int Mode);
    public int getMode() {
        return mMode;
    }

    public static FragmentPaintUrlBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from androidx.databinding.DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintUrlBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPaintUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint_url, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static FragmentPaintUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintUrlBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        return (FragmentPaintUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint_url, null, false, component);
    }

    /**
     * Binds an already-inflated fragment_paint_url view, using the default component.
     */
    public static FragmentPaintUrlBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintUrlBinding bind(View view, Object component) {
        // The cast holds because the layout id passed is fragment_paint_url.
        return (FragmentPaintUrlBinding)bind(component, view, R.layout.fragment_paint_url);
    }
}
