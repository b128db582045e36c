/*
 * Declares the login fragment's binding type: ten public final view fields filled once by the
 * protected constructor, plus static helpers that create or attach a binding for the
 * fragment_login layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_login. The overloads without a component argument supply
 * DataBindingUtil's default component, and the two-argument inflate uses no parent view. The
 * implementation subclass passes the views to the constructor in the order the parameters are
 * declared.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView changePasswd;
    @NonNull
    public final TextView forgetPasswrod;
    @NonNull
    public final TextView hiddenTv;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextView loginIm;
    @NonNull
    public final XEditText password;
    @NonNull
    public final TextView register;
    @NonNull
    public final XEditText username;
    @NonNull
    public final TextView versionTv;
    /**
     * Subclasses pass each view already cast to its field type, so the fields are set exactly once
     * and can't be reassigned.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreement, TextView changePasswd, TextView forgetPasswrod, TextView hiddenTv
        , Button loginBtn, TextView loginIm, XEditText password, TextView register, XEditText username, TextView versionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.changePasswd = changePasswd;
        this.forgetPasswrod = forgetPasswrod;
        this.hiddenTv = hiddenTv;
        this.loginBtn = loginBtn;
        this.loginIm = loginIm;
        this.password = password;
        this.register = register;
        this.username = username;
        this.versionTv = versionTv;
    }


    /**
     * Delegates to the deprecated four-argument overload and fills in the default binding
     * component.
     */
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout resource must produce a binding of this
        // class.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, via the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is detached and gets no
        // layout params from a parent.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Attaches to an already inflated view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fragment_login layout id so the library can check the view against the expected
        // layout.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
