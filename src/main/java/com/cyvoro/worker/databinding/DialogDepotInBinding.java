/*
 * Gives typed access to the dialog_depot_in layout. That access covers its spinners, edit text,
 * radio group and buttons, and two layouts, plus two nested bindings for included layouts: a
 * confirm/cancel row and a camera item. Static inflate and bind overloads without a component
 * argument forward to their twins with the default component. Those twins pass
 * R.layout.dialog_depot_in to ViewDataBinding. The protected constructor stores the found views
 * and links both nested bindings to this one, so work on this binding can reach them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogDepotInBinding extends ViewDataBinding {
  /**
   * A whole child binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Spinner descSp;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final EditText oaEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout screenLl;

  /**
   * Child binding for the included camera item layout, linked to this binding in the constructor.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  /**
   * Parameters arrive in a fixed order that the subclass must match; _localFieldCount is 2 there,
   * one slot per nested binding.
   */
  protected DialogDepotInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, Spinner descSp, LinearLayout insuranceOutLl,
      EditText oaEt, Spinner originSp, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioYes, LinearLayout screenLl, SkyCameraItemBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    // setContainedBinding records this binding as btnLayout's container, so requests from the
    // child to rebind go through this parent rather than being scheduled alone.
    setContainedBinding(this.btnLayout);
    this.descSp = descSp;
    this.insuranceOutLl = insuranceOutLl;
    this.oaEt = oaEt;
    this.originSp = originSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.screenLl = screenLl;
    this.skyCameraLayout = skyCameraLayout;
    // Done after the field is assigned, so the same container link applies to the camera item
    // binding.
    setContainedBinding(this.skyCameraLayout);
  }

  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast, so the layout id must map to a DialogDepotInBinding.
    return ViewDataBinding.<DialogDepotInBinding>inflateInternal(inflater, R.layout.dialog_depot_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and lacks container layout parameters.
    return ViewDataBinding.<DialogDepotInBinding>inflateInternal(inflater, R.layout.dialog_depot_in, null, false, component);
  }

  /**
   * view must be the root of a dialog_depot_in inflation.
   */
  public static DialogDepotInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogDepotInBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only while this layout id is registered to a DialogDepotInBinding.
    return (DialogDepotInBinding)bind(component, view, R.layout.dialog_depot_in);
  }
}
