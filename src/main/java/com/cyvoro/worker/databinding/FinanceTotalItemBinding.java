/*
 * Abstract binding for the finance_total_item layout: it holds seven views, two editable total
 * fields, four total text views and a frame container, plus a mode and an OrderModel that
 * subclasses assign through the abstract setters. The getters return whatever was last stored.
 * Static inflate and bind methods create the binding from that layout or attach it to a view
 * already inflated from it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FinanceTotalItemBinding extends ViewDataBinding {
  public final EditText cashTotalTv;

  public final TextView factoryTotalTv;

  public final FrameLayout financeContainer;

  public final TextView financeTotalTv;

  public final EditText outTotalTv;

  public final TextView partsTotalTv;

  public final TextView serviceTotalTv;

  /**
   * Holds 0 until a subclass setter assigns it, since an int field defaults to zero.
   */
  protected int mMode;

  /**
   * Stays null until a subclass setter assigns it.
   */
  protected OrderModel mOrder;

  protected FinanceTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cashTotalTv, TextView factoryTotalTv, FrameLayout financeContainer,
      TextView financeTotalTv, EditText outTotalTv, TextView partsTotalTv, TextView serviceTotalTv) {
    // The view fields are final, so each reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTotalTv = cashTotalTv;
    this.factoryTotalTv = factoryTotalTv;
    this.financeContainer = financeContainer;
    this.financeTotalTv = financeTotalTv;
    this.outTotalTv = outTotalTv;
    this.partsTotalTv = partsTotalTv;
    this.serviceTotalTv = serviceTotalTv;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() to the deprecated form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters; when attachToRoot is true the inflated view is also added
    // to it.
    return (FinanceTotalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finance_total_item, root, attachToRoot, component);
  }

  public static FinanceTotalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return (FinanceTotalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finance_total_item, null, false, component);
  }

  public static FinanceTotalItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceTotalItemBinding bind(View view, Object component) {
    // The cast relies on the binding registered for R.layout.finance_total_item being a
    // FinanceTotalItemBinding.
    return (FinanceTotalItemBinding)bind(component, view, R.layout.finance_total_item);
  }
}
