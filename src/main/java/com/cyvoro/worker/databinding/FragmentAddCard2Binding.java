/*
 * Declares the typed view holder for the fragment_add_card2 layout: one public final reference per
 * view the layout exposes, plus three variables (an isold flag, an OrderModel and an int mode). A
 * concrete subclass fills the view fields once through the protected constructor. The setters are
 * abstract, so that subclass decides how a change reaches the views. Callers get an instance
 * through the static inflate or bind factories, which all go through ViewDataBinding with
 * R.layout.fragment_add_card2. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * Abstract so the layout-specific binding logic lives in a subclass; every view field is final and
 * is set only by the constructor below.
 */
public abstract class FragmentAddCard2Binding extends ViewDataBinding {
  public final LinearLayout activeLl;

  public final TextView addTime;

  public final EditText buyCompany;

  public final TextView buyDate;

  /**
   * city, field, province and town are the project's AutoCompleteEditText widget rather than a
   * plain EditText, so code that casts or replaces them must expect that type.
   */
  public final AutoCompleteEditText city;

  public final EditText detailAddress;

  public final AutoCompleteEditText field;

  public final LinearLayout finishContainer;

  public final NestedScrollView finishScrollview;

  public final RadioGroup fixTypeGroup;

  public final RadioButton insuranceIn;

  public final RadioButton insuranceOut;

  public final EditText machinePrice;

  public final TextView machineService;

  public final EditText machineSn;

  public final TextView machineVersion;

  public final FrameLayout masterFaultContainer;

  public final EditText note;

  public final TextView noteMark;

  public final LinearLayout orderNameLl;

  public final TextView orderType;

  public final FrameLayout paintContainer;

  public final TextView picMark;

  public final FrameLayout pictureContainer;

  public final AutoCompleteEditText province;

  public final Button saomaIv;

  public final TextView snMark;

  public final AutoCompleteEditText town;

  public final EditText username;

  public final EditText userphone1;

  public final EditText userphone2;

  public final LinearLayout yanbaoLl;

  /**
   * Backing value for the isold variable; code that assigns it directly instead of calling
   * setIsold gets no rebind request from the subclass shown.
   */
  protected boolean mIsold;

  /**
   * Order currently bound to the layout; it may be null, and the subclass then shows empty or
   * default values instead of failing.
   */
  protected OrderModel mModel;

  protected int mMode;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * shown passes 0. The view arguments arrive already cast from the subclass's mapped bindings
   * array and are stored as they are.
   */
  protected FragmentAddCard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeLl, TextView addTime, EditText buyCompany, TextView buyDate,
      AutoCompleteEditText city, EditText detailAddress, AutoCompleteEditText field,
      LinearLayout finishContainer, NestedScrollView finishScrollview, RadioGroup fixTypeGroup,
      RadioButton insuranceIn, RadioButton insuranceOut, EditText machinePrice,
      TextView machineService, EditText machineSn, TextView machineVersion,
      FrameLayout masterFaultContainer, EditText note, TextView noteMark, LinearLayout orderNameLl,
      TextView orderType, FrameLayout paintContainer, TextView picMark,
      FrameLayout pictureContainer, AutoCompleteEditText province, Button saomaIv, TextView snMark,
      AutoCompleteEditText town, EditText username, EditText userphone1, EditText userphone2,
      LinearLayout yanbaoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLl = activeLl;
    this.addTime = addTime;
    this.buyCompany = buyCompany;
    this.buyDate = buyDate;
    this.city = city;
    this.detailAddress = detailAddress;
    this.field = field;
    this.finishContainer = finishContainer;
    this.finishScrollview = finishScrollview;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.machinePrice = machinePrice;
    this.machineService = machineService;
    this.machineSn = machineSn;
    this.machineVersion = machineVersion;
    this.masterFaultContainer = masterFaultContainer;
    this.note = note;
    this.noteMark = noteMark;
    this.orderNameLl = orderNameLl;
    this.orderType = orderType;
    this.paintContainer = paintContainer;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.province = province;
    this.saomaIv = saomaIv;
    this.snMark = snMark;
    this.town = town;
    this.username = username;
    this.userphone1 = userphone1;
    this.userphone2 = userphone2;
    this.yanbaoLl = yanbaoLl;
  }

  /**
   * Implementations store the flag and schedule a rebind; the getter below only returns the stored
   * value and triggers nothing.
   */
  public abstract void setIsold(boolean Isold);

  public boolean getIsold() {
    return mIsold;
  }

  /**
   * A null model is accepted by the subclass shown and renders default values.
   */
  public abstract void setModel(OrderModel model);

  public OrderModel getModel() {
    return mModel;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Same as the four-argument form, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). With
   * attachToRoot false, root only supplies layout parameters.
   */
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_add_card2 through ViewDataBinding.inflateInternal and returns the
   * binding created for that layout, cast to this type.
   */
  @Deprecated
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentAddCard2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_card2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout params
   * until the caller adds it somewhere.
   */
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentAddCard2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_card2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentAddCard2Binding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCard2Binding bind(View view, Object component) {
    // The layout id is passed along so ViewDataBinding can pick the binding for this layout; the
    // view must be the root of a fragment_add_card2 hierarchy for the cast to succeed.
    return (FragmentAddCard2Binding)bind(component, view, R.layout.fragment_add_card2);
  }
}
