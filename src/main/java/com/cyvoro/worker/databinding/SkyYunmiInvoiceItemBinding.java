/*
 * Holds typed handles for the views of the sky_yunmi_invoice_item layout and three bindable
 * values: an int mode, a FinishOrderModel.OrderPic and an IndexClickListener. Their setters are
 * abstract and left to a concrete binding class, while the getters return the last stored value
 * directly. The static inflate and bind methods create the concrete binding for
 * R.layout.sky_yunmi_invoice_item and cast it to this type. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

public abstract class SkyYunmiInvoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraDelete4;
    @NonNull
    public final LinearLayout cameraItem4;
    @NonNull
    public final ImageView cameraIv4;
    @NonNull
    public final TextView cameraMark4;
    @NonNull
    public final TextView photoTv4;
    @NonNull
    public final LinearLayout skyCameraItem4;
    /**
     * The bindable values start as 0, null and null until their setters are called.
     */
    @Bindable
    protected int mMode;
    @Bindable
    protected FinishOrderModel.OrderPic mUrl3;
    @Bindable
    protected IndexClickListener mListener;

    /**
     * Stores the views the concrete class has already located; the parameter order must match what
     * that class passes.
     */
    protected SkyYunmiInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView cameraDelete4, LinearLayout cameraItem4, ImageView cameraIv4,
         TextView cameraMark4, TextView photoTv4, LinearLayout skyCameraItem4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraDelete4 = cameraDelete4;
        this.cameraItem4 = cameraItem4;
        this.cameraIv4 = cameraIv4;
        this.cameraMark4 = cameraMark4;
        this.photoTv4 = photoTv4;
        this.skyCameraItem4 = skyCameraItem4;
    }

    public abstract void setMode(int Mode);

    public int getMode() {
        return mMode;
    }

    /**
     * Nullable, so null is a legal value to pass.
     */
    public abstract void setUrl3(@Nullable FinishOrderModel.OrderPic Url3);

    @Nullable
    public FinishOrderModel.OrderPic getUrl3() {
        return mUrl3;
    }

    /**
     * Nullable, so the item can be bound with no listener at all.
     */
    public abstract void setListener(@Nullable IndexClickListener Listener);

    @Nullable
    public IndexClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static SkyYunmiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the runtime creates for this layout; with attachToRoot true the new
     * view is also added to root.
     */
    @Deprecated
    @NonNull
    public static SkyYunmiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkyYunmiInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_yunmi_invoice_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static SkyYunmiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkyYunmiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SkyYunmiInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_yunmi_invoice_item, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from sky_yunmi_invoice_item, using the default
     * component.
     */
    @NonNull
    public static SkyYunmiInvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkyYunmiInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkyYunmiInvoiceItemBinding)bind(component, view, R.layout.sky_yunmi_invoice_item);
    }
}
