/*
 * Declares the typed handle for inventory_action_layout: three button fields, the bound
 * InventoryModel and int mode, and static inflate and bind entry points that return
 * InventoryActionLayoutBinding instances. Subclasses implement setModel and setMode to store the
 * value and trigger a rebind that sets the buttons' visibility. The getters return the last stored
 * values.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;

public abstract class InventoryActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionLeft;

  @NonNull
  public final Button actionNone;

  /**
   * Last value passed to setModel. Null is accepted, and the implementation then hides all three
   * action buttons.
   */
  protected InventoryModel mModel;

  /**
   * Last value passed to setMode; in the implementation only 0 leaves the layout's root visible.
   */
  protected int mMode;

  /**
   * Stores the views found by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected InventoryActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionCancel, Button actionLeft, Button actionNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionLeft = actionLeft;
    this.actionNone = actionNone;
  }

  public abstract void setModel(@Nullable InventoryModel model);

  @Nullable
  public InventoryModel getModel() {
    return mModel;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.inventory_action_layout; the cast relies on that layout mapping to this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventoryActionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventory_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static InventoryActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InventoryActionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventory_action_layout, null, false, component);
  }

  @NonNull
  public static InventoryActionLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view of this layout that already exists instead of inflating one.
   */
  @Deprecated
  @NonNull
  public static InventoryActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryActionLayoutBinding)bind(component, view, R.layout.inventory_action_layout);
  }
}
