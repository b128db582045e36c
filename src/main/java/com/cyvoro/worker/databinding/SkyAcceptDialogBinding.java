/*
 * Holds the views of the sky_accept_dialog layout and provides static factories that inflate or
 * wrap it. The views include a result Spinner, a date text, a note field of the app's
 * AutoCompleteEditText type, an extra input and a pay-cash button. Every factory path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sky_accept_dialog. Subclasses supply each
 * view through the protected constructor, which keeps it in a final field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyAcceptDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final Spinner dialogResultSp;

  @NonNull
  public final EditText extraEt;

  @NonNull
  public final LinearLayout extraLl;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final AutoCompleteEditText noteComments;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteRemark;

  @NonNull
  public final LinearLayout partsOriginLl;

  @NonNull
  public final Button payCashBtn;

  @NonNull
  public final LinearLayout realTime;

  /**
   * Views are listed in the alphabetical order of their field names. Neighbouring LinearLayout and
   * TextView parameters share types, so a misordered argument compiles yet binds the wrong view.
   */
  protected SkyAcceptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTitle, Spinner dialogResultSp, EditText extraEt, LinearLayout extraLl,
      TextView machineDateEt, AutoCompleteEditText noteComments, LinearLayout noteLl,
      TextView noteRemark, LinearLayout partsOriginLl, Button payCashBtn, LinearLayout realTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTitle = confirmTitle;
    this.dialogResultSp = dialogResultSp;
    this.extraEt = extraEt;
    this.extraLl = extraLl;
    this.machineDateEt = machineDateEt;
    this.noteComments = noteComments;
    this.noteLl = noteLl;
    this.noteRemark = noteRemark;
    this.partsOriginLl = partsOriginLl;
    this.payCashBtn = payCashBtn;
    this.realTime = realTime;
  }

  /**
   * Delegates to the four-argument overload; with a null root, attachToRoot has no parent to
   * attach to.
   */
  @NonNull
  public static SkyAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return (SkyAcceptDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_accept_dialog, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy, because the two-argument overload inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static SkyAcceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkyAcceptDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_accept_dialog, null, false, component);
  }

  /**
   * Wraps an existing view inflated from sky_accept_dialog rather than creating new views.
   */
  public static SkyAcceptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the Object component straight to ViewDataBinding.bind with this layout's id.
   */
  @Deprecated
  public static SkyAcceptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkyAcceptDialogBinding)bind(component, view, R.layout.sky_accept_dialog);
  }
}
