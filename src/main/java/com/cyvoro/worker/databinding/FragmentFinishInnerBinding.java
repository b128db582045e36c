/*
 * Declares typed handles for the views of the finish form in R.layout.fragment_finish_inner, three
 * bindable variables, and static factories that produce a binding for that layout. Each inflate or
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin. That twin hands the layout id to ViewDataBinding and casts the result to
 * this type. Callers then push data in through setOrder, setMode and setIsInner, which are
 * implemented by a subclass. That subclass writes the protected fields that the getters here read
 * back.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Abstract so that a subclass decides how each bindable setter refreshes the views; this class
 * only stores view references and exposes getters.
 */
public abstract class FragmentFinishInnerBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The constructor does no null
   * check, so the caller must pass the views that actually exist in this layout.
   */
  @NonNull
  public final TextView buyDateEt;

  @NonNull
  public final RadioGroup buyPriceGroup;

  @NonNull
  public final RadioButton buyPriceLittle;

  @NonNull
  public final RadioButton buyPriceMore;

  @NonNull
  public final LinearLayout compensateLl;

  @NonNull
  public final EditText compensatePriceEt;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final LinearLayout finishContainerExtra;

  @NonNull
  public final LinearLayout finishContainerMsg;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final FrameLayout fixFaultContainer;

  @NonNull
  public final Spinner flawlevelSp;

  @NonNull
  public final LinearLayout inRepair;

  @NonNull
  public final Spinner inRepairSp;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final EditText macNoEt;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final RadioGroup makeUpGroup;

  @NonNull
  public final RadioButton makeupNo;

  @NonNull
  public final RadioButton makeupYes;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final EditText ticketNoEt;

  @NonNull
  public final LinearLayout ticketNoLl;

  @NonNull
  public final Spinner typeSp;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  /**
   * Holds the value last stored by the subclass's setIsInner; it defaults to false and getIsInner
   * returns it unchanged.
   */
  protected boolean mIsInner;

  /**
   * Order backing the form; it is null until setOrder runs, and the subclass reads it when
   * rebinding.
   */
  protected OrderModel mOrder;

  /**
   * Form mode, 0 until setMode runs; the subclass treats mode 0 as the editable state.
   */
  protected int mMode;

  /**
   * Passes the binding component, root view and observable local field count to ViewDataBinding,
   * then stores each view argument in its same-named field. The subclass supplies the views
   * positionally, so the parameter order here and the argument order there must stay aligned.
   */
  protected FragmentFinishInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyDateEt, RadioGroup buyPriceGroup, RadioButton buyPriceLittle,
      RadioButton buyPriceMore, LinearLayout compensateLl, EditText compensatePriceEt,
      LinearLayout finishContainer, LinearLayout finishContainerExtra,
      LinearLayout finishContainerMsg, TextView finishMarkTv, EditText finishNoteEt,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixFaultContainer,
      Spinner flawlevelSp, LinearLayout inRepair, Spinner inRepairSp,
      LinearLayout insuranceOutLl, LinearLayout macLayout, TextView macMarkTv, EditText macNoEt,
      Spinner machineCoreSp, TextView machineDateEt, TextView machineNameEt, EditText machineNoEt,
      Button machineTypeBtn, RadioGroup makeUpGroup, RadioButton makeupNo, RadioButton makeupYes,
      EditText outPriceEt, Spinner resultSp, Button saomaIv, Button saomiaoMac,
      EditText ticketNoEt, LinearLayout ticketNoLl, Spinner typeSp, EditText yanbaoNoEt,
      LinearLayout yanbaoNoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDateEt = buyDateEt;
    this.buyPriceGroup = buyPriceGroup;
    this.buyPriceLittle = buyPriceLittle;
    this.buyPriceMore = buyPriceMore;
    this.compensateLl = compensateLl;
    this.compensatePriceEt = compensatePriceEt;
    this.finishContainer = finishContainer;
    this.finishContainerExtra = finishContainerExtra;
    this.finishContainerMsg = finishContainerMsg;
    this.finishMarkTv = finishMarkTv;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixFaultContainer = fixFaultContainer;
    this.flawlevelSp = flawlevelSp;
    this.inRepair = inRepair;
    this.inRepairSp = inRepairSp;
    this.insuranceOutLl = insuranceOutLl;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.machineTypeBtn = machineTypeBtn;
    this.makeUpGroup = makeUpGroup;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.outPriceEt = outPriceEt;
    this.resultSp = resultSp;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.ticketNoEt = ticketNoEt;
    this.ticketNoLl = ticketNoLl;
    this.typeSp = typeSp;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * An implementation must write mIsInner, or getIsInner keeps returning the old value.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return this.mIsInner;
  }

  /**
   * An implementation must write mOrder; getOrder then returns that same reference.
   */
  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return this.mOrder;
  }

  /**
   * An implementation must write mMode so that getMode reflects the new mode.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return this.mMode;
  }

  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the 
   * Android Data Binding library to support bindings in custom BindingAdapters.  It is 
   * marked deprecated so that your code does not become dependent on it.
   */
  @Deprecated
  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view hierarchy is built; the cast succeeds only because that
    // layout's binding extends this class.
    return (FragmentFinishInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the 
   * Android Data Binding library to support bindings in custom BindingAdapters.  It is 
   * marked deprecated so that your code does not become dependent on it.
   */
  @Deprecated
  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, matching the parentless overload above.
    return (FragmentFinishInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_inner, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of a fragment_finish_inner
   * hierarchy.
   */
  public static FragmentFinishInnerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the 
   * Android Data Binding library to support bindings in custom BindingAdapters.  It is 
   * marked deprecated so that your code does not become dependent on it.
   */
  @Deprecated
  public static FragmentFinishInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
    return (FragmentFinishInnerBinding)bind(component, view, R.layout.fragment_finish_inner);
  }
}
