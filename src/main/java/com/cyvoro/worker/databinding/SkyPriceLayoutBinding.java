/*
 * Holds the six views of the sky_price_layout resource and an int mode, with static factories that
 * inflate that layout or bind an existing view and cast the result to this type. The view fields
 * are set once in the constructor and never reassigned. setMode is left to the concrete binding,
 * which stores the value and applies it to the views.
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

public abstract class SkyPriceLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button dialogAction;
  @NonNull
  public final TextView dialogTitle;
  @NonNull
  public final EditText machineInnerfee;
  @NonNull
  public final EditText machinePartsfee;
  @NonNull
  public final TextView machineTotalprice;
  @NonNull
  public final EditText machineWarrantyfee;
  // variables
  protected int mMode;
  /**
   * The views arrive already resolved by the subclass; nothing is looked up here.
   */
  protected SkyPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogAction, TextView dialogTitle, EditText machineInnerfee, EditText machinePartsfee,
      TextView machineTotalprice, EditText machineWarrantyfee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogTitle = dialogTitle;
    this.machineInnerfee = machineInnerfee;
    this.machinePartsfee = machinePartsfee;
    this.machineTotalprice = machineTotalprice;
    this.machineWarrantyfee = machineWarrantyfee;
  }

  public abstract void setMode(int Mode);

  /**
   * This returns the value last stored by setMode, or 0 (the int default) if setMode was never
   * called.
   */
  public int getMode() {
    return mMode;
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. A null root is allowed, and
    // then no parent layout parameters apply.
    return (SkyPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return (SkyPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_price_layout, null, false, component);
  }

  public static SkyPriceLayoutBinding bind(@NonNull View view) {
    // This binds with the default component, as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the root of sky_price_layout, and the returned binding is cast to this
    // type.
    return (SkyPriceLayoutBinding)bind(component, view, R.layout.sky_price_layout);
  }
}
