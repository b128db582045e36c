/*
 * Exposes twelve views of the dialog_inventory_filter layout as public final fields, including a
 * Spinner, several TextViews, LinearLayout containers and two buttons. Static factories inflate
 * the layout or wrap a tree inflated from it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which give
 * R.layout.dialog_inventory_filter to ViewDataBinding.inflateInternal or bind. The abstract
 * constructor just stores the views, and a subclass supplies them in field order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogInventoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout connectLinear;

  @NonNull
  public final TextView connectWay;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView gasOrigin;

  @NonNull
  public final LinearLayout gasOriginLinear;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Spinner installWay;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView productType;

  @NonNull
  public final Button sure;

  /**
   * The twelve views are passed by position after the three superclass arguments. Swapping two of
   * the same type, such as itemCode and productType, would still compile but would fill the wrong
   * fields.
   */
  protected DialogInventoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, ImageView close, LinearLayout connectLinear,
      TextView connectWay, TextView content, TextView gasOrigin, LinearLayout gasOriginLinear,
      LinearLayout installLl, Spinner installWay, TextView itemCode, TextView productType,
      Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.connectLinear = connectLinear;
    this.connectWay = connectWay;
    this.content = content;
    this.gasOrigin = gasOrigin;
    this.gasOriginLinear = gasOriginLinear;
    this.installLl = installLl;
    this.installWay = installWay;
    this.itemCode = itemCode;
    this.productType = productType;
    this.sure = sure;
  }

  @NonNull
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot are passed
    // through as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. With attachToRoot true the inflated view is also
    // added to root.
    return ViewDataBinding.<DialogInventoryFilterBinding>inflateInternal(inflater, R.layout.dialog_inventory_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is parentless inflation with no container involved, so the caller places getRoot().
    return ViewDataBinding.<DialogInventoryFilterBinding>inflateInternal(inflater, R.layout.dialog_inventory_filter, null, false, component);
  }

  public static DialogInventoryFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind. The layout id identifies
    // which layout the view tree came from.
    return (DialogInventoryFilterBinding)bind(component, view, R.layout.dialog_inventory_filter);
  }
}
