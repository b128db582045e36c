/*
 * Exposes the two FrameLayout containers and two ImageViews of the fragment_payurl_guomei layout.
 * It also offers static factories that inflate the layout or bind an existing view to it. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take a
 * component. Those call ViewDataBinding's inflateInternal or bind with this layout's id. No
 * variables are declared, so callers use the view fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentPayurlGuomeiBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout alipayFl;

    @NonNull
    public final ImageView alipayIv;

    @NonNull
    public final FrameLayout wxpayFl;

    @NonNull
    public final ImageView wxpayIv;

    /**
     * Arguments follow field order, each FrameLayout before its ImageView; another order still
     * compiles where the types match and would swap the views.
     */
    protected FragmentPayurlGuomeiBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout alipayFl, ImageView alipayIv, FrameLayout wxpayFl,
        ImageView wxpayIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayFl = alipayFl;
        this.alipayIv = alipayIv;
        this.wxpayFl = wxpayFl;
        this.wxpayIv = wxpayIv;
    }

    @NonNull
    public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentPayurlGuomeiBinding>inflateInternal(inflater, R.layout.fragment_payurl_guomei, null, false, component);
    }

    @NonNull
    public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayurlGuomeiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return ViewDataBinding.<FragmentPayurlGuomeiBinding>inflateInternal(inflater, R.layout.fragment_payurl_guomei, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayurlGuomeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPayurlGuomeiBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id; this overload is annotated
        // nullable, so callers should check the result.
        return (FragmentPayurlGuomeiBinding)bind(component, view, R.layout.fragment_payurl_guomei);
    }
}
