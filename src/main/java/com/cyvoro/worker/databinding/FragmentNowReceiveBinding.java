/*
 * Declares sixteen typed view handles for the fragment_now_receive layout: eight TextViews, two
 * EditTexts, two Spinners, an ImageView, a LinearLayout, a ProgressBar and a Toolbar. Static
 * factories either inflate that layout or wrap a view already inflated from it, and each returns
 * the concrete binding the library builds for it. The non-deprecated overloads pass
 * DataBindingUtil's default component. The constructor only stores the views, so callers read and
 * change them directly through these final fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentNowReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView detail;

  /**
   * This binding never sets or reads the text. Callers get the current input through getText() on
   * this field.
   */
  @NonNull
  public final EditText expressNo;

  @NonNull
  public final TextView expressNoS;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final EditText inputBox;

  /**
   * One of two Spinner handles. This binding sets neither its adapter nor its selection.
   */
  @NonNull
  public final Spinner kuaidiGongsiSpinner;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoS;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveDepotS;

  @NonNull
  public final Spinner receiveDepotSpinner;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in field-name order, count through toolbar. The subclass must pass each slot
   * cast to the type declared here, or the cast fails during construction.
   */
  protected FragmentNowReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countS, LinearLayout createLinear, TextView detail,
      EditText expressNo, TextView expressNoS, ImageView goScan, EditText inputBox,
      Spinner kuaidiGongsiSpinner, TextView orderNo, TextView orderNoS, ProgressBar progress,
      TextView receiveDepotS, Spinner receiveDepotSpinner, TextView submit, Toolbar toolbar) {
    // _localFieldCount is passed on unchanged and is the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countS = countS;
    this.createLinear = createLinear;
    this.detail = detail;
    this.expressNo = expressNo;
    this.expressNoS = expressNoS;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.orderNo = orderNo;
    this.orderNoS = orderNoS;
    this.progress = progress;
    this.receiveDepotS = receiveDepotS;
    this.receiveDepotSpinner = receiveDepotSpinner;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component so the caller need not
    // pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With a null root
    // nothing is attached and no layout params are taken from a parent.
    return (FragmentNowReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add getRoot() to a
    // container.
    return (FragmentNowReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_receive, null, false, component);
  }

  public static FragmentNowReceiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_now_receive. No new views are created.
    return (FragmentNowReceiveBinding)bind(component, view, R.layout.fragment_now_receive);
  }
}
