/*
 * Declares the typed handle for a layout whose only bound view is one TextView, tagTitle. The
 * overloads without a component argument pass DataBindingUtil's default component to deprecated
 * twins. Those twins inflate or bind R.layout.recy_single_line_text through ViewDataBinding and
 * return the result cast to this type.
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

public abstract class RecySingleLineTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTitle;

  /**
   * _localFieldCount is the count of observed fields; the concrete subclass passes 0.
   */
  protected RecySingleLineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitle = tagTitle;
  }

  @NonNull
  public static RecySingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view
    // itself.
    return ViewDataBinding.<RecySingleLineTextBinding>inflateInternal(inflater, R.layout.recy_single_line_text, root, attachToRoot, component);
  }

  @NonNull
  public static RecySingleLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view without parent layout parameters.
    return ViewDataBinding.<RecySingleLineTextBinding>inflateInternal(inflater, R.layout.recy_single_line_text, null, false, component);
  }

  @NonNull
  public static RecySingleLineTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySingleLineTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.recy_single_line_text, the layout id
    // the lookup uses.
    return (RecySingleLineTextBinding)bind(component, view, R.layout.recy_single_line_text);
  }
}
