/*
 * Declares the fields, data variables and static entry points for the dialog_yunmi_exchange
 * layout, a form of spinners, text inputs, a radio group with two radio buttons and two buttons,
 * plus three included layouts held as their own bindings. Four variables, mode, order, model and
 * urls, are stored in protected fields whose setters are abstract, so a subclass decides how
 * setting one updates the views. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout and casts the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public abstract class DialogYunmiExchangeBinding extends ViewDataBinding {
  public final Spinner baozhuangCheckSp;

  public final EditText baozhuangNoteEt;

  /**
   * Held as a child binding, not a view, so its own fields reach the included layout's views.
   */
  public final ConfirmCancelLayoutBinding btnLayout;

  public final EditText buyPriceEt;

  public final Spinner checkResult;

  public final EditText dindanNoEt;

  public final TextView exchangeType;

  public final EditText fapiaoNoEt;

  public final Spinner faultTypeSp;

  public final TextView finishMarkTv;

  public final RadioGroup fixTypeGroup;

  public final RadioButton insuranceIn;

  public final RadioButton insuranceOut;

  public final LinearLayout macLayout;

  public final TextView macMarkTv;

  public final TextView macNoEt;

  public final TextView machineNameEt;

  public final EditText machineSnEt;

  public final EditText noteEt;

  public final Spinner openPeopleSp;

  public final Spinner partCheckSp;

  public final EditText partNoteEt;

  public final Spinner reasonSpinner;

  public final LinearLayout refuseReason;

  public final LinearLayout refuseSolve;

  public final Spinner restoreSp;

  public final Button saomaIv;

  public final Button saomiaoMac;

  public final Spinner serviceSp;

  /**
   * skyCameraLayout and skyInvoiceLayout are child bindings too, registered the same way as
   * btnLayout.
   */
  public final SkyCameraItemBinding skyCameraLayout;

  public final SkyYunmiInvoiceItemBinding skyInvoiceLayout;

  public final Spinner solveSpinner;

  public final Spinner zerenfangSp;

  /**
   * The four variable fields are never assigned in this class; until a subclass setter stores a
   * value they hold 0 or null, which the getters return as is.
   */
  protected int mMode;

  protected OrderModel mOrder;

  protected SkyExchangeModel mModel;

  protected List<FinishOrderModel.OrderPic> mUrls;

  /**
   * Parameters are sorted by name and a subclass must pass arguments in that order; many
   * neighbours share a type, so a swap would still compile and bind the wrong view.
   */
  protected DialogYunmiExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner baozhuangCheckSp, EditText baozhuangNoteEt, ConfirmCancelLayoutBinding btnLayout,
      EditText buyPriceEt, Spinner checkResult, EditText dindanNoEt, TextView exchangeType,
      EditText fapiaoNoEt, Spinner faultTypeSp, TextView finishMarkTv, RadioGroup fixTypeGroup,
      RadioButton insuranceIn, RadioButton insuranceOut, LinearLayout macLayout, TextView macMarkTv,
      TextView macNoEt, TextView machineNameEt, EditText machineSnEt, EditText noteEt,
      Spinner openPeopleSp, Spinner partCheckSp, EditText partNoteEt, Spinner reasonSpinner,
      LinearLayout refuseReason, LinearLayout refuseSolve, Spinner restoreSp, Button saomaIv,
      Button saomiaoMac, Spinner serviceSp, SkyCameraItemBinding skyCameraLayout,
      SkyYunmiInvoiceItemBinding skyInvoiceLayout, Spinner solveSpinner, Spinner zerenfangSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baozhuangCheckSp = baozhuangCheckSp;
    this.baozhuangNoteEt = baozhuangNoteEt;
    this.btnLayout = btnLayout;
    // Links the child to this binding so a rebind requested by the child is routed through this
    // one; the same call follows skyCameraLayout and skyInvoiceLayout.
    setContainedBinding(this.btnLayout);
    this.buyPriceEt = buyPriceEt;
    this.checkResult = checkResult;
    this.dindanNoEt = dindanNoEt;
    this.exchangeType = exchangeType;
    this.fapiaoNoEt = fapiaoNoEt;
    this.faultTypeSp = faultTypeSp;
    this.finishMarkTv = finishMarkTv;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineNameEt = machineNameEt;
    this.machineSnEt = machineSnEt;
    this.noteEt = noteEt;
    this.openPeopleSp = openPeopleSp;
    this.partCheckSp = partCheckSp;
    this.partNoteEt = partNoteEt;
    this.reasonSpinner = reasonSpinner;
    this.refuseReason = refuseReason;
    this.refuseSolve = refuseSolve;
    this.restoreSp = restoreSp;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.serviceSp = serviceSp;
    this.skyCameraLayout = skyCameraLayout;
    setContainedBinding(this.skyCameraLayout);
    this.skyInvoiceLayout = skyInvoiceLayout;
    setContainedBinding(this.skyInvoiceLayout);
    this.solveSpinner = solveSpinner;
    this.zerenfangSp = zerenfangSp;
  }

  /**
   * The setter is left to a subclass; getMode reads mMode directly, so it reflects only what that
   * setter stored.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setModel(SkyExchangeModel model);

  public SkyExchangeModel getModel() {
    return mModel;
  }

  /**
   * urls is a list of FinishOrderModel.OrderPic; the getter returns the stored reference, not a
   * copy, so changes made by a caller show through.
   */
  public abstract void setUrls(List<FinishOrderModel.OrderPic> urls);

  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  public static DialogYunmiExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). The overloads taking a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYunmiExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (DialogYunmiExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yunmi_exchange, root, attachToRoot, component);
  }

  public static DialogYunmiExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYunmiExchangeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return (DialogYunmiExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yunmi_exchange, null, false, component);
  }

  public static DialogYunmiExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYunmiExchangeBinding bind(View view, Object component) {
    // Binds a view already inflated from dialog_yunmi_exchange rather than inflating a new tree.
    return (DialogYunmiExchangeBinding)bind(component, view, R.layout.dialog_yunmi_exchange);
  }
}
