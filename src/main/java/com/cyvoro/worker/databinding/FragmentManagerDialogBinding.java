/*
 * Keeps references to the four ImageViews of the fragment_manager_dialog layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_manager_dialog. The forms that take a component are deprecated; the others
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentManagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView manageContentTv;

  @NonNull
  public final ImageView managerClose;

  @NonNull
  public final ImageView managerNo;

  @NonNull
  public final ImageView managerYes;

  /**
   * Called by a subclass once it has found the views; stores them in the final fields in parameter
   * order.
   */
  protected FragmentManagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView manageContentTv, ImageView managerClose, ImageView managerNo, ImageView managerYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageContentTv = manageContentTv;
    this.managerClose = managerClose;
    this.managerNo = managerNo;
    this.managerYes = managerYes;
  }

  @NonNull
  public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated root to parent only when attachToParent is true; parent may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerDialogBinding>inflateInternal(inflater, R.layout.fragment_manager_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentManagerDialogBinding>inflateInternal(inflater, R.layout.fragment_manager_dialog, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from fragment_manager_dialog rather than inflating it again.
   */
  public static FragmentManagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this layout's binding for
    // R.layout.fragment_manager_dialog.
    return (FragmentManagerDialogBinding)bind(component, view, R.layout.fragment_manager_dialog);
  }
}
