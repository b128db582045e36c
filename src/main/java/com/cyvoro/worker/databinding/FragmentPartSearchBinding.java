/*
 * Declares the typed binding for the fragment_part_search layout, exposing thirteen views. Among
 * them are a toolbar, an input box, a SmartRefreshLayout, a RecyclerView, a progress bar and a
 * no-data label. It has no variables, and every inflate and bind call resolves to the
 * fragment_part_search layout id. The one-argument and three-argument forms supply the default
 * binding component, while the deprecated forms take the component as an Object and cast the base
 * class's result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

/**
 * The fields are final and set once at construction, so callers get direct references to the views
 * without looking them up by id.
 */
public abstract class FragmentPartSearchBinding extends ViewDataBinding {
    public final RelativeLayout bottomRela;
    public final TextView filter;
    public final ImageView goScan;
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
     * The parameters are in alphabetical order of field name. The implementation passes slot
     * entries in exactly this order, so reordering one side without the other assigns views to the
     * wrong fields or makes the casts fail.
     */
    protected FragmentPartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomRela, TextView filter, ImageView goScan, TextView goodsSize,
                                        EditText inputBox, TextView noData, ProgressBar progress, RecyclerView recyclerView,
                                        SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela, TextView sendOut,
                                        Toolbar toolbar) {
        // _localFieldCount is passed through unchanged, and the implementation gives 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRela = bottomRela;
        this.filter = filter;
        this.goScan = goScan;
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

    /**
     * Passes the default binding component from androidx.databinding.DataBindingUtil.
     */
    public static FragmentPartSearchBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPartSearchBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPartSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_search, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static FragmentPartSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPartSearchBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        return (FragmentPartSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_search, null, false, component);
    }

    /**
     * Binds an already-inflated fragment_part_search view, using the default component.
     */
    public static FragmentPartSearchBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static FragmentPartSearchBinding bind(View view, Object component) {
        // The cast holds because the layout id passed is fragment_part_search.
        return (FragmentPartSearchBinding)bind(component, view, R.layout.fragment_part_search);
    }
}
