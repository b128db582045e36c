/*
 * Declares the typed binding for the fragment_paint layout, exposing its CanvasView, with inflate
 * and bind entry points that all resolve to that layout id. The three-argument and one-argument
 * forms supply the default binding component. The other forms cast the result of the base class's
 * inflate or bind call.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CanvasView;

public abstract class FragmentPaintBinding extends ViewDataBinding {
    public final CanvasView canvasView;

    /**
     * The generated implementation calls this with the CanvasView already located in the inflated
     * tree.
     */
    protected FragmentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CanvasView canvasView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canvasView = canvasView;
    }

    /**
     * Passes the default binding component from androidx.databinding.DataBindingUtil.
     */
    public static FragmentPaintBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static FragmentPaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintBinding inflate(LayoutInflater inflater,
                                               Object component) {
        return (FragmentPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paint, null, false, component);
    }

    /**
     * Binds an already-inflated fragment_paint view, using the default component.
     */
    public static FragmentPaintBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPaintBinding bind(View view, Object component) {
        // The cast holds because the layout id passed is fragment_paint.
        return (FragmentPaintBinding)bind(component, view, R.layout.fragment_paint);
    }
}
