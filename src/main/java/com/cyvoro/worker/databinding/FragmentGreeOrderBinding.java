/*
 * Exposes three views of the fragment_gree_order layout as public final fields, set once by the
 * protected constructor: a CoordinatorLayout, a SlidingTabLayout and a ChildViewPager. It also
 * provides static factories to inflate that layout or bind an existing view. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding.inflateInternal or to the inherited bind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildViewPager;

public abstract class FragmentGreeOrderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final ChildViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views arrive in alphabetical
   * field order from a subclass, which must cast them in that order.
   */
  protected FragmentGreeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, SlidingTabLayout slidingTablayout,
      ChildViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.slidingTablayout = slidingTablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout joins root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding for this layout id.
    return (FragmentGreeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gree_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, otherwise matching the four-argument overload.
    return (FragmentGreeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gree_order, null, false, component);
  }

  public static FragmentGreeOrderBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_gree_order, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the inherited bind with this layout id and casts the result.
    return (FragmentGreeOrderBinding)bind(component, view, R.layout.fragment_gree_order);
  }
}
