/*
 * Declares the typed view holder for the dialog_sky_claim layout. Each public final field
 * references one view in that layout, and two fields wrap nested layouts whose bindings are
 * registered as children so they refresh with this one. Three bindable values sit in protected
 * fields: a click listener, a list of order pictures and an integer mode. A concrete subclass
 * fills them through the abstract setters and pushes them into the views on the next binding pass.
 * Static inflate and bind methods create or attach an instance for that one layout resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public abstract class DialogSkyClaimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNameLl;

  @NonNull
  public final TextView addNameTv;

  @NonNull
  public final LinearLayout brokenLl;

  /**
   * Binding of the included confirm/cancel layout, registered as a child in the constructor so the
   * parent's binding pass also flushes it.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding btnLayout;

  @NonNull
  public final Button checkSnBtn;

  @NonNull
  public final LinearLayout claimCycleLl;

  @NonNull
  public final EditText claimCycledate;

  @NonNull
  public final LinearLayout claimFixLayout;

  @NonNull
  public final TextView claimFixdate;

  @NonNull
  public final RadioGroup claimGroup;

  @NonNull
  public final LinearLayout claimLl;

  @NonNull
  public final RadioButton claimNo;

  @NonNull
  public final RadioButton claimYes;

  @NonNull
  public final Spinner descSp;

  @NonNull
  public final LinearLayout dutyReasonLl;

  @NonNull
  public final Spinner dutyReasonSp;

  @NonNull
  public final Spinner dutySp;

  @NonNull
  public final LinearLayout factoryLl;

  @NonNull
  public final Spinner factorySp;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final LinearLayout isclaimLl;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final EditText machineSnEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final Spinner originSp;

  @NonNull
  public final Spinner outterSp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final Spinner reasonSp;

  @NonNull
  public final Button saomaIv1;

  @NonNull
  public final Button saomaIv2;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchScreenBtn;

  /**
   * Binding of the included camera layout; the subclass forwards the mode and the first four
   * entries of the urls list to it.
   */
  @NonNull
  public final SkyCameraItemFullBinding skyCameraLayout;

  /**
   * The subclass's setListener only stores this value, without setting a dirty bit or requesting a
   * rebind.
   */
  protected IndexClickListener mListener;

  /**
   * Only indices 0 to 3 are read when binding; a shorter or null list leaves the missing picture
   * slots null.
   */
  protected List<FinishOrderModel.OrderPic> mUrls;

  /**
   * Zero makes the form editable and shows the scan buttons; any other value disables the inputs
   * and hides those buttons.
   */
  protected int mMode;

  /**
   * _localFieldCount is the number of child objects the subclass observes, and the subclass passes
   * 2, one per included layout. View arguments follow the field order, not their position in the
   * layout.
   */
  protected DialogSkyClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNameLl, TextView addNameTv, LinearLayout brokenLl,
      ConfirmCancelLayoutBinding btnLayout, Button checkSnBtn, LinearLayout claimCycleLl,
      EditText claimCycledate, LinearLayout claimFixLayout, TextView claimFixdate,
      RadioGroup claimGroup, LinearLayout claimLl, RadioButton claimNo, RadioButton claimYes,
      Spinner descSp, LinearLayout dutyReasonLl, Spinner dutyReasonSp, Spinner dutySp,
      LinearLayout factoryLl, Spinner factorySp, TextView finishMarkTv,
      LinearLayout insuranceOutLl, LinearLayout isclaimLl, EditText machineNoEt,
      EditText machineSnEt, EditText noteEt, Spinner originSp, Spinner outterSp,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, LinearLayout reasonLl,
      Spinner reasonSp, Button saomaIv1, Button saomaIv2, LinearLayout screenLl,
      TextView screenNameEt, Button searchScreenBtn, SkyCameraItemFullBinding skyCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNameLl = addNameLl;
    this.addNameTv = addNameTv;
    this.brokenLl = brokenLl;
    this.btnLayout = btnLayout;
    // Makes the child route its rebind requests through this binding, so one pass refreshes both.
    setContainedBinding(this.btnLayout);
    this.checkSnBtn = checkSnBtn;
    this.claimCycleLl = claimCycleLl;
    this.claimCycledate = claimCycledate;
    this.claimFixLayout = claimFixLayout;
    this.claimFixdate = claimFixdate;
    this.claimGroup = claimGroup;
    this.claimLl = claimLl;
    this.claimNo = claimNo;
    this.claimYes = claimYes;
    this.descSp = descSp;
    this.dutyReasonLl = dutyReasonLl;
    this.dutyReasonSp = dutyReasonSp;
    this.dutySp = dutySp;
    this.factoryLl = factoryLl;
    this.factorySp = factorySp;
    this.finishMarkTv = finishMarkTv;
    this.insuranceOutLl = insuranceOutLl;
    this.isclaimLl = isclaimLl;
    this.machineNoEt = machineNoEt;
    this.machineSnEt = machineSnEt;
    this.noteEt = noteEt;
    this.originSp = originSp;
    this.outterSp = outterSp;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.reasonLl = reasonLl;
    this.reasonSp = reasonSp;
    this.saomaIv1 = saomaIv1;
    this.saomaIv2 = saomaIv2;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchScreenBtn = searchScreenBtn;
    this.skyCameraLayout = skyCameraLayout;
    setContainedBinding(this.skyCameraLayout);
  }

  public abstract void setListener(@Nullable IndexClickListener listener);

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
  }

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_sky_claim and adds it to root only when attachToRoot is
    // true. The cast holds because that resource maps to this binding type.
    return (DialogSkyClaimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_claim, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSkyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must add
    // the view itself.
    return (DialogSkyClaimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_claim, null, false, component);
  }

  public static DialogSkyClaimBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_sky_claim for the lookup to yield this binding
    // type.
    return (DialogSkyClaimBinding)bind(component, view, R.layout.dialog_sky_claim);
  }
}
