/*
 * Keeps references to the views of fragment_new_list: a RecyclerView inside a SmartRefreshLayout,
 * a no-data TextView, a ProgressBar, a Spinner in a LinearLayout row, a FrameLayout container and
 * a Toolbar. The static inflate and bind factories build an instance by inflating
 * R.layout.fragment_new_list or by wrapping an existing view. Each path goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass hands the located
 * views to the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

/**
 * Abstract, so a subclass that knows each view's position in the inflated tree must construct it;
 * every view field is final and set once.
 */
public abstract class FragmentNewListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final Spinner sortType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views in parameter order; a subclass must pass them in exactly this order, and
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected FragmentNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cashTopContainer, TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout sortLl, Spinner sortType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTopContainer = cashTopContainer;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortLl = sortLl;
    this.sortType = sortType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the root to parent only when attachToParent is true; parent may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.fragment_new_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.fragment_new_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_list instead of inflating it again.
   */
  public static FragmentNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this layout's binding for R.layout.fragment_new_list.
    return (FragmentNewListBinding)bind(component, view, R.layout.fragment_new_list);
  }
}
