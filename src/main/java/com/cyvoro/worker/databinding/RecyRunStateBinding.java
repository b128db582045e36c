/*
 * Declares the typed handle for the run-state row layout, exposing its three text views as final
 * fields and offering static factories to create it. Each factory without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. That twin then
 * asks ViewDataBinding to inflate or bind R.layout.recy_run_state and returns the result typed as
 * this class.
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

public abstract class RecyRunStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView left;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView right;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected RecyRunStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView left, TextView position, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.position = position;
    this.right = right;
  }

  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<RecyRunStateBinding>inflateInternal(inflater, R.layout.recy_run_state, root, attachToRoot, component);
  }

  @NonNull
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRunStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag inflate a detached view with no parent layout parameters,
    // unlike the three-argument overload.
    return ViewDataBinding.<RecyRunStateBinding>inflateInternal(inflater, R.layout.recy_run_state, null, false, component);
  }

  @NonNull
  public static RecyRunStateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRunStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.recy_run_state, since the lookup is
    // keyed on that layout id.
    return (RecyRunStateBinding)bind(component, view, R.layout.recy_run_state);
  }
}
