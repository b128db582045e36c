/*
 * Holds typed references to the views of the dialog_select_master layout and offers static
 * factories that either inflate that layout or bind to a view that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin does the work through
 * ViewDataBinding.inflateInternal or bind, using R.layout.dialog_select_master. The fields are
 * final and set once by the protected constructor, so a subclass must locate every view before
 * calling it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

/**
 * Abstract base: DialogSelectMasterBindingImpl finds the views and drives binding, while callers
 * only use the public view fields and the static factories.
 */
public abstract class DialogSelectMasterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dispatchOptionLayout;

  @NonNull
  public final TextView masterCount;

  @NonNull
  public final SearchView masterSearchView;

  @NonNull
  public final TextView masterStatus;

  @NonNull
  public final LinearLayout masterTitleLl;

  @NonNull
  public final RecyclerView nearbyLv;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioGua;

  @NonNull
  public final RadioButton radioShielf;

  @NonNull
  public final TextView titleDistance;

  @NonNull
  public final TextView titleMaster;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView typeMaster;

  @NonNull
  public final TextView typeOrgan;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored exactly as passed and never reassigned.
   */
  protected DialogSelectMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLl, TextView dialogTitle, LinearLayout dispatchOptionLayout,
      TextView masterCount, SearchView masterSearchView, TextView masterStatus,
      LinearLayout masterTitleLl, RecyclerView nearbyLv, EditText noteEt, EditText priceEt,
      ProgressBar progress, RadioButton radioGua, RadioButton radioShielf, TextView titleDistance,
      TextView titleMaster, TextView titleMobile, TextView typeMaster, TextView typeOrgan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.dialogTitle = dialogTitle;
    this.dispatchOptionLayout = dispatchOptionLayout;
    this.masterCount = masterCount;
    this.masterSearchView = masterSearchView;
    this.masterStatus = masterStatus;
    this.masterTitleLl = masterTitleLl;
    this.nearbyLv = nearbyLv;
    this.noteEt = noteEt;
    this.priceEt = priceEt;
    this.progress = progress;
    this.radioGua = radioGua;
    this.radioShielf = radioShielf;
    this.titleDistance = titleDistance;
    this.titleMaster = titleMaster;
    this.titleMobile = titleMobile;
    this.typeMaster = typeMaster;
    this.typeOrgan = typeOrgan;
  }

  @NonNull
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_master through DataBindingUtil and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<DialogSelectMasterBinding>inflateInternal(inflater, R.layout.dialog_select_master, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root view unattached, with no parent-derived
    // layout parameters, until the caller adds it somewhere.
    return ViewDataBinding.<DialogSelectMasterBinding>inflateInternal(inflater, R.layout.dialog_select_master, null, false, component);
  }

  public static DialogSelectMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create for view, so the cast holds only
    // if view was inflated from dialog_select_master.
    return (DialogSelectMasterBinding)bind(component, view, R.layout.dialog_select_master);
  }
}
