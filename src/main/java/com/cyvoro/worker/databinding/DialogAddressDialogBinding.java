/*
 * Exposes the typed views of the address dialog layout, which are two buttons and three text
 * views, with no bindable variables. Static factories inflate dialog_address_dialog or bind an
 * existing view of it, using either the default component or one the caller gives.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView organAddress;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView userAddress;

  /**
   * Each view is stored in the field of the same name, so subclasses must pass the views in this
   * parameter order.
   */
  protected DialogAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, TextView organAddress, Button sure, TextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.organAddress = organAddress;
    this.sure = sure;
    this.userAddress = userAddress;
  }

  @NonNull
  public static DialogAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_address_dialog under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DialogAddressDialogBinding>inflateInternal(inflater, R.layout.dialog_address_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent.
    return ViewDataBinding.<DialogAddressDialogBinding>inflateInternal(inflater, R.layout.dialog_address_dialog, null, false, component);
  }

  public static DialogAddressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_address_dialog.
    return (DialogAddressDialogBinding)bind(component, view, R.layout.dialog_address_dialog);
  }
}
