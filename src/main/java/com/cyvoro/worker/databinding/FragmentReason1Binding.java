/*
 * Gives typed access to the fragment_reason1 layout. It holds installtype and result GridLayouts
 * with their CheckBoxes and EditTexts, a runhz EditText, one FrameLayout picture container, and
 * two included bindings, reasonInner and reasonOutter. Like the reason0 binding, it keeps an
 * IdentifyModel and an int mode behind abstract setters and plain getters. The constructor stores
 * every view and registers only the two included bindings with setContainedBinding. The static
 * overloads inflate or bind R.layout.fragment_reason1.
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

public abstract class FragmentReason1Binding extends ViewDataBinding {
  /**
   * Filled by the subclass's setModel, and null until then, which is what getModel returns.
   */
  protected IdentifyModel mModel;

  protected int mMode;
  @NonNull
  public final EditText installtypOther;

  @NonNull
  public final GridLayout installtype;

  @NonNull
  public final CheckBox installtype0;

  @NonNull
  public final CheckBox installtype1;

  @NonNull
  public final FrameLayout picContainer3;

  /**
   * An included layout held as its own binding type, so its views live on that object, not on this
   * class.
   */
  @NonNull
  public final FragmentReasonInnerBinding reasonInner;

  @NonNull
  public final FragmentReasonOutterBinding reasonOutter;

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
  public final EditText resultOther;

  /**
   * Here runhz is a bare EditText rather than an included binding as in FragmentReason0Binding, so
   * it gets no setContainedBinding call.
   */
  @NonNull
  public final EditText runhz;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order for each
   * field to get the right view.
   */
  protected FragmentReason1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText installtypOther, GridLayout installtype, CheckBox installtype0,
      CheckBox installtype1, FrameLayout picContainer3, FragmentReasonInnerBinding reasonInner,
      FragmentReasonOutterBinding reasonOutter, GridLayout result, CheckBox result0,
      CheckBox result1, CheckBox result2, CheckBox result3, EditText resultOther, EditText runhz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installtypOther = installtypOther;
    this.installtype = installtype;
    this.installtype0 = installtype0;
    this.installtype1 = installtype1;
    this.picContainer3 = picContainer3;
    this.reasonInner = reasonInner;
    // Links the child so its rebind requests go through this binding. Only the two included
    // bindings are linked this way.
    setContainedBinding(this.reasonInner);
    this.reasonOutter = reasonOutter;
    setContainedBinding(this.reasonOutter);
    this.result = result;
    this.result0 = result0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.resultOther = resultOther;
    this.runhz = runhz;
  }

  /**
   * Implemented by a subclass, which stores the model into mModel for getModel to return.
   */
  public abstract void setModel(@Nullable IdentifyModel Model);

  public IdentifyModel getModel() {
    return mModel;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentReason1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReason1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, if attachToRoot is true, receives the
    // inflated view.
    return (FragmentReason1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReason1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReason1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return (FragmentReason1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason1, null, false, component);
  }

  public static FragmentReason1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated fragment_reason1 layout, and casts the
    // result to this type.
    return (FragmentReason1Binding)bind(component, view, R.layout.fragment_reason1);
  }
}
