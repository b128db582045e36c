package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Abstract binding for recy_new_fucker_item: six TextViews and one CheckBox, each non-null and
 * fixed at construction.
 */
public abstract class RecyNewFuckerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView belong;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberS;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneS;

  /**
   * Arguments follow field declaration order. checkbox is second and is the only CheckBox; the
   * rest are TextViews, so a swap among those compiles but crosses the views.
   */
  protected RecyNewFuckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView belong, CheckBox checkbox, TextView name, TextView number, TextView numberS,
      TextView phone, TextView phoneS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belong = belong;
    this.checkbox = checkbox;
    this.name = name;
    this.number = number;
    this.numberS = numberS;
    this.phone = phone;
    this.phoneS = phoneS;
  }

  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to get default the
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only while this layout id is generated into this binding type.
    return (RecyNewFuckerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_fucker_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} to get default the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyNewFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root without parent layout params.
    return (RecyNewFuckerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_fucker_item, null, false, component);
  }

  /**
   * Only for a view already inflated from recy_new_fucker_item.
   */
  public static RecyNewFuckerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #bind(android.view.View)} to get default the DataBindingComponent.
   */
  @Deprecated
  public static RecyNewFuckerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyNewFuckerItemBinding)bind(component, view, R.layout.recy_new_fucker_item);
  }
}
