/*
 * Exposes introductionTv, the one TextView with an id in the fragment_aboutus layout, as a typed
 * field. There are no bindable variables. inflate and bind hand fragment_aboutus to the
 * data-binding runtime, which constructs the concrete subclass and passes the located view to the
 * protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentAboutusBinding extends ViewDataBinding {
  @NonNull
  public final TextView introductionTv;

  /**
   * The runtime supplies the located TextView, and the subclass passes 0 for _localFieldCount
   * since nothing is observed.
   */
  protected FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introductionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionTv = introductionTv;
  }

  /**
   * This supplies the default component and delegates inflation to the four-argument overload.
   */
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAboutusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  /**
   * The result has no parent and no container layout parameters.
   */
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAboutusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_aboutus.
   */
  public static FragmentAboutusBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
