/*
 * Holds the typed view fields and the bindable mode and order for the finish_machine_fix_sky
 * layout, a smaller variant with a description field, a fault container and audio record and
 * playback views. Static factories inflate that layout or bind an existing view of it, and all of
 * them go through the base class with R.layout.finish_machine_fix_sky. The concrete class supplies
 * the views through the constructor and implements both setters, and the getters just return the
 * stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrito.master.audiolibrary.AudioRecordButton;
import com.galrito.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FinishMachineFixSkyBinding extends ViewDataBinding {
  @NonNull
  public final EditText fixDesc;

  @NonNull
  public final FrameLayout fixFaultContainer;

  @NonNull
  public final TextView fixHintText;

  @NonNull
  public final View hideLayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final PlayRecordView playRecordView;

  @NonNull
  public final AudioRecordButton recordBtn;

  @NonNull
  public final LinearLayout soundLl;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView uploadRecord;

  /**
   * In FinishMachineFixSkyBindingImpl, mode 0 enables the description and record button and shows
   * the record button and upload text; other values disable and hide them.
   */
  @Bindable
  protected int mMode;

  /**
   * The implementation stores this value, but none of its bound expressions read it.
   */
  @Bindable
  protected OrderModel mOrder;

  /**
   * Parameters follow field order, and the implementation passes each one from a fixed slot of its
   * bindings array, so both sides must change together.
   */
  protected FinishMachineFixSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fixDesc, FrameLayout fixFaultContainer, TextView fixHintText, View hideLayout,
      TextView more, PlayRecordView playRecordView, AudioRecordButton recordBtn,
      LinearLayout soundLl, TextView textView14, TextView uploadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixDesc = fixDesc;
    this.fixFaultContainer = fixFaultContainer;
    this.fixHintText = fixHintText;
    this.hideLayout = hideLayout;
    this.more = more;
    this.playRecordView = playRecordView;
    this.recordBtn = recordBtn;
    this.soundLl = soundLl;
    this.textView14 = textView14;
    this.uploadRecord = uploadRecord;
  }

  /**
   * Implementations record the mode and schedule a rebind; views update during the next binding
   * pass.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Unlike setMode, the implementation here only assigns the field.
   */
  public abstract void setOrder(@Nullable OrderModel Order);

  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; when attachToRoot is false the parent is used only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishMachineFixSkyBinding>inflateInternal(inflater, R.layout.finish_machine_fix_sky, root, attachToRoot, component);
  }

  @NonNull
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result to any container.
   */
  @NonNull
  @Deprecated
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishMachineFixSkyBinding>inflateInternal(inflater, R.layout.finish_machine_fix_sky, null, false, component);
  }

  /**
   * Binds a view already inflated from finish_machine_fix_sky rather than inflating a new one.
   */
  public static FinishMachineFixSkyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineFixSkyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishMachineFixSkyBinding)bind(component, view, R.layout.finish_machine_fix_sky);
  }
}
