/*
 * Declares the view holder for the fragment_chat layout: four FloatingActionButtons named call,
 * receive, stop and switchCamera, plus the RelativeLayout callRela. It holds no variables. Its
 * static inflate and bind overloads all resolve through the fragment_chat layout id, and those
 * without a component argument pass the default component to the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentChatBinding extends ViewDataBinding {

        @NonNull
        public final FloatingActionButton call;
        @NonNull
        public final RelativeLayout callRela;
        @NonNull
        public final FloatingActionButton receive;
        @NonNull
        public final FloatingActionButton stop;
        @NonNull
        public final FloatingActionButton switchCamera;

    /**
     * Four parameters of the same type sit side by side here, so callers must pass the buttons in
     * this exact order; a swap would compile and bind the wrong views.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton call
        , RelativeLayout callRela
        , FloatingActionButton receive
        , FloatingActionButton stop
        , FloatingActionButton switchCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.callRela = callRela;
        this.receive = receive;
        this.stop = stop;
        this.switchCamera = switchCamera;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentChatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_chat, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentChatBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_chat, null, false, bindingComponent));
    }
    /**
     * Binds a view that is already inflated from fragment_chat.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentChatBinding)bind(bindingComponent, view, com.cyvoro.worker.R.layout.fragment_chat);
    }
}
