/*
 * Declares typed handles for the views of the fragment_pay_order layout and static factories that
 * inflate that layout or attach a binding to an existing view. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the base bind, both keyed by
 * R.layout.fragment_pay_order. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * and pass on to the deprecated ones that take a component. A concrete subclass finds the views
 * and hands them to the protected constructor. No binding variables are declared, so code uses the
 * view fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
    @NonNull
    public final EditText eMail;

    @NonNull
    public final EditText fapiaoTaitou;

    @NonNull
    public final Spinner fapiaoType;

    @NonNull
    public final LinearLayout fapiaoZhuanpiao;

    @NonNull
    public final Spinner kaiPiao;

    @NonNull
    public final EditText kaipiaoDianhua;

    @NonNull
    public final EditText kaipiaoDizhi;

    @NonNull
    public final Spinner kaipiaoDuixiang;

    @NonNull
    public final LinearLayout kaipiaoYes;

    @NonNull
    public final LinearLayout shibiehao;

    @NonNull
    public final Spinner shuiPiaoXinzhi;

    @NonNull
    public final EditText shuipiaoShibie;

    @NonNull
    public final TextView submit;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText yinhangMinchen;

    @NonNull
    public final EditText yinhangZhanghao;

    /**
     * The views arrive in alphabetical field order, not layout order, so each argument must sit in
     * exactly this position; swapping two of the same type, such as two EditText fields, compiles
     * but wires the wrong view.
     */
    protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText eMail, EditText fapiaoTaitou, Spinner fapiaoType, LinearLayout fapiaoZhuanpiao,
        Spinner kaiPiao, EditText kaipiaoDianhua, EditText kaipiaoDizhi, Spinner kaipiaoDuixiang,
        LinearLayout kaipiaoYes, LinearLayout shibiehao, Spinner shuiPiaoXinzhi,
        EditText shuipiaoShibie, TextView submit, Toolbar toolbar, EditText yinhangMinchen,
        EditText yinhangZhanghao) {
        // _localFieldCount tells the base class how many observable fields to track; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.eMail = eMail;
        this.fapiaoTaitou = fapiaoTaitou;
        this.fapiaoType = fapiaoType;
        this.fapiaoZhuanpiao = fapiaoZhuanpiao;
        this.kaiPiao = kaiPiao;
        this.kaipiaoDianhua = kaipiaoDianhua;
        this.kaipiaoDizhi = kaipiaoDizhi;
        this.kaipiaoDuixiang = kaipiaoDuixiang;
        this.kaipiaoYes = kaipiaoYes;
        this.shibiehao = shibiehao;
        this.shuiPiaoXinzhi = shuiPiaoXinzhi;
        this.shuipiaoShibie = shuipiaoShibie;
        this.submit = submit;
        this.toolbar = toolbar;
        this.yinhangMinchen = yinhangMinchen;
        this.yinhangZhanghao = yinhangZhanghao;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise it behaves like the two-argument form below.
     */
    @NonNull
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
    }

    @NonNull
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view, following LayoutInflater rules.
        return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the base class can build the matching binding, then casts it;
        // this overload is annotated nullable, so callers must handle a null result.
        return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
    }
}
