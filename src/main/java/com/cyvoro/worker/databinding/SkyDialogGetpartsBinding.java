/*
 * Holds the views of the sky_dialog_getparts layout as public final fields, together with two
 * bound variables: an inner flag and an order. The setters are abstract, so a concrete subclass
 * decides how new values reach the views, while the getters just return the protected fields those
 * setters fill. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyDialogGetpartsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final Button dialogAction;

  @NonNull
  public final RadioGroup dialogDealtypeRg;

  @NonNull
  public final Spinner dialogOriginSp;

  @NonNull
  public final AutoCompleteEditText dialogPartsName;

  @NonNull
  public final LinearLayout factoryLl;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final TextView materialNameEt;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final AutoCompleteEditText partsDetail;

  @NonNull
  public final LinearLayout partsNameLl;

  @NonNull
  public final TextView partsNote;

  @NonNull
  public final LinearLayout partsOriginLl;

  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final RecyclerView partsRecyclerview;

  @NonNull
  public final AutoCompleteEditText partsType;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchMaterialBtn;

  @NonNull
  public final Button searchScreenBtn;

  @NonNull
  public final EditText trackNoteTv;

  /**
   * Defaults to false and mOrder to null until a subclass setter writes them; getIsInner and
   * getOrder return these fields directly.
   */
  protected boolean mIsInner;

  protected OrderModel mOrder;

  protected SkyDialogGetpartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLl, Button dialogAction, RadioGroup dialogDealtypeRg,
      Spinner dialogOriginSp, AutoCompleteEditText dialogPartsName, LinearLayout factoryLl,
      TextView finishMarkTv, Spinner machineCoreSp, TextView machineNameEt, EditText machineNoEt,
      TextView materialNameEt, LinearLayout noteLayout, AutoCompleteEditText partsDetail,
      LinearLayout partsNameLl, TextView partsNote, LinearLayout partsOriginLl,
      GridLayout partsPictures, RecyclerView partsRecyclerview, AutoCompleteEditText partsType,
      LinearLayout picLayout, RadioButton radiobtnNo, RadioButton radiobtnYes, Button saomaIv,
      TextView screenNameEt, Button searchMaterialBtn, Button searchScreenBtn,
      EditText trackNoteTv) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLl = containerLl;
    this.dialogAction = dialogAction;
    this.dialogDealtypeRg = dialogDealtypeRg;
    this.dialogOriginSp = dialogOriginSp;
    this.dialogPartsName = dialogPartsName;
    this.factoryLl = factoryLl;
    this.finishMarkTv = finishMarkTv;
    this.machineCoreSp = machineCoreSp;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.materialNameEt = materialNameEt;
    this.noteLayout = noteLayout;
    this.partsDetail = partsDetail;
    this.partsNameLl = partsNameLl;
    this.partsNote = partsNote;
    this.partsOriginLl = partsOriginLl;
    this.partsPictures = partsPictures;
    this.partsRecyclerview = partsRecyclerview;
    this.partsType = partsType;
    this.picLayout = picLayout;
    this.radiobtnNo = radiobtnNo;
    this.radiobtnYes = radiobtnYes;
    this.saomaIv = saomaIv;
    this.screenNameEt = screenNameEt;
    this.searchMaterialBtn = searchMaterialBtn;
    this.searchScreenBtn = searchScreenBtn;
    this.trackNoteTv = trackNoteTv;
  }

  /**
   * getIsInner reflects a new value only if the implementation stores it in mIsInner.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  /**
   * order may be null, which matches the nullable getter.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds only if
    // R.layout.sky_dialog_getparts maps to this binding type.
    return (SkyDialogGetpartsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_dialog_getparts, root, attachToRoot, component);
  }

  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other forms but with no parent, so the view is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied and the
    // caller must add the root view itself.
    return (SkyDialogGetpartsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_dialog_getparts, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static SkyDialogGetpartsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyDialogGetpartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from sky_dialog_getparts; the layout id is passed so the base can
    // match the view to this binding type.
    return (SkyDialogGetpartsBinding)bind(component, view, R.layout.sky_dialog_getparts);
  }
}
