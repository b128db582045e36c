/*
 * Declares typed handles for the eighteen views of the fragment_tracker layout, which include text
 * inputs, buttons, two spinners and a radio group with two radio buttons. It also provides the
 * static methods that produce a binding for that layout. Inflate and bind both delegate to the
 * ViewDataBinding base class, which creates the concrete subclass for R.layout.fragment_tracker
 * and fills these final fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class FragmentTrackerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actionTv1;

  @NonNull
  public final TextView dialogMark4;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final EditText macNoEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final Spinner orderType;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final Button saveAction;

  @NonNull
  public final Spinner trackerReasonSp;

  /**
   * The parameters are assigned by position, and several share a type: four Buttons, four
   * TextViews and three EditTexts. Swapped arguments would therefore compile and silently mix up
   * views.
   */
  protected FragmentTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionTv1, TextView dialogMark4, LinearLayout finishContainer,
      TextView finishMarkTv, EditText finishNoteEt, TextView macMarkTv, EditText macNoEt,
      TextView machineNameEt, EditText machineNoEt, Button machineTypeBtn, Spinner orderType,
      RadioGroup radioGroup, RadioButton radiobtnNo, RadioButton radiobtnYes, Button saomaIv,
      Button saomiaoMac, Button saveAction, Spinner trackerReasonSp) {
    // The base constructor runs first and stores the component, the root and the observed field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv1 = actionTv1;
    this.dialogMark4 = dialogMark4;
    this.finishContainer = finishContainer;
    this.finishMarkTv = finishMarkTv;
    this.finishNoteEt = finishNoteEt;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.machineTypeBtn = machineTypeBtn;
    this.orderType = orderType;
    this.radioGroup = radioGroup;
    this.radiobtnNo = radiobtnNo;
    this.radiobtnYes = radiobtnYes;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.saveAction = saveAction;
    this.trackerReasonSp = trackerReasonSp;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for placing the returned root into a
    // container.
    return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, null, false, component);
  }

  public static FragmentTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from fragment_tracker, and the cast relies on that layout id
    // yielding this type.
    return (FragmentTrackerBinding)bind(component, view, R.layout.fragment_tracker);
  }
}
