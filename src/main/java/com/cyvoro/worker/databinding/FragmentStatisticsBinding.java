/*
 * Exposes the three views of the fragment_statistics layout (a view pager, a horizontal date list
 * and a content frame) together with the factory methods that produce a binding for it. Inflate
 * and bind both route through the ViewDataBinding base class, which creates the concrete subclass
 * for R.layout.fragment_statistics. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.HackyViewPager;

import pl.rspective.pagerdatepicker.view.DateRecyclerView;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {

  @NonNull
  public final HackyViewPager datePager;

  @NonNull
  public final DateRecyclerView listHorizontal;

  @NonNull
  public final FrameLayout statisticsContent;

  /**
   * The arguments are stored by position, so a subclass must pass the pager, the date list and the
   * content frame in exactly this order.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HackyViewPager datePager, DateRecyclerView listHorizontal, FrameLayout statisticsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePager = datePager;
    this.listHorizontal = listHorizontal;
    this.statisticsContent = statisticsContent;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from fragment_statistics, and the cast relies on that
    // layout id yielding this type.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
