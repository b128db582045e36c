/*
 * Binds the recy_goods_send_snap layout, exposing fourteen views: three image views, three edit
 * texts, one spinner and seven text views. Instances come from the static inflate overloads, which
 * inflate that layout, or the bind overloads, which wrap an existing view. The forms without a
 * component argument supply DataBindingUtil's default component. The concrete subclass finds the
 * views and passes them in the order of the protected constructor's parameters.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyGoodsSendSnapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteNow;

  @NonNull
  public final TextView detail;

  /**
   * An EditText, so its text can hold user input as well as values set by code.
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
   * The only Spinner in the layout; its entries and selection are set outside this class.
   */
  @NonNull
  public final Spinner kuaidiGongsiSpinner;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText realSize;

  @NonNull
  public final TextView receiveDepotS;

  /**
   * Typed as a TextView despite its name, so Spinner methods are not available on it without a
   * cast.
   */
  @NonNull
  public final TextView receiveDepotSpinner;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  protected RecyGoodsSendSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteNow, TextView detail, EditText expressNo, TextView expressNoS,
      ImageView goScan, EditText inputBox, Spinner kuaidiGongsiSpinner, TextView price,
      EditText realSize, TextView receiveDepotS, TextView receiveDepotSpinner, TextView size,
      TextView title, ImageView titleImg) {
    // Views are stored as given; the constructor checks none of them for null even though the
    // fields are marked NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNow = deleteNow;
    this.detail = detail;
    this.expressNo = expressNo;
    this.expressNoS = expressNoS;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.price = price;
    this.realSize = realSize;
    this.receiveDepotS = receiveDepotS;
    this.receiveDepotSpinner = receiveDepotSpinner;
    this.size = size;
    this.title = title;
    this.titleImg = titleImg;
  }

  @NonNull
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is the one that actually inflates; the overload above only fills in
    // the default component.
    return (RecyGoodsSendSnapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_goods_send_snap, root, attachToRoot, component);
  }

  @NonNull
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyGoodsSendSnapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_goods_send_snap, null, false, component);
  }

  /**
   * Unlike the inflate methods, bind carries no NonNull annotation on its result.
   */
  public static RecyGoodsSendSnapBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyGoodsSendSnapBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyGoodsSendSnapBinding)bind(component, view, R.layout.recy_goods_send_snap);
  }
}
