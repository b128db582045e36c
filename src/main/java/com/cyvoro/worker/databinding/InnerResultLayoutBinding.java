/*
 * Declares the typed handle for the inner_result_layout layout. It exposes each addressable view
 * as a final field, holds the two bound values (an OrderModel and an int mode) that a subclass
 * pushes into those views, and offers static inflate and bind entry points. The constructor only
 * stores the views it is given. Reading mOrder and mMode and updating visibility and enabled state
 * is left to the abstract setters and their implementation in InnerResultLayoutBindingImpl.
 * Callers obtain an instance through inflate or bind and then call setOrder and setMode; nothing
 * here enforces an order between those two calls.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class InnerResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final AutoCompleteEditText dealSp;

  @NonNull
  public final LinearLayout faultPlaceLl;

  @NonNull
  public final AutoCompleteEditText faultPlaceSp;

  @NonNull
  public final LinearLayout faultReasonLl;

  @NonNull
  public final AutoCompleteEditText faultReasonSp;

  @NonNull
  public final LinearLayout faultTypeLl;

  @NonNull
  public final AutoCompleteEditText faultTypeSp;

  @NonNull
  public final TextView firstFault;

  @NonNull
  public final Spinner fixResultSp;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final AutoCompleteEditText fixTypeSp;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout repairType;

  @NonNull
  public final AutoCompleteEditText resultSp;

  @NonNull
  public final FrameLayout skyPartsLayout;

  @NonNull
  public final TextView skyPartsTv;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final LinearLayout usedPart;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  /**
   * Last value given to setOrder. It may be null; the implementation then derives every
   * order-based flag as false.
   */
  protected OrderModel mOrder;

  /**
   * Last value given to setMode. The implementation treats 0 as the only editable state and any
   * other value as read-only.
   */
  protected int mMode;

  /**
   * A subclass calls this with views already looked up from the inflated root; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected InnerResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryMarktv, AutoCompleteEditText dealSp, LinearLayout faultPlaceLl,
      AutoCompleteEditText faultPlaceSp, LinearLayout faultReasonLl,
      AutoCompleteEditText faultReasonSp, LinearLayout faultTypeLl, AutoCompleteEditText faultTypeSp,
      TextView firstFault, Spinner fixResultSp, RadioGroup fixTypeGroup,
      AutoCompleteEditText fixTypeSp, RadioButton insuranceIn, RadioButton insuranceOut,
      LinearLayout repairType, AutoCompleteEditText resultSp, FrameLayout skyPartsLayout,
      TextView skyPartsTv, RecyclerView stuffRecyclerview, LinearLayout usedPart,
      EditText yanbaoNoEt, LinearLayout yanbaoNoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.dealSp = dealSp;
    this.faultPlaceLl = faultPlaceLl;
    this.faultPlaceSp = faultPlaceSp;
    this.faultReasonLl = faultReasonLl;
    this.faultReasonSp = faultReasonSp;
    this.faultTypeLl = faultTypeLl;
    this.faultTypeSp = faultTypeSp;
    this.firstFault = firstFault;
    this.fixResultSp = fixResultSp;
    this.fixTypeGroup = fixTypeGroup;
    this.fixTypeSp = fixTypeSp;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.repairType = repairType;
    this.resultSp = resultSp;
    this.skyPartsLayout = skyPartsLayout;
    this.skyPartsTv = skyPartsTv;
    this.stuffRecyclerview = stuffRecyclerview;
    this.usedPart = usedPart;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * Implementations store the order, mark it dirty and schedule a rebind rather than touching
   * views immediately.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Works like setOrder but for the mode value, with its own dirty bit.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not yet added to it.
   */
  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.inner_result_layout and casts the result; the cast holds only if that layout
   * maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InnerResultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inner_result_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InnerResultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inner_result_layout, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static InnerResultLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view.
   */
  @Deprecated
  @NonNull
  public static InnerResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InnerResultLayoutBinding)bind(component, view, R.layout.inner_result_layout);
  }
}
