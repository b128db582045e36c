/*
 * Gives typed references to the two buttons and the text view of the dialog_notice layout. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each
 * non-deprecated factory forwards to its deprecated twin with DataBindingUtil's default component,
 * and that twin calls ViewDataBinding to build the concrete binding for R.layout.dialog_notice.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView textContent;

  /**
   * Subclasses pass in views already found in the inflated tree; the fields are final, so they
   * cannot be replaced after construction.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way root can supply
    // the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes that
    // class is this type.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
