/*
 * Declares the typed view fields and the two bindable variables, mode and order, for the
 * finish_machine_fix layout, plus static factories that inflate that layout or bind an existing
 * view of it. Every factory passes R.layout.finish_machine_fix to the base class, which returns
 * the concrete binding for that layout. The concrete class supplies the view instances through the
 * constructor and implements the two setters, which mark views for a later binding pass. The
 * getters only return the stored fields and trigger nothing.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.master.audiolibrary.AudioRecordButton;
import com.galrito.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FinishMachineFixBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout finishFixLayout;

  @NonNull
  public final AppCompatSpinner finishFixSp;

  @NonNull
  public final AppCompatSpinner finishGoSp;

  @NonNull
  public final AppCompatSpinner finishYanbaoSp;

  @NonNull
  public final EditText fixDesc;

  @NonNull
  public final TextView fixHintText;

  @NonNull
  public final RecyclerView fixRecyclerview;

  @NonNull
  public final View hideLayout;

  @NonNull
  public final EditText kiloMeterEt;

  @NonNull
  public final LinearLayout kiloMeterLayout;

  @NonNull
  public final FrameLayout masterFaultContainer;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreContainerLl;

  @NonNull
  public final PlayRecordView playRecordView;

  @NonNull
  public final AudioRecordButton recordBtn;

  @NonNull
  public final LinearLayout soundLl;

  @NonNull
  public final TextView stuffTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView uploadRecord;

  /**
   * In FinishMachineFixBindingImpl, 0 is the only value that enables the spinners, text fields and
   * record button and shows the fix layout.
   */
  @Bindable
  protected int mMode;

  /**
   * May be null; the implementation then treats the order's isOks flag as false.
   */
  @Bindable
  protected OrderModel mOrder;

  /**
   * View arguments come in the same order as the fields. The implementation fills each one from a
   * fixed slot of its bindings array, so adding or moving a parameter needs the same change there.
   */
  protected FinishMachineFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout finishFixLayout, AppCompatSpinner finishFixSp, AppCompatSpinner finishGoSp,
      AppCompatSpinner finishYanbaoSp, EditText fixDesc, TextView fixHintText,
      RecyclerView fixRecyclerview, View hideLayout, EditText kiloMeterEt,
      LinearLayout kiloMeterLayout, FrameLayout masterFaultContainer, TextView more,
      LinearLayout moreContainerLl, PlayRecordView playRecordView, AudioRecordButton recordBtn,
      LinearLayout soundLl, TextView stuffTv, TextView textView, TextView textView14,
      TextView textView2, TextView uploadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishFixLayout = finishFixLayout;
    this.finishFixSp = finishFixSp;
    this.finishGoSp = finishGoSp;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixDesc = fixDesc;
    this.fixHintText = fixHintText;
    this.fixRecyclerview = fixRecyclerview;
    this.hideLayout = hideLayout;
    this.kiloMeterEt = kiloMeterEt;
    this.kiloMeterLayout = kiloMeterLayout;
    this.masterFaultContainer = masterFaultContainer;
    this.more = more;
    this.moreContainerLl = moreContainerLl;
    this.playRecordView = playRecordView;
    this.recordBtn = recordBtn;
    this.soundLl = soundLl;
    this.stuffTv = stuffTv;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.uploadRecord = uploadRecord;
  }

  /**
   * Implementations store the value and schedule a rebind; the views change in the later binding
   * pass, not during this call.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  /**
   * In FinishMachineFixBindingImpl, changing the order re-evaluates isOks, which shows or hides a
   * container and switches a label's text.
   */
  public abstract void setOrder(@Nullable OrderModel Order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Uses the default binding component; the parent is used for layout params and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FinishMachineFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the variant above but with an explicit component, which the base class uses when it
   * builds the binding.
   */
  @NonNull
  @Deprecated
  public static FinishMachineFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishMachineFixBinding>inflateInternal(inflater, R.layout.finish_machine_fix, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FinishMachineFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishMachineFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishMachineFixBinding>inflateInternal(inflater, R.layout.finish_machine_fix, null, false, component);
  }

  /**
   * Binds a view already inflated from finish_machine_fix instead of inflating a new one.
   */
  public static FinishMachineFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineFixBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding, which is cast because the layout id selects this
    // type.
    return (FinishMachineFixBinding)bind(component, view, R.layout.finish_machine_fix);
  }
}
