/*
 * Declares the typed view handles and one bindable int, mode, for the accessory dialog layout,
 * plus static factories that inflate that layout or bind an existing view of it. The constructor
 * only stores the views it receives, so which view lands in which field depends on the argument
 * order a subclass uses. setMode is left to the subclass, which stores the value and schedules a
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogAccessoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionComplete;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout dealtypeLl;

  @NonNull
  public final Button dialogAction;

  @NonNull
  public final Button dialogActionStuff;

  @NonNull
  public final EditText dialogCountTv;

  @NonNull
  public final Spinner dialogDealtypeSp;

  @NonNull
  public final TextView dialogMark3;

  @NonNull
  public final AutoCompleteEditText dialogPartsName;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final EditText stuffPriceTv;

  @NonNull
  public final LinearLayout tracknoLl;

  @NonNull
  public final TextView tracknoTv;

  /**
   * Holds the last value given to setMode, and getMode returns it unchanged. It is 0 until set,
   * because Java zeroes int fields.
   */
  @Bindable
  protected int mMode;

  /**
   * Views must arrive in exactly this parameter order, and each one is stored in the field of the
   * same name. _localFieldCount goes to the parent, and the subclass shown passes 0 because it
   * observes no fields.
   */
  protected DialogAccessoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionComplete, LinearLayout bottomActionLayout, TextView content,
      LinearLayout dealtypeLl, Button dialogAction, Button dialogActionStuff,
      EditText dialogCountTv, Spinner dialogDealtypeSp, TextView dialogMark3,
      AutoCompleteEditText dialogPartsName, ImageButton minusIb, ImageButton plusIb,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, LinearLayout statusLl,
      TextView statusTv, EditText stuffPriceTv, LinearLayout tracknoLl, TextView tracknoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionComplete = actionComplete;
    this.bottomActionLayout = bottomActionLayout;
    this.content = content;
    this.dealtypeLl = dealtypeLl;
    this.dialogAction = dialogAction;
    this.dialogActionStuff = dialogActionStuff;
    this.dialogCountTv = dialogCountTv;
    this.dialogDealtypeSp = dialogDealtypeSp;
    this.dialogMark3 = dialogMark3;
    this.dialogPartsName = dialogPartsName;
    this.minusIb = minusIb;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.stuffPriceTv = stuffPriceTv;
    this.tracknoLl = tracknoLl;
    this.tracknoTv = tracknoTv;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static DialogAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil instead of taking one from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_accessory_layout under root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view, typed by the type
    // argument.
    return ViewDataBinding.<DialogAccessoryLayoutBinding>inflateInternal(inflater, R.layout.dialog_accessory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<DialogAccessoryLayoutBinding>inflateInternal(inflater, R.layout.dialog_accessory_layout, null, false, component);
  }

  public static DialogAccessoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated; the cast assumes the view came
    // from dialog_accessory_layout.
    return (DialogAccessoryLayoutBinding)bind(component, view, R.layout.dialog_accessory_layout);
  }
}
