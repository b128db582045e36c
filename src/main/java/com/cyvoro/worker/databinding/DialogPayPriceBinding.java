/*
 * Gives typed access to the dialog_pay_price layout's two buttons, content text view and input
 * box. Static factories either inflate the layout or bind a view that already exists.
 * Non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding to build the concrete binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogPayPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final Button sure;

  /**
   * Subclasses find the four views and pass them in; the fields are final, so each view reference
   * is fixed for the life of the binding.
   */
  protected DialogPayPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, EditText inputBox, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.inputBox = inputBox;
    this.sure = sure;
  }

  @NonNull
  public static DialogPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way root can supply
    // the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and detached, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_price, null, false, component);
  }

  public static DialogPayPriceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogPayPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast expects that class to be
    // this type.
    return (DialogPayPriceBinding)bind(component, view, R.layout.dialog_pay_price);
  }
}
