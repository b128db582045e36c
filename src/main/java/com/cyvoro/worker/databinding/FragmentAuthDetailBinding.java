/*
 * Declares the eight views and the two variables, mode and order, of the auth detail layout, plus
 * static factories that inflate the layout or bind an existing view. Subclasses fill the view
 * fields through the constructor and implement setMode and setOrder. The getters only read the
 * protected fields that those setters write.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentAuthDetailBinding extends ViewDataBinding {
  public final TextView actionBtn;

  public final TextView authState;

  public final TextView companyNameTv;

  public final EditText factoryNo1;

  public final EditText factoryNo2;

  public final EditText factoryNo3;

  public final TextView idTv;

  public final TextView ownerNameTv;

  protected int mMode;

  protected OrderModel mOrder;

  /**
   * Each argument is assigned to the matching final field, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected FragmentAuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView authState, TextView companyNameTv, EditText factoryNo1,
      EditText factoryNo2, EditText factoryNo3, TextView idTv, TextView ownerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.authState = authState;
    this.companyNameTv = companyNameTv;
    this.factoryNo1 = factoryNo1;
    this.factoryNo2 = factoryNo2;
    this.factoryNo3 = factoryNo3;
    this.idTv = idTv;
    this.ownerNameTv = ownerNameTv;
  }

  /**
   * Abstract, so each implementation decides whether a new mode leads to a rebind.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel Order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentAuthDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated unattached.
   */
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentAuthDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must be the root of fragment_auth_detail.
   */
  public static FragmentAuthDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDetailBinding bind(View view, Object component) {
    return (FragmentAuthDetailBinding)bind(component, view, R.layout.fragment_auth_detail);
  }
}
