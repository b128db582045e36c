/*
 * Declares the typed view holder for the dialog_sky_exchange layout. Public final fields reference
 * its views. Two fields wrap the included confirm/cancel and camera layouts, both registered as
 * child bindings so they refresh with this one. Four bindable values sit in protected fields that
 * a concrete subclass writes through the abstract setters: a mode, an order, an exchange model and
 * a list of order pictures. Static inflate and bind methods create or attach an instance for that
 * layout resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public abstract class DialogSkyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final TextView macNoEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineSnEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  /**
   * Typed as SkyCameraItemBinding, a different camera include from the SkyCameraItemFullBinding
   * used by the claim dialog.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  protected int mMode;

  protected OrderModel mOrder;

  protected SkyExchangeModel mModel;

  protected List<FinishOrderModel.OrderPic> mUrls;

  /**
   * _localFieldCount tells the base class how many child objects a subclass observes; view
   * arguments follow the field order.
   */
  protected DialogSkyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, TextView finishMarkTv, RadioGroup fixTypeGroup,
      RadioButton insuranceIn, RadioButton insuranceOut, LinearLayout macLayout,
      TextView macMarkTv, TextView macNoEt, TextView machineNameEt, EditText machineSnEt,
      EditText noteEt, Button saomaIv, Button saomiaoMac, SkyCameraItemBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    // Links the child so its rebind requests go through this binding and one pass refreshes both.
    setContainedBinding(this.btnLayout);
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
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.skyCameraLayout = skyCameraLayout;
    setContainedBinding(this.skyCameraLayout);
  }

  /**
   * Each value has an abstract setter, left to the subclass to store, mark dirty and rebind. Each
   * getter only returns the stored field.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setModel(@Nullable SkyExchangeModel model);

  @Nullable
  public SkyExchangeModel getModel() {
    return mModel;
  }

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sky_exchange and casts the result, which matches because that resource maps
    // to this binding type.
    return (DialogSkyExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSkyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are not applied and the caller must add the
    // view itself.
    return (DialogSkyExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_exchange, null, false, component);
  }

  public static DialogSkyExchangeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_sky_exchange for the lookup to yield this
    // binding type.
    return (DialogSkyExchangeBinding)bind(component, view, R.layout.dialog_sky_exchange);
  }
}
