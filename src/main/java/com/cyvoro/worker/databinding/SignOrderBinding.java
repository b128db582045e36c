/*
 * Declares the view references of the sign_order layout: inputs for a logistics number, sender
 * name, address and mobile, and receiver name and mobile, with their marks and rows, a scan
 * button, a title and a line. It also provides the static factories that create or wrap a binding
 * for that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.sign_order, and the non-deprecated ones first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which keeps each one in a final field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class SignOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout logisticsnoLl;

  @NonNull
  public final TextView logisticsnoMark;

  @NonNull
  public final EditText logisticsnoTv;

  @NonNull
  public final EditText receiveMobileTv;

  @NonNull
  public final LinearLayout receiveMoblieLl;

  @NonNull
  public final TextView receiveMoblieMark;

  @NonNull
  public final LinearLayout receiveNameLl;

  @NonNull
  public final TextView receiveNameMark;

  @NonNull
  public final EditText receiveNameTv;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final LinearLayout sendAddressLl;

  @NonNull
  public final TextView sendAddressMark;

  @NonNull
  public final EditText sendAddressTv;

  @NonNull
  public final LinearLayout sendMobileLl;

  @NonNull
  public final TextView sendMobileMark;

  @NonNull
  public final EditText sendMobileTv;

  @NonNull
  public final LinearLayout sendNameLl;

  @NonNull
  public final TextView sendNameMark;

  @NonNull
  public final EditText sendNameTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Many
   * neighbours share a type, so a caller that swaps two of them still compiles but binds the wrong
   * view.
   */
  protected SignOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, View line, LinearLayout logisticsnoLl, TextView logisticsnoMark,
      EditText logisticsnoTv, EditText receiveMobileTv, LinearLayout receiveMoblieLl,
      TextView receiveMoblieMark, LinearLayout receiveNameLl, TextView receiveNameMark,
      EditText receiveNameTv, Button scanBtn, LinearLayout sendAddressLl, TextView sendAddressMark,
      EditText sendAddressTv, LinearLayout sendMobileLl, TextView sendMobileMark,
      EditText sendMobileTv, LinearLayout sendNameLl, TextView sendNameMark, EditText sendNameTv) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.logisticsnoLl = logisticsnoLl;
    this.logisticsnoMark = logisticsnoMark;
    this.logisticsnoTv = logisticsnoTv;
    this.receiveMobileTv = receiveMobileTv;
    this.receiveMoblieLl = receiveMoblieLl;
    this.receiveMoblieMark = receiveMoblieMark;
    this.receiveNameLl = receiveNameLl;
    this.receiveNameMark = receiveNameMark;
    this.receiveNameTv = receiveNameTv;
    this.scanBtn = scanBtn;
    this.sendAddressLl = sendAddressLl;
    this.sendAddressMark = sendAddressMark;
    this.sendAddressTv = sendAddressTv;
    this.sendMobileLl = sendMobileLl;
    this.sendMobileMark = sendMobileMark;
    this.sendMobileTv = sendMobileTv;
    this.sendNameLl = sendNameLl;
    this.sendNameMark = sendNameMark;
    this.sendNameTv = sendNameTv;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; otherwise root at most supplies
   * layout parameters.
   */
  @NonNull
  public static SignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_order, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view's XML layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static SignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy.
    return (SignOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from sign_order instead of inflating a new one.
   */
  public static SignOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as Object and passes it on as given; the public overloads use the
   * default component instead.
   */
  @Deprecated
  public static SignOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignOrderBinding)bind(component, view, R.layout.sign_order);
  }
}
