/*
 * Declares eight typed view handles for the fragment_now_send layout: five TextViews, a
 * LinearLayout, a ProgressBar and a Toolbar. Static factories either inflate that layout or wrap a
 * view already inflated from it, returning the concrete binding the library builds for it. The
 * non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentNowSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in field-name order, count through toolbar. The subclass must cast each slot
   * to the type declared here, or construction fails with a cast error.
   */
  protected FragmentNowSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countS, LinearLayout createLinear, TextView orderNo,
      TextView orderNoS, ProgressBar progress, TextView submit, Toolbar toolbar) {
    // _localFieldCount is the number of observed fields and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countS = countS;
    this.createLinear = createLinear;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With a null root
    // nothing is attached and no layout params are taken from a parent.
    return (FragmentNowSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must place getRoot() in
    // a container.
    return (FragmentNowSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_send, null, false, component);
  }

  public static FragmentNowSendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_now_send. No new views are created.
    return (FragmentNowSendBinding)bind(component, view, R.layout.fragment_now_send);
  }
}
