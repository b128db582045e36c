/*
 * Holds the three views of the dialog_test layout (two buttons and a text view) and offers static
 * factories that inflate that layout or bind an existing view to it. It declares no bindable
 * variables.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogTestBinding extends ViewDataBinding {
  public final Button cancel;

  public final Button sure;

  public final TextView textContent;

  /**
   * Takes views already located in the layout; the local field count is passed on from the
   * subclass.
   */
  protected DialogTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.textContent = textContent;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  public static DialogTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  public static DialogTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_test, using the default component.
   */
  public static DialogTestBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding bind(View view, Object component) {
    return (DialogTestBinding)bind(component, view, R.layout.dialog_test);
  }
}
