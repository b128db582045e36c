/*
 * Describes the sendback_order layout as a form made of a title, a divider, and labelled rows
 * named logisticsno, send name, send mobile, receive name, receive mobile and send address, plus a
 * scan button. Each row contributes a LinearLayout container, a TextView mark and an EditText, all
 * held in final fields that the concrete subclass fills through the protected constructor. Static
 * factories inflate R.layout.sendback_order or bind an existing instance through ViewDataBinding
 * helpers.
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
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class SendbackOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so any view class may sit under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout logisticsnoLl;

  @NonNull
  public final TextView logisticsnoMark;

  /**
   * The row inputs are EditText, so entered values are read from these fields; the Mark fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText logisticsnoTv;

  @NonNull
  public final EditText receiveMobileTv;

  @NonNull
  public final LinearLayout receiveMoblieLl;

  @NonNull
  public final TextView receiveMoblieMark;

  @NonNull
  public final LinearLayout receiveNameLl;

  @NonNull
  public final TextView receiveNameMark;

  @NonNull
  public final EditText receiveNameTv;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final LinearLayout sendAddressLl;

  @NonNull
  public final TextView sendAddressMark;

  @NonNull
  public final EditText sendAddressTv;

  @NonNull
  public final LinearLayout sendMobileLl;

  @NonNull
  public final TextView sendMobileMark;

  @NonNull
  public final EditText sendMobileTv;

  @NonNull
  public final LinearLayout sendNameLl;

  @NonNull
  public final TextView sendNameMark;

  @NonNull
  public final EditText sendNameTv;

  /**
   * Takes twenty-one views in alphabetical field order, and the subclass maps each to its slot, so
   * adding a view means adding a parameter here and a matching cast in the same position there.
   */
  protected SendbackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, View line, LinearLayout logisticsnoLl, TextView logisticsnoMark,
      EditText logisticsnoTv, EditText receiveMobileTv, LinearLayout receiveMoblieLl,
      TextView receiveMoblieMark, LinearLayout receiveNameLl, TextView receiveNameMark,
      EditText receiveNameTv, Button scanBtn, LinearLayout sendAddressLl,
      TextView sendAddressMark, EditText sendAddressTv, LinearLayout sendMobileLl,
      TextView sendMobileMark, EditText sendMobileTv, LinearLayout sendNameLl,
      TextView sendNameMark, EditText sendNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.logisticsnoLl = logisticsnoLl;
    this.logisticsnoMark = logisticsnoMark;
    this.logisticsnoTv = logisticsnoTv;
    this.receiveMobileTv = receiveMobileTv;
    this.receiveMoblieLl = receiveMoblieLl;
    this.receiveMoblieMark = receiveMoblieMark;
    this.receiveNameLl = receiveNameLl;
    this.receiveNameMark = receiveNameMark;
    this.receiveNameTv = receiveNameTv;
    this.scanBtn = scanBtn;
    this.sendAddressLl = sendAddressLl;
    this.sendAddressMark = sendAddressMark;
    this.sendAddressTv = sendAddressTv;
    this.sendMobileLl = sendMobileLl;
    this.sendMobileMark = sendMobileMark;
    this.sendMobileTv = sendMobileTv;
    this.sendNameLl = sendNameLl;
    this.sendNameMark = sendNameMark;
    this.sendNameTv = sendNameTv;
  }

  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated form is added to root; with false, root only supplies
    // layout parameters.
    return (SendbackOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sendback_order, root, attachToRoot, component);
  }

  @NonNull
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved.
    return (SendbackOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sendback_order, null, false, component);
  }

  public static SendbackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendbackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sendback_order layout.
    return (SendbackOrderBinding)bind(component, view, R.layout.sendback_order);
  }
}
