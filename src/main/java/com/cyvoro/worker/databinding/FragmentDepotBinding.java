/*
 * Declares the fragment_depot views, including the binding of an included search header, and
 * static factories that inflate that layout or bind an existing view. Each factory casts the
 * library result to this type. The constructor stores the views and registers the header binding
 * as contained, which ties the header to this binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.HackyViewPager;

public abstract class FragmentDepotBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HackyViewPager datePager;

  @NonNull
  public final AppBarLayout headerBar;

  /**
   * The binding of the included search_sky_header layout, not a view; the header's views are
   * reached through it.
   */
  @NonNull
  public final SearchSkyHeaderBinding skyHead;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  protected FragmentDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, HackyViewPager datePager, AppBarLayout headerBar,
      SearchSkyHeaderBinding skyHead, SlidingTabLayout slidingTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.datePager = datePager;
    this.headerBar = headerBar;
    this.skyHead = skyHead;
    // Makes this binding the container of the header binding, so the header's rebind requests are
    // routed through this one.
    setContainedBinding(this.skyHead);
    this.slidingTablayout = slidingTablayout;
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDepotBinding)inflateInternal(inflater, R.layout.fragment_depot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return (FragmentDepotBinding)inflateInternal(inflater, R.layout.fragment_depot, null, false, component);
  }

  public static FragmentDepotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated fragment_depot.
   */
  @Deprecated
  public static FragmentDepotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepotBinding)bind(component, view, R.layout.fragment_depot);
  }
}
