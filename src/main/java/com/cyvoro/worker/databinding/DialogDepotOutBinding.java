/*
 * Gives typed access to the dialog_depot_out layout: its radio group and three radio buttons,
 * spinner, edit text, scan button and two layouts. It also holds the nested binding of an included
 * confirm/cancel row. Static inflate and bind overloads without a component argument forward to
 * their twins with the default component. Those twins pass R.layout.dialog_depot_out to
 * ViewDataBinding. The protected constructor stores the found views and makes this binding the
 * container of the nested row binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class DialogDepotOutBinding extends ViewDataBinding {
  /**
   * A child binding for the included button row, not a plain view.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final EditText logisticsNoEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  /**
   * A third choice in radioGroup beside radioYes and radioNo.
   */
  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final Button saomaIv;

  /**
   * Argument order is fixed and must match the subclass call; _localFieldCount is 1 there, for the
   * single nested binding.
   */
  protected DialogDepotOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, LinearLayout emailLl, LinearLayout insuranceOutLl,
      EditText logisticsNoEt, Spinner originSp, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioOther, RadioButton radioYes, Button saomaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    // Links btnLayout to this binding as its container, so the child's rebind requests are routed
    // through here.
    setContainedBinding(this.btnLayout);
    this.emailLl = emailLl;
    this.insuranceOutLl = insuranceOutLl;
    this.logisticsNoEt = logisticsNoEt;
    this.originSp = originSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioOther = radioOther;
    this.radioYes = radioYes;
    this.saomaIv = saomaIv;
  }

  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; when attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast, so the layout id must map to a DialogDepotOutBinding.
    return ViewDataBinding.<DialogDepotOutBinding>inflateInternal(inflater, R.layout.dialog_depot_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is detached with no container layout parameters.
    return ViewDataBinding.<DialogDepotOutBinding>inflateInternal(inflater, R.layout.dialog_depot_out, null, false, component);
  }

  /**
   * view must be the root of a dialog_depot_out inflation.
   */
  public static DialogDepotOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogDepotOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only while this layout id is registered to a DialogDepotOutBinding.
    return (DialogDepotOutBinding)bind(component, view, R.layout.dialog_depot_out);
  }
}
