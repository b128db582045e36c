/*
 * Exposes typed references to the dialog_price_detail layout's views: two buttons, a close
 * ImageView, three LinearLayout sections, a content text view and eleven numbered TextViews. The
 * static inflate and bind factories resolve the layout by id through ViewDataBinding. They pass
 * DataBindingUtil's default component when none is given, and the library creates the concrete
 * subclass that fills the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout connectLinear;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout gasOriginLinear;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Button sure;

  /**
   * The numbered fields sort as text1, text10, text11, text2 and so on, which is also the
   * constructor's parameter order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Parameters follow that same string-sorted order, so a subclass must pass text10 and text11
   * right after text1. Since all of them are TextViews, a mismatch would still compile and
   * silently swap which view each field points to.
   */
  protected DialogPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, LinearLayout connectLinear, TextView content,
      LinearLayout gasOriginLinear, LinearLayout installLl, Button sure, TextView text1,
      TextView text10, TextView text11, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.connectLinear = connectLinear;
    this.content = content;
    this.gasOriginLinear = gasOriginLinear;
    this.installLl = installLl;
    this.sure = sure;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root or only takes its layout params
    // from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_price_detail, null, false, component);
  }

  public static DialogPriceDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast expects that class to be
    // this type.
    return (DialogPriceDetailBinding)bind(component, view, R.layout.dialog_price_detail);
  }
}
