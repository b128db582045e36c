/*
 * Declares the typed holder for the fragment_cash_appeal layout. It exposes the action button, the
 * note and price inputs, the appeal type label, the picture label and container, and the binding
 * of the included cash list item. It also carries one int variable, mode, whose setter is left to
 * the subclass so that setting it can schedule a rebind. Static factories inflate the layout or
 * attach to an existing root, then cast to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentCashAppealBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;
  @NonNull
  public final EditText appealNote;
  @NonNull
  public final EditText appealPrice;
  @NonNull
  public final TextView appealType;
  /**
   * Holds the binding of an included item_cash_list layout rather than a plain view; the item's
   * own views are reached through it.
   */
  @NonNull
  public final ItemCashListBinding cashItem;
  @NonNull
  public final TextView labelPicture;
  @NonNull
  public final FrameLayout pictureContainer;

  /**
   * Holds the last value passed to setMode, which getMode returns and the subclass reads when it
   * rebinds.
   */
  protected int mMode;

  protected FragmentCashAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, EditText appealNote, EditText appealPrice, TextView appealType,
      ItemCashListBinding cashItem, TextView labelPicture, FrameLayout pictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appealNote = appealNote;
    this.appealPrice = appealPrice;
    this.appealType = appealType;
    this.cashItem = cashItem;
    // Registers cashItem as a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.cashItem);
    this.labelPicture = labelPicture;
    this.pictureContainer = pictureContainer;
  }

  /**
   * Implementations must store the value in mMode and request a rebind, as the Impl class does.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCashAppealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout without attaching it.
    return (FragmentCashAppealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_appeal, null, false, component);
  }

  public static FragmentCashAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashAppealBinding)bind(component, view, R.layout.fragment_cash_appeal);
  }
}
