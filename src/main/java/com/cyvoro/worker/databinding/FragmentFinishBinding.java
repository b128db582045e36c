/*
 * Abstract binding for the fragment_finish layout that holds its three child views as final fields
 * and offers static factories that either inflate the layout or bind a view that already exists.
 * The constructor stores the views and registers the binding of the included confirm-cancel layout
 * as a contained binding. The overloads without a component fill in DataBindingUtil's default
 * component and pass it to the overloads that take one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;

public abstract class FragmentFinishBinding extends ViewDataBinding {
  public final ConfirmCancelLayoutBinding bottomActionLayout;

  public final ViewPager commonPager;

  public final TextView note;

  protected FragmentFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding bottomActionLayout, ViewPager commonPager, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    // Registering the include as a contained binding makes its rebind requests go through this
    // binding, so the two are refreshed in one pass instead of being scheduled separately.
    setContainedBinding(this.bottomActionLayout);
    this.commonPager = commonPager;
    this.note = note;
  }

  public static FragmentFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding mapped to R.layout.fragment_finish, so the cast holds
    // only while that layout is bound by this class.
    return (FragmentFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish, root, attachToRoot, component);
  }

  public static FragmentFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish, null, false, component);
  }

  public static FragmentFinishBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishBinding bind(View view, Object component) {
    // The view must be the root of a fragment_finish inflation; the cast depends on the same
    // layout-to-class mapping as inflate.
    return (FragmentFinishBinding)bind(component, view, R.layout.fragment_finish);
  }
}
