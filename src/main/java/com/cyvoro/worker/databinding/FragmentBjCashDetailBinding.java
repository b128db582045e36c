/*
 * Declares references to the twenty-three views of fragment_bj_cash_detail: nineteen TextViews, a
 * LinearLayout, a NestedScrollView, a FrameLayout and a Toolbar. It also provides static factories
 * that inflate the layout or bind an existing root. No binding variables are declared, so callers
 * read and write the views directly. A subclass supplies every view through the constructor, and
 * the final fields never change afterwards.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentBjCashDetailBinding extends ViewDataBinding {
  public final TextView accessoryDivided;

  public final TextView address;

  public final TextView amountTv;

  public final TextView date;

  public final LinearLayout idTransition;

  public final TextView intro;

  public final TextView jiaokuanShijian;

  public final TextView jiaokuanZongE;

  public final NestedScrollView orderDetailSv;

  public final TextView orderRemark;

  public final TextView orderType;

  public final TextView orderpriceTv;

  public final TextView otherPrice;

  public final TextView payNote;

  public final TextView paycashNo;

  public final TextView paycashType;

  public final TextView phoneNum;

  public final FrameLayout picContainer;

  public final TextView punishPrice;

  public final TextView rewardPrice;

  public final TextView serviceDivided;

  public final Toolbar toolbar;

  public final TextView username;

  /**
   * Parameters follow the fields' alphabetical order. Nineteen of them are TextView, so a subclass
   * that passes two of them in swapped order still compiles but stores the wrong view in each
   * field.
   */
  protected FragmentBjCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryDivided, TextView address, TextView amountTv, TextView date,
      LinearLayout idTransition, TextView intro, TextView jiaokuanShijian, TextView jiaokuanZongE,
      NestedScrollView orderDetailSv, TextView orderRemark, TextView orderType,
      TextView orderpriceTv, TextView otherPrice, TextView payNote, TextView paycashNo,
      TextView paycashType, TextView phoneNum, FrameLayout picContainer, TextView punishPrice,
      TextView rewardPrice, TextView serviceDivided, Toolbar toolbar, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryDivided = accessoryDivided;
    this.address = address;
    this.amountTv = amountTv;
    this.date = date;
    this.idTransition = idTransition;
    this.intro = intro;
    this.jiaokuanShijian = jiaokuanShijian;
    this.jiaokuanZongE = jiaokuanZongE;
    this.orderDetailSv = orderDetailSv;
    this.orderRemark = orderRemark;
    this.orderType = orderType;
    this.orderpriceTv = orderpriceTv;
    this.otherPrice = otherPrice;
    this.payNote = payNote;
    this.paycashNo = paycashNo;
    this.paycashType = paycashType;
    this.phoneNum = phoneNum;
    this.picContainer = picContainer;
    this.punishPrice = punishPrice;
    this.rewardPrice = rewardPrice;
    this.serviceDivided = serviceDivided;
    this.toolbar = toolbar;
    this.username = username;
  }

  /**
   * Uses the default component. The parent supplies layout parameters, and attachToRoot decides
   * whether the root is also added to it.
   */
  public static FragmentBjCashDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and casts the result of inflateInternal for
   * R.layout.fragment_bj_cash_detail to this type.
   */
  @Deprecated
  public static FragmentBjCashDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentBjCashDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bj_cash_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root itself.
   */
  public static FragmentBjCashDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBjCashDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false attachToRoot, so no container provides layout parameters.
    return (FragmentBjCashDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bj_cash_detail, null, false, component);
  }

  /**
   * The view must already be the root of fragment_bj_cash_detail.
   */
  public static FragmentBjCashDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBjCashDetailBinding bind(View view, Object component) {
    // Binds the view against this layout id with the given component and casts the result to this
    // type.
    return (FragmentBjCashDetailBinding)bind(component, view, R.layout.fragment_bj_cash_detail);
  }
}
