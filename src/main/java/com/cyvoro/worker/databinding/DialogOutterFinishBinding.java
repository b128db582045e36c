/*
 * Holds typed references to the views of the dialog_outter_finish layout: spinners, text inputs,
 * plus and minus image buttons, a yes/no radio group and several LinearLayout sections. It also
 * exposes an included confirm/cancel bar as its own ConfirmCancelLayoutBinding. The static inflate
 * and bind factories forward to ViewDataBinding, using DataBindingUtil's default component unless
 * one is given. The library then creates the concrete subclass, which finds each view and passes
 * it to the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogOutterFinishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brokenLl;

  /**
   * This is the binding of the included confirm/cancel layout, not a plain View, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Button checkFaultplaceBtn;

  @NonNull
  public final LinearLayout claimLl;

  @NonNull
  public final EditText dialogCountTv;

  @NonNull
  public final Spinner factorySp;

  @NonNull
  public final LinearLayout faultPlaceLl;

  @NonNull
  public final TextView faultPlaceTv;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final Spinner partsSp;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final Button saomaIv2;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchScreenBtn;

  @NonNull
  public final Spinner serviceSp;

  @NonNull
  public final LinearLayout xiupinLinear;

  /**
   * Parameters come in alphabetical field order. The subclass pulls each one from its slot in the
   * mapped view array, so a change to this list must be matched on both sides.
   */
  protected DialogOutterFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brokenLl, ConfirmCancelLayoutBinding btnLayout, Button checkFaultplaceBtn,
      LinearLayout claimLl, EditText dialogCountTv, Spinner factorySp, LinearLayout faultPlaceLl,
      TextView faultPlaceTv, TextView finishMarkTv, EditText machineNoEt, ImageButton minusIb,
      EditText noteEt, Spinner originSp, Spinner partsSp, ImageButton plusIb,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, Button saomaIv2,
      LinearLayout screenLl, TextView screenNameEt, Button searchScreenBtn, Spinner serviceSp,
      LinearLayout xiupinLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokenLl = brokenLl;
    this.btnLayout = btnLayout;
    // Registers the included binding as a child of this one, so the library ties its rebinding to
    // this binding. This must come after the assignment above, since it reads the field.
    setContainedBinding(this.btnLayout);
    this.checkFaultplaceBtn = checkFaultplaceBtn;
    this.claimLl = claimLl;
    this.dialogCountTv = dialogCountTv;
    this.factorySp = factorySp;
    this.faultPlaceLl = faultPlaceLl;
    this.faultPlaceTv = faultPlaceTv;
    this.finishMarkTv = finishMarkTv;
    this.machineNoEt = machineNoEt;
    this.minusIb = minusIb;
    this.noteEt = noteEt;
    this.originSp = originSp;
    this.partsSp = partsSp;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.saomaIv2 = saomaIv2;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchScreenBtn = searchScreenBtn;
    this.serviceSp = serviceSp;
    this.xiupinLinear = xiupinLinear;
  }

  @NonNull
  public static DialogOutterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogOutterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params for the top-level view, and
    // the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_outter_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogOutterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from the XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_outter_finish, null, false, component);
  }

  public static DialogOutterFinishBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogOutterFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by layout id for a view that is already inflated; the cast
    // assumes that class extends this one.
    return (DialogOutterFinishBinding)bind(component, view, R.layout.dialog_outter_finish);
  }
}
