package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Abstract binding for layout recy_new_cash. Each public field holds one view of that layout, is
 * never null, and is fixed once the constructor has run.
 */
public abstract class RecyNewCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView chenfaFeiyong;

  @NonNull
  public final TextView chenfaFeiyongS;

  @NonNull
  public final TextView fuwuFenchen;

  @NonNull
  public final TextView fuwuFenchenS;

  @NonNull
  public final TextView gongdanShoufei;

  @NonNull
  public final TextView gongdanShoufeiS;

  @NonNull
  public final TextView jiangliFeiyong;

  @NonNull
  public final TextView jiangliFeiyongS;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView partInfo;

  @NonNull
  public final TextView peijianFenchen;

  @NonNull
  public final TextView peijianFenchenS;

  @NonNull
  public final TextView realIncome;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView zhuanS;

  /**
   * The views must be passed in field declaration order, not layout order. All nineteen share the
   * type TextView, so two swapped arguments still compile but wire the wrong views.
   */
  protected RecyNewCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chenfaFeiyong, TextView chenfaFeiyongS, TextView fuwuFenchen,
      TextView fuwuFenchenS, TextView gongdanShoufei, TextView gongdanShoufeiS,
      TextView jiangliFeiyong, TextView jiangliFeiyongS, TextView orderNo, TextView orderNoS,
      TextView orderTime, TextView partInfo, TextView peijianFenchen, TextView peijianFenchenS,
      TextView realIncome, TextView userAddress, TextView userMobile, TextView userName,
      TextView zhuanS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chenfaFeiyong = chenfaFeiyong;
    this.chenfaFeiyongS = chenfaFeiyongS;
    this.fuwuFenchen = fuwuFenchen;
    this.fuwuFenchenS = fuwuFenchenS;
    this.gongdanShoufei = gongdanShoufei;
    this.gongdanShoufeiS = gongdanShoufeiS;
    this.jiangliFeiyong = jiangliFeiyong;
    this.jiangliFeiyongS = jiangliFeiyongS;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.orderTime = orderTime;
    this.partInfo = partInfo;
    this.peijianFenchen = peijianFenchen;
    this.peijianFenchenS = peijianFenchenS;
    this.realIncome = realIncome;
    this.userAddress = userAddress;
    this.userMobile = userMobile;
    this.userName = userName;
    this.zhuanS = zhuanS;
  }

  @NonNull
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so the plain overloads all end up in the
    // same deprecated path.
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
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.recy_new_cash is generated into this binding type.
    // Pointing it at another layout fails at runtime, not at compile time.
    return (RecyNewCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_cash, root, attachToRoot, component);
  }

  @NonNull
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} to get default the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and gets no layout params
    // from a parent.
    return (RecyNewCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_new_cash, null, false, component);
  }

  /**
   * The view must already have been inflated from recy_new_cash.
   */
  public static RecyNewCashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #bind(android.view.View)} to get default the DataBindingComponent.
   */
  @Deprecated
  public static RecyNewCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can pair the view with this binding before the cast.
    return (RecyNewCashBinding)bind(component, view, R.layout.recy_new_cash);
  }
}
