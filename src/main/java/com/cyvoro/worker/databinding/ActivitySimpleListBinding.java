/*
 * Gives typed access to the views of R.layout.activity_simple_list: a toolbar, a
 * SmartRefreshLayout, a RecyclerView, a TextView named noData and a ProgressBar, each held in a
 * final field. Instances come from the static inflate and bind overloads, which differ only in
 * whether a parent and a component are given. The shorter forms pass
 * DataBindingUtil.getDefaultComponent(), and each overload ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The protected constructor takes views the subclass has already
 * found, so the subclass decides which inflated view fills which field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class ActivitySimpleListBinding extends ViewDataBinding
{
    public final TextView noData;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    
    /**
     * The view arguments follow field order. n is the count of observable fields handed to
     * ViewDataBinding, and the subclass passes 0.
     */
    protected ActivitySimpleListBinding(final Object o, final View view, final int n, final TextView noData, final ProgressBar progress, final RecyclerView recyclerView, final SmartRefreshLayout refreshLayout, final Toolbar toolbar) {
        super(o, view, n);
        this.noData = noData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    
    public static ActivitySimpleListBinding inflate(final LayoutInflater layoutInflater) {
        // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySimpleListBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(layoutInflater, R.layout.activity_simple_list, null, false, o);
    }
    
    public static ActivitySimpleListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passes DataBindingUtil.getDefaultComponent() as the component; whether the root joins viewGroup follows b.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySimpleListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // viewGroup may be null, and b decides whether the inflated root is added to viewGroup
        // straight away.
        return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(layoutInflater, R.layout.activity_simple_list, viewGroup, b, o);
    }
    
    public static ActivitySimpleListBinding bind(final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySimpleListBinding bind(final View view, final Object o) {
        // Binds a view already inflated from activity_simple_list and casts the result to this
        // type.
        return (ActivitySimpleListBinding)bind(o, view, R.layout.activity_simple_list);
    }
}
