/*
 * Holds the cancel and confirm buttons of the action dialog layout and three bindable values:
 * cancel text, confirm text and an int mode. The setters are abstract and each getter returns the
 * stored field. Static inflate and bind factories build the binding for dialog_action_layout,
 * using either the default component or one the caller gives.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * The subclass shown shows a string resource on the button whenever this text or mConfirm is
   * null or empty.
   */
  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  /**
   * Starts at 0 because Java zeroes int fields. In the subclass shown, 0 is the only value that
   * keeps the root visible.
   */
  @Bindable
  protected int mMode;

  /**
   * The two buttons are stored in parameter order, so the cancel button must be passed before the
   * confirm button.
   */
  protected DialogActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  public abstract void setCancel(String cancel);

  public String getCancel() {
    return mCancel;
  }

  public abstract void setConfirm(String confirm);

  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_action_layout under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DialogActionLayoutBinding>inflateInternal(inflater, R.layout.dialog_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent.
    return ViewDataBinding.<DialogActionLayoutBinding>inflateInternal(inflater, R.layout.dialog_action_layout, null, false, component);
  }

  public static DialogActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_action_layout.
    return (DialogActionLayoutBinding)bind(component, view, R.layout.dialog_action_layout);
  }
}
