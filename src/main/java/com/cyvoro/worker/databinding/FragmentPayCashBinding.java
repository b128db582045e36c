/*
 * Holds typed references to the views of the fragment_pay_cash layout, plus an int mode that the
 * subclass turns into view visibility, clickability and enablement on each rebind. The static
 * factories inflate or bind R.layout.fragment_pay_cash and cast the result to this type. The view
 * fields are set once in the constructor. mMode is the only mutable state: the subclass's setMode
 * writes it and getMode returns it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentPayCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final ImageView cameraDelete;

  @NonNull
  public final LinearLayout cameraItem1;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final TextView payNoTv;

  @NonNull
  public final EditText payNote;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final Spinner payTypeSp;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final TextView wechatTv;

  /**
   * Last value given to setMode. It defaults to 0, which the subclass treats as the mode with the
   * payment-method text views shown and the spinner enabled.
   */
  protected int mMode;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable local fields to track.
   */
  protected FragmentPayCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayTv, ImageView cameraDelete, LinearLayout cameraItem1, ImageView cameraIv,
      TextView payNoTv, EditText payNote, TextView payPriceTv, TextView payTimeTv, TextView payTv,
      Spinner payTypeSp, TextView photoTv, FrameLayout pictureContainer, TextView wechatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayTv = alipayTv;
    this.cameraDelete = cameraDelete;
    this.cameraItem1 = cameraItem1;
    this.cameraIv = cameraIv;
    this.payNoTv = payNoTv;
    this.payNote = payNote;
    this.payPriceTv = payPriceTv;
    this.payTimeTv = payTimeTv;
    this.payTv = payTv;
    this.payTypeSp = payTypeSp;
    this.photoTv = photoTv;
    this.pictureContainer = pictureContainer;
    this.wechatTv = wechatTv;
  }

  /**
   * The subclass stores the value in mMode and schedules a rebind; it does not touch the views
   * directly.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Overloads without a component use androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated ones take the
   * component explicitly.
   */
  @NonNull
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root view, and
    // it may be null.
    return (FragmentPayCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return (FragmentPayCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_cash, null, false, component);
  }

  public static FragmentPayCashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from fragment_pay_cash.
    return (FragmentPayCashBinding)bind(component, view, R.layout.fragment_pay_cash);
  }
}
