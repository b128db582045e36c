/*
 * Declares the view fields and static factories for the fragment_order_pager layout. The
 * constructor only stores views that a subclass has already resolved. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload calls ViewDataBinding with this layout's resource id and
 * casts the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;

public abstract class FragmentOrderPagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final EditText inputBox;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
     * The view fields are annotated non-null, but no check is made here.
     */
    protected FragmentOrderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSearch, EditText inputBox, TabLayout tabLayout, Toolbar toolbar,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.inputBox = inputBox;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and that null is passed along.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the data-binding mapper returns this class's binding for
        // fragment_order_pager.
        return (FragmentOrderPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (FragmentOrderPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_pager, null, false, component);
    }
    public static FragmentOrderPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_order_pager instead of inflating a new one.
        return (FragmentOrderPagerBinding)bind(component, view, R.layout.fragment_order_pager);
    }
}
