/*
 * Holds typed handles to five views of the fragment_gree_parts layout: a LinearLayout, two
 * TextViews, a ProgressBar and a toolbar. It also provides static factories that inflate that
 * layout or wrap a view already built from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentGreePartsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments are in alphabetical field order. machineType and submit are both TextView, so
   * swapping them at a call would compile and bind each field to the other's view.
   */
  protected FragmentGreePartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout createLinear, TextView machineType, ProgressBar progress, TextView submit,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.machineType = machineType;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGreePartsBinding>inflateInternal(inflater, R.layout.fragment_gree_parts, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGreePartsBinding>inflateInternal(inflater, R.layout.fragment_gree_parts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGreePartsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreePartsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentGreePartsBinding)bind(bindingComponent, view, R.layout.fragment_gree_parts);
  }
}
