/*
 * Declares the typed view holder for the fragment_blank layout, exposing its one TextView. Its
 * static factories either inflate that layout or attach to an already inflated root. Each of them
 * ends in inflateInternal or the library's bind with R.layout.fragment_blank, and casts the result
 * to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final TextView blanckTv;

  /**
   * Subclasses pass the view they located, and the parent keeps the root and the observed-field
   * count.
   */
  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blanckTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blanckTv = blanckTv;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (FragmentBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so no parent layout params are applied.
    return (FragmentBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, null, false, component);
  }

  public static FragmentBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_blank layout for the cast to this type to
    // hold.
    return (FragmentBlankBinding)bind(component, view, R.layout.fragment_blank);
  }
}
