/*
 * Holds the three views of the fragment_item_statistics layout: a SwipeRefreshLayout, a
 * RecyclerView and a TextView. The protected constructor only stores what a subclass passes. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding with
 * R.layout.fragment_item_statistics, using DataBindingUtil's default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;

public abstract class FragmentItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final TextView orderEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in field-name order; since each has a distinct type, passing them in the
   * wrong order fails to compile.
   */
  protected FragmentItemStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout idSwiperefreshlayout, TextView orderEmptyTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.orderEmptyTv = orderEmptyTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation; the new view is attached to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemStatisticsBinding>inflateInternal(inflater, R.layout.fragment_item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemStatisticsBinding>inflateInternal(inflater, R.layout.fragment_item_statistics, null, false, component);
  }

  @NonNull
  public static FragmentItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result for this layout id to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentItemStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentItemStatisticsBinding)bind(component, view, R.layout.fragment_item_statistics);
  }
}
