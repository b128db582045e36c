/*
 * Declares the view holder for the fragment_change_pwd layout, holding ten public final views: six
 * EditTexts, the getvalidate TextView, the admin LinearLayout, the register Button and a toolbar.
 * It has no variables and no mode. Every inflate and bind overload resolves through the
 * fragment_change_pwd layout id, and those without a component argument pass the default component
 * on.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePwdBinding extends ViewDataBinding {

        @NonNull
        public final EditText adminEt;
        @NonNull
        public final LinearLayout adminLl;
        @NonNull
        public final TextView getvalidate;
        @NonNull
        public final EditText loginName;
        @NonNull
        public final EditText mobile;
        @NonNull
        public final EditText password;
        @NonNull
        public final EditText passwordConfirm;
        @NonNull
        public final Button registerBtn;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final EditText validate;

    /**
     * Each reference is set once here. The parameter order must match the subclass call, because
     * adjacent parameters share types such as EditText, so a swap would still compile but bind the
     * wrong views.
     */
    protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText adminEt
        , LinearLayout adminLl
        , TextView getvalidate
        , EditText loginName
        , EditText mobile
        , EditText password
        , EditText passwordConfirm
        , Button registerBtn
        , Toolbar toolbar
        , EditText validate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminEt = adminEt;
        this.adminLl = adminLl;
        this.getvalidate = getvalidate;
        this.loginName = loginName;
        this.mobile = mobile;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.registerBtn = registerBtn;
        this.toolbar = toolbar;
        this.validate = validate;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentChangePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_change_pwd, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the view has no parent and gets no layout params from one.
     */
    @NonNull
    @Deprecated
    public static FragmentChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentChangePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_change_pwd, null, false, bindingComponent));
    }
    /**
     * Gets the binding of a view already inflated from fragment_change_pwd.
     */
    @NonNull
    public static FragmentChangePwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentChangePwdBinding)bind(bindingComponent, view, com.cyvoro.worker.R.layout.fragment_change_pwd);
    }
}
