/*
 * Holds typed references to the four views of the dialog_check_order layout: two buttons and two
 * text views. It offers static inflate and bind entry points for that layout. Overloads without a
 * component argument forward to their twins with DataBindingUtil.getDefaultComponent(). The twins
 * pass R.layout.dialog_check_order to ViewDataBinding, which returns the matching binding. Only a
 * subclass can call the protected constructor, after it has found the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class DialogCheckOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fullContent;

  @NonNull
  public final Button sure;

  /**
   * The constructor stores the already located views without checks; _localFieldCount is the
   * number of observable slots ViewDataBinding should track, which the implementing subclass sets
   * to 0.
   */
  protected DialogCheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, TextView fullContent, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.fullContent = fullContent;
    this.sure = sure;
  }

  @NonNull
  public static DialogCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast, so the layout id must resolve to a
    // DialogCheckOrderBinding.
    return ViewDataBinding.<DialogCheckOrderBinding>inflateInternal(inflater, R.layout.dialog_check_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // parameters.
    return ViewDataBinding.<DialogCheckOrderBinding>inflateInternal(inflater, R.layout.dialog_check_order, null, false, component);
  }

  /**
   * view must be the root of a dialog_check_order inflation; the default component is used.
   */
  public static DialogCheckOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogCheckOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the binding registered for this layout id is a
    // DialogCheckOrderBinding.
    return (DialogCheckOrderBinding)bind(component, view, R.layout.dialog_check_order);
  }
}
