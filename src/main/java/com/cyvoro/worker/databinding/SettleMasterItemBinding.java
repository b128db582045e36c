/*
 * Binds the settle_master_item layout, exposing its name and total labels, its editable fields
 * with their row containers, and two layout variables: an int mode and an OrderModel order. The
 * setters are abstract and left to the concrete subclass, while the getters return the protected
 * fields mMode and mOrder. Static factories inflate R.layout.settle_master_item or bind an
 * existing instance through ViewDataBinding helpers.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class SettleMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView masterNameTv;

  @NonNull
  public final TextView masterTotalTv;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final EditText otherTv;

  @NonNull
  public final LinearLayout punishLl;

  @NonNull
  public final EditText punishTv;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final EditText rewardTv;

  @NonNull
  public final LinearLayout ruleLl;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final EditText serviceTv;

  /**
   * Holds 0 until a value is stored, since it is a plain int field with no initializer.
   */
  protected int mMode;

  /**
   * Holds null until an order is stored, so getOrder can return null.
   */
  protected OrderModel mOrder;

  /**
   * Takes eleven views in alphabetical field order; the subclass decides which binding slot each
   * one comes from.
   */
  protected SettleMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView masterNameTv, TextView masterTotalTv, LinearLayout otherLl, EditText otherTv,
      LinearLayout punishLl, EditText punishTv, LinearLayout rewardLl, EditText rewardTv,
      LinearLayout ruleLl, TextView ruleTv, EditText serviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterNameTv = masterNameTv;
    this.masterTotalTv = masterTotalTv;
    this.otherLl = otherLl;
    this.otherTv = otherTv;
    this.punishLl = punishLl;
    this.punishTv = punishTv;
    this.rewardLl = rewardLl;
    this.rewardTv = rewardTv;
    this.ruleLl = ruleLl;
    this.ruleTv = ruleTv;
    this.serviceTv = serviceTv;
  }

  /**
   * getMode only reflects what an implementation of this setter writes into mMode.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * getOrder only reflects what an implementation of this setter writes into mOrder.
   */
  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static SettleMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettleMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return (SettleMasterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_master_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettleMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettleMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are left unresolved.
    return (SettleMasterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_master_item, null, false, component);
  }

  public static SettleMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettleMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a settle_master_item layout.
    return (SettleMasterItemBinding)bind(component, view, R.layout.settle_master_item);
  }
}
