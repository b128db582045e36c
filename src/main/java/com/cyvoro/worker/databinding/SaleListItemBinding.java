/*
 * Holds typed references to the seven views of the sale_list_item layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper given R.layout.sale_list_item. The concrete object that
 * helper returns fills the final fields through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

/**
 * Abstract, so the concrete subclass supplies the view lookups while callers use only these fields
 * and the static factories.
 */
public abstract class SaleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView getService;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView realMoney;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchOut;

  /**
   * Parameters arrive in alphabetical field order rather than slot order; the subclass picks each
   * one from its binding slot, so the pairing there must match this parameter list exactly.
   */
  protected SaleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getService, ImageView image, TextView money, TextView nums, TextView realMoney,
      TextView title, TextView watchOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getService = getService;
    this.image = image;
    this.money = money;
    this.nums = nums;
    this.realMoney = realMoney;
    this.title = title;
    this.watchOut = watchOut;
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (SaleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sale_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root view's layout parameters are not resolved
    // against any container.
    return (SaleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sale_list_item, null, false, component);
  }

  public static SaleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating, so the view must be the root of a
    // sale_list_item layout.
    return (SaleListItemBinding)bind(component, view, R.layout.sale_list_item);
  }
}
