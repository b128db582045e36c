/*
 * Declares typed view handles for the fragment_gree_order_detail layout, plus static factories
 * that inflate that layout or wrap a view already built from it. Every inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument fill in the default component from DataBindingUtil; the
 * overloads that take an explicit component are deprecated. The fields are final and set once in
 * the constructor, so a handle never changes for the life of a binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public abstract class FragmentGreeOrderDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView dakongMobile;

  @NonNull
  public final TextView dakongName;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final LinearLayout fileLinearParent;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerMobile;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final TextView manageMobile;

  @NonNull
  public final TextView manageName;

  @NonNull
  public final LinearLayout noteLine;

  @NonNull
  public final TextView orderCreator;

  @NonNull
  public final TextView orderCreatorPhone;

  @NonNull
  public final TextView orderOrigin;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final LinearLayout partLinear;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView problemDescription;

  @NonNull
  public final TextView projectNo;

  @NonNull
  public final LinearLayout saleLinear;

  @NonNull
  public final TextView saleNo;

  @NonNull
  public final TextView serviceFangshi;

  @NonNull
  public final LinearLayout serviceLinear;

  @NonNull
  public final TextView serviceXiangmu;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topParent;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView zuoyeMobile;

  @NonNull
  public final TextView zuoyeName;

  /**
   * The arguments come in the same order as the fields, which is alphabetical by field name. Most
   * arguments are TextView or LinearLayout, so two same-typed arguments swapped at a call would
   * still compile and would bind each field to the other's view. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields; FragmentGreeOrderDetailBindingImpl
   * passes 0.
   */
  protected FragmentGreeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TextView actionRight, TextView address, TextView arriveTime,
      LinearLayout bottomLinear, LinearLayout createLinear, TextView dakongMobile,
      TextView dakongName, LinearLayout fileLinear, LinearLayout fileLinearParent, TextView header,
      TextView headerMobile, TextView inputNote, TextView manageMobile, TextView manageName,
      LinearLayout noteLine, TextView orderCreator, TextView orderCreatorPhone,
      TextView orderOrigin, TextView orderState, LinearLayout partLinear, LinearLayout picLayout,
      TextView problemDescription, TextView projectNo, LinearLayout saleLinear, TextView saleNo,
      TextView serviceFangshi, LinearLayout serviceLinear, TextView serviceXiangmu, Toolbar toolbar,
      ChildClickableLinearLayout topParent, TextView totalPrice, TextView zuoyeMobile,
      TextView zuoyeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.address = address;
    this.arriveTime = arriveTime;
    this.bottomLinear = bottomLinear;
    this.createLinear = createLinear;
    this.dakongMobile = dakongMobile;
    this.dakongName = dakongName;
    this.fileLinear = fileLinear;
    this.fileLinearParent = fileLinearParent;
    this.header = header;
    this.headerMobile = headerMobile;
    this.inputNote = inputNote;
    this.manageMobile = manageMobile;
    this.manageName = manageName;
    this.noteLine = noteLine;
    this.orderCreator = orderCreator;
    this.orderCreatorPhone = orderCreatorPhone;
    this.orderOrigin = orderOrigin;
    this.orderState = orderState;
    this.partLinear = partLinear;
    this.picLayout = picLayout;
    this.problemDescription = problemDescription;
    this.projectNo = projectNo;
    this.saleLinear = saleLinear;
    this.saleNo = saleNo;
    this.serviceFangshi = serviceFangshi;
    this.serviceLinear = serviceLinear;
    this.serviceXiangmu = serviceXiangmu;
    this.toolbar = toolbar;
    this.topParent = topParent;
    this.totalPrice = totalPrice;
    this.zuoyeMobile = zuoyeMobile;
    this.zuoyeName = zuoyeName;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes on the layout's
    // root view.
    return ViewDataBinding.<FragmentGreeOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_gree_order_detail, null, false, bindingComponent);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout params from it. attachToRoot then
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGreeOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_gree_order_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_gree_order_detail instead of creating new views.
   * The returned fields point at views inside that tree.
   */
  @NonNull
  public static FragmentGreeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGreeOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a binding for this layout id.
    return (FragmentGreeOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_gree_order_detail);
  }
}
