/*
 * Exposes nine views of the dialog_downloading layout as public final fields, among them a
 * NumberProgressBar, two buttons and an EditText. Static factories inflate the layout or wrap a
 * view tree inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * R.layout.dialog_downloading to ViewDataBinding.inflateInternal or bind. The abstract constructor
 * only stores the views and leaves their lookup to a subclass.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.cyvoro.worker.R;

public abstract class DialogDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final EditText dialogMessageEt;

  @NonNull
  public final LinearLayout dialogNoteLl;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button negativeButton;

  /**
   * The field is typed as the library's NumberProgressBar, so the subclass cast from the inflated
   * tree succeeds only if the layout declares that class or a subclass of it.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final Button positiveButton;

  protected DialogDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout dialogContent, TextView dialogMessage,
      EditText dialogMessageEt, LinearLayout dialogNoteLl, TextView dialogTitle,
      Button negativeButton, NumberProgressBar numberProgressBar, Button positiveButton) {
    // Superclass setup comes first, as Java requires. The nine views then arrive in field order,
    // and each is assigned exactly once because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogMessageEt = dialogMessageEt;
    this.dialogNoteLl = dialogNoteLl;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.numberProgressBar = numberProgressBar;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class through
    // the explicit type argument.
    return ViewDataBinding.<DialogDownloadingBinding>inflateInternal(inflater, R.layout.dialog_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation happens without a parent container, so no parent layout params are applied and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<DialogDownloadingBinding>inflateInternal(inflater, R.layout.dialog_downloading, null, false, component);
  }

  public static DialogDownloadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type. Passing the view
    // together with the layout id ties the tree to dialog_downloading.
    return (DialogDownloadingBinding)bind(component, view, R.layout.dialog_downloading);
  }
}
