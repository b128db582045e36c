/*
 * Exposes the views of the dialog_sendback layout as final fields and provides static factories
 * that inflate that layout or bind an existing view to it. Each factory without a component
 * parameter passes DataBindingUtil's default component to its deprecated overload. That overload
 * does the work through ViewDataBinding.inflateInternal or bind. The subclass collects the twelve
 * views, including the custom AutoCompleteEditText and the androidx GridLayout, and passes them in
 * the constructor's parameter order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogSendbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialogCountTv;

  @NonNull
  public final TextView dialogMark3;

  /**
   * Typed as the project's own AutoCompleteEditText, so the layout must declare that class or the
   * subclass cast fails.
   */
  @NonNull
  public final AutoCompleteEditText dialogPartsName;

  @NonNull
  public final Spinner dialogTypeSp;

  @NonNull
  public final ImageButton minusIb;

  /**
   * This is androidx.gridlayout's GridLayout, not android.widget.GridLayout, and the layout must
   * use the same class.
   */
  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobtnBad;

  @NonNull
  public final RadioButton radiobtnGood;

  @NonNull
  public final EditText trackNoTv;

  @NonNull
  public final EditText trackNoteTv;

  /**
   * Each field is assigned once here, and callers read the fields directly after inflate or bind
   * returns.
   */
  protected DialogSendbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialogCountTv, TextView dialogMark3, AutoCompleteEditText dialogPartsName,
      Spinner dialogTypeSp, ImageButton minusIb, GridLayout partsPictures, ImageButton plusIb,
      RadioGroup radioGroup, RadioButton radiobtnBad, RadioButton radiobtnGood, EditText trackNoTv,
      EditText trackNoteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCountTv = dialogCountTv;
    this.dialogMark3 = dialogMark3;
    this.dialogPartsName = dialogPartsName;
    this.dialogTypeSp = dialogTypeSp;
    this.minusIb = minusIb;
    this.partsPictures = partsPictures;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radiobtnBad = radiobtnBad;
    this.radiobtnGood = radiobtnGood;
    this.trackNoTv = trackNoTv;
    this.trackNoteTv = trackNoteTv;
  }

  @NonNull
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_sendback and returns its binding. When attachToRoot is true, the
    // view is added to root immediately.
    return ViewDataBinding.<DialogSendbackBinding>inflateInternal(inflater, R.layout.dialog_sendback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogSendbackBinding>inflateInternal(inflater, R.layout.dialog_sendback, null, false, component);
  }

  public static DialogSendbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_sendback; a view from another layout does not yield
    // this type.
    return (DialogSendbackBinding)bind(component, view, R.layout.dialog_sendback);
  }
}
