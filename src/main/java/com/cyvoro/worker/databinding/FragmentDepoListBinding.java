/*
 * Declares the views of fragment_depo_list as public final fields and offers static factories that
 * inflate that layout or bind an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result back to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * set once, in the constructor that subclasses call after mapping the view tree.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentDepoListBinding extends ViewDataBinding {

    public final RelativeLayout bottomRela;

    public final TextView goodsSize;

    public final EditText inputBox;

    public final TextView noData;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView search;

    public final RelativeLayout searchRela;

    public final TextView sendOut;

    public final Toolbar toolbar;

    /**
     * Receives views already located by the subclass and only stores them. _localFieldCount goes
     * to ViewDataBinding as the number of observed fields.
     */
    protected FragmentDepoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bottomRela, TextView goodsSize, EditText inputBox, TextView noData,
            ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView search, RelativeLayout searchRela, TextView sendOut, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.goodsSize = goodsSize;
        this.inputBox = inputBox;
        this.noData = noData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchRela = searchRela;
        this.sendOut = sendOut;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
     * view is added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDepoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depo_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the view, so no layout parameters from a parent
     * are applied.
     */
    @NonNull
    @Deprecated
    public static FragmentDepoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDepoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depo_list, null, false, component);
    }

    public static FragmentDepoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an inflated fragment_depo_list, and the library
     * result is cast to this type.
     */
    @Deprecated
    public static FragmentDepoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDepoListBinding)bind(component, view, R.layout.fragment_depo_list);
    }
}
