/*
 * Declares the view fields and static entry points for the dialog_update_new layout, whose views
 * include a NumberProgressBar, four buttons and a text view. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.dialog_update_new and casts
 * the result to this type. The view fields are final, so only a subclass passing them through the
 * protected constructor can fill them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.cyvoro.worker.R;

public abstract class DialogUpdateNewBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final Button cancel;

  public final Button negativeButton;

  public final NumberProgressBar numberProgressBar;

  public final Button positiveButton;

  public final Button sure;

  public final TextView textContent;

  /**
   * Each final field is assigned exactly once here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogUpdateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, Button cancel, Button negativeButton,
      NumberProgressBar numberProgressBar, Button positiveButton, Button sure,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.negativeButton = negativeButton;
    this.numberProgressBar = numberProgressBar;
    this.positiveButton = positiveButton;
    this.sure = sure;
    this.textContent = textContent;
  }

  /**
   * This overload and the other plain overloads delegate to the component-taking versions with
   * DataBindingUtil.getDefaultComponent(). Those versions are deprecated, so callers should use these.
   */
  public static DialogUpdateNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return (DialogUpdateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_new, root, attachToRoot, component);
  }

  public static DialogUpdateNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the view is inflated detached and without parent layout
    // parameters.
    return (DialogUpdateNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_new, null, false, component);
  }

  public static DialogUpdateNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNewBinding bind(View view, Object component) {
    // Wraps a view already inflated from dialog_update_new instead of inflating a new tree, so the
    // view must come from that layout.
    return (DialogUpdateNewBinding)bind(component, view, R.layout.dialog_update_new);
  }
}
