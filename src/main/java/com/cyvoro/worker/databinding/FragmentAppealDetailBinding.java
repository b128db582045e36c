/*
 * Declares typed handles for the views of the fragment_appeal_detail layout, including a nested
 * binding for an included cash-list item, and an int mode variable. Static inflate and bind
 * methods create or attach a binding for that layout, and the overloads without a component pass
 * DataBindingUtil's default one. The constructor copies the views and links the nested binding to
 * this one. setMode is left to a subclass, while getMode reads the shared mMode field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentAppealDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView appealHistory;

  @NonNull
  public final TextView appealNo;

  @NonNull
  public final TextView appealNote;

  @NonNull
  public final TextView appealPrice;

  @NonNull
  public final TextView appealReason;

  @NonNull
  public final TextView appealStateHint;

  @NonNull
  public final TextView appealStateTv;

  @NonNull
  public final TextView appealTime;

  @NonNull
  public final TextView appealType;

  /**
   * Binding of an included layout rather than a single view, so its own fields reach the views
   * inside that layout.
   */
  @NonNull
  public final ItemCashListBinding cashItem;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final FrameLayout pictureContainer;

  /**
   * Holds 0 until something assigns it; getMode returns it as is.
   */
  protected int mMode;

  protected FragmentAppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView appealHistory, TextView appealNo, TextView appealNote,
      TextView appealPrice, TextView appealReason, TextView appealStateHint, TextView appealStateTv,
      TextView appealTime, TextView appealType, ItemCashListBinding cashItem,
      TextView labelPicture, FrameLayout pictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appealHistory = appealHistory;
    this.appealNo = appealNo;
    this.appealNote = appealNote;
    this.appealPrice = appealPrice;
    this.appealReason = appealReason;
    this.appealStateHint = appealStateHint;
    this.appealStateTv = appealStateTv;
    this.appealTime = appealTime;
    this.appealType = appealType;
    this.cashItem = cashItem;
    // Links the included binding to this one, so a rebind request from cashItem goes through this
    // binding and its pending work runs in this binding's pass.
    setContainedBinding(this.cashItem);
    this.labelPicture = labelPicture;
    this.pictureContainer = pictureContainer;
  }

  /**
   * The concrete binding decides how a new mode is stored and applied to the views.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_appeal_detail; when attachToRoot is true the result is added to root.
    return (FragmentAppealDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appeal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and its layout_ attributes are not turned into
    // LayoutParams.
    return (FragmentAppealDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appeal_detail, null, false, component);
  }

  public static FragmentAppealDetailBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the implementation registered for
    // fragment_appeal_detail; the cast relies on that.
    return (FragmentAppealDetailBinding)bind(component, view, R.layout.fragment_appeal_detail);
  }
}
