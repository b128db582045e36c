/*
 * Gives typed access to the fragment_reason0 layout. The layout has three GridLayout groups with
 * CheckBoxes and free-text EditTexts (installtype 0 to 3, reason 0 to 5, result 0 to 4), two
 * FrameLayout picture containers, and fourteen included ContentItemIdentifyViewBinding children.
 * The class also holds an IdentifyModel and an int mode, whose setters are left to a subclass and
 * whose getters return the protected fields. The constructor stores each view and registers every
 * included binding with setContainedBinding. The static inflate and bind overloads build instances
 * from R.layout.fragment_reason0, with or without the default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

public abstract class FragmentReason0Binding extends ViewDataBinding {
  /**
   * Filled by the subclass's setModel. getModel returns null until something assigns it.
   */
  protected IdentifyModel mModel;

  /**
   * Holds 0 until setMode or a subclass assigns it, and getMode returns it as stored.
   */
  protected int mMode;
  @NonNull
  public final ContentItemIdentifyViewBinding compressorisc;

  @NonNull
  public final GridLayout installtype;

  @NonNull
  public final CheckBox installtype0;

  @NonNull
  public final CheckBox installtype1;

  @NonNull
  public final CheckBox installtype2;

  @NonNull
  public final CheckBox installtype3;

  @NonNull
  public final EditText installtypeOther;

  @NonNull
  public final ContentItemIdentifyViewBinding kpa1;

  @NonNull
  public final ContentItemIdentifyViewBinding kpa2;

  @NonNull
  public final ContentItemIdentifyViewBinding machineisc;

  @NonNull
  public final ContentItemIdentifyViewBinding outerrace;

  /**
   * Plain containers, and nothing in this class places views inside them.
   */
  @NonNull
  public final FrameLayout picContainer1;

  @NonNull
  public final FrameLayout picContainer2;

  @NonNull
  public final GridLayout reason;

  @NonNull
  public final CheckBox reason0;

  @NonNull
  public final CheckBox reason1;

  @NonNull
  public final CheckBox reason2;

  @NonNull
  public final CheckBox reason3;

  @NonNull
  public final CheckBox reason4;

  @NonNull
  public final CheckBox reason5;

  @NonNull
  public final EditText reasonOther;

  @NonNull
  public final GridLayout result;

  @NonNull
  public final CheckBox result0;

  @NonNull
  public final CheckBox result1;

  @NonNull
  public final CheckBox result2;

  @NonNull
  public final CheckBox result3;

  @NonNull
  public final CheckBox result4;

  @NonNull
  public final EditText resultOther;

  @NonNull
  public final ContentItemIdentifyViewBinding roomtemperature;

  @NonNull
  public final ContentItemIdentifyViewBinding roomtemperature2;

  @NonNull
  public final ContentItemIdentifyViewBinding runhz;

  @NonNull
  public final ContentItemIdentifyViewBinding runvoltage;

  @NonNull
  public final ContentItemIdentifyViewBinding startvoltage;

  @NonNull
  public final ContentItemIdentifyViewBinding voltage1;

  @NonNull
  public final ContentItemIdentifyViewBinding windtemperature1;

  @NonNull
  public final ContentItemIdentifyViewBinding windtemperature2;

  @NonNull
  public final ContentItemIdentifyViewBinding windtemperature3;

  /**
   * Parameters are matched by position. Many share a type (CheckBox, EditText,
   * ContentItemIdentifyViewBinding), so a subclass passing two of them in swapped order stores
   * them under each other's names with no error.
   */
  protected FragmentReason0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentItemIdentifyViewBinding compressorisc, GridLayout installtype, CheckBox installtype0,
      CheckBox installtype1, CheckBox installtype2, CheckBox installtype3,
      EditText installtypeOther, ContentItemIdentifyViewBinding kpa1,
      ContentItemIdentifyViewBinding kpa2, ContentItemIdentifyViewBinding machineisc,
      ContentItemIdentifyViewBinding outerrace, FrameLayout picContainer1,
      FrameLayout picContainer2, GridLayout reason, CheckBox reason0, CheckBox reason1,
      CheckBox reason2, CheckBox reason3, CheckBox reason4, CheckBox reason5,
      EditText reasonOther, GridLayout result, CheckBox result0, CheckBox result1, CheckBox result2,
      CheckBox result3, CheckBox result4, EditText resultOther,
      ContentItemIdentifyViewBinding roomtemperature, ContentItemIdentifyViewBinding roomtemperature2,
      ContentItemIdentifyViewBinding runhz, ContentItemIdentifyViewBinding runvoltage,
      ContentItemIdentifyViewBinding startvoltage, ContentItemIdentifyViewBinding voltage1,
      ContentItemIdentifyViewBinding windtemperature1,
      ContentItemIdentifyViewBinding windtemperature2,
      ContentItemIdentifyViewBinding windtemperature3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressorisc = compressorisc;
    // Registers the included binding as contained in this one, so rebind requests raised by the
    // child are forwarded to this binding instead of being scheduled on their own.
    setContainedBinding(this.compressorisc);
    this.installtype = installtype;
    this.installtype0 = installtype0;
    this.installtype1 = installtype1;
    this.installtype2 = installtype2;
    this.installtype3 = installtype3;
    this.installtypeOther = installtypeOther;
    this.kpa1 = kpa1;
    setContainedBinding(this.kpa1);
    this.kpa2 = kpa2;
    setContainedBinding(this.kpa2);
    this.machineisc = machineisc;
    setContainedBinding(this.machineisc);
    this.outerrace = outerrace;
    setContainedBinding(this.outerrace);
    // The FrameLayouts, GridLayouts, CheckBoxes and EditTexts are plain views and are only stored.
    // Only the fourteen included bindings get a setContainedBinding call.
    this.picContainer1 = picContainer1;
    this.picContainer2 = picContainer2;
    this.reason = reason;
    this.reason0 = reason0;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reasonOther = reasonOther;
    this.result = result;
    this.result0 = result0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.resultOther = resultOther;
    this.roomtemperature = roomtemperature;
    setContainedBinding(this.roomtemperature);
    this.roomtemperature2 = roomtemperature2;
    setContainedBinding(this.roomtemperature2);
    this.runhz = runhz;
    setContainedBinding(this.runhz);
    this.runvoltage = runvoltage;
    setContainedBinding(this.runvoltage);
    this.startvoltage = startvoltage;
    setContainedBinding(this.startvoltage);
    this.voltage1 = voltage1;
    setContainedBinding(this.voltage1);
    this.windtemperature1 = windtemperature1;
    setContainedBinding(this.windtemperature1);
    this.windtemperature2 = windtemperature2;
    setContainedBinding(this.windtemperature2);
    this.windtemperature3 = windtemperature3;
    setContainedBinding(this.windtemperature3);
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored. getModel reads whatever
   * that binding leaves in mModel.
   */
  public abstract void setModel(@Nullable IdentifyModel Model);

  public IdentifyModel getModel() {
    return mModel;
  }

  /**
   * Same arrangement as setModel, here for the int mode that getMode reads back.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentReason0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReason0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_reason0 and returns its binding cast to this
    // type. root supplies layout parameters and, if attachToRoot is true, receives the view.
    return (FragmentReason0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReason0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReason0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return (FragmentReason0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason0, null, false, component);
  }

  public static FragmentReason0Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason0Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated fragment_reason0 layout.
    return (FragmentReason0Binding)bind(component, view, R.layout.fragment_reason0);
  }
}
