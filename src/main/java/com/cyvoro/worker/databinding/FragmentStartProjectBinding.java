/*
 * Declares typed view handles for the fragment_start_project layout and the static entry points
 * that produce them. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated view with bind. Both paths end in the ViewDataBinding base class, which creates
 * the concrete subclass for R.layout.fragment_start_project and fills the final fields through the
 * protected constructor. The overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Any change in how the layout is produced therefore
 * belongs in the four-argument inflate, the two-argument inflate or the two-argument bind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

/**
 * The class is abstract so that only a subclass can supply the views. Each field is assigned once
 * in the constructor, so a handle stays valid for the life of the binding.
 */
public abstract class FragmentStartProjectBinding extends ViewDataBinding {

  @NonNull
  public final EditText biaozhunKong;

  @NonNull
  public final TextView biaozhunKongS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView dispatchTypeName;

  @NonNull
  public final EditText feiBiaozhunKong;

  @NonNull
  public final TextView feiBiaozhunKongS;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final TextView netPoint;

  @NonNull
  public final TextView noteS;

  @NonNull
  public final EditText orderNote;

  @NonNull
  public final TextView peisongTime;

  @NonNull
  public final TextView peisongTimeS;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selectNetPoint;

  @NonNull
  public final TextView selectPeisongTime;

  @NonNull
  public final TextView selectYuyueTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout submitRela;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yuyueTime;

  @NonNull
  public final TextView yuyueTimeS;

  /**
   * The views are assigned strictly by position, and many arguments share the type TextView. A
   * subclass that swaps two of them still compiles but silently wires, say, selectNetPoint to the
   * netPoint view.
   */
  protected FragmentStartProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText biaozhunKong, TextView biaozhunKongS, LinearLayout createLinear,
      TextView dispatchTypeName, EditText feiBiaozhunKong, TextView feiBiaozhunKongS,
      TextView machineType, TextView netPoint, TextView noteS, EditText orderNote,
      TextView peisongTime, TextView peisongTimeS, ProgressBar progress, TextView save,
      TextView selectNetPoint, TextView selectPeisongTime, TextView selectYuyueTime,
      TextView submit, LinearLayout submitRela, Toolbar toolbar, TextView yuyueTime,
      TextView yuyueTimeS) {
    // The base constructor must run first because it stores the component, the root and the
    // observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.biaozhunKong = biaozhunKong;
    this.biaozhunKongS = biaozhunKongS;
    this.createLinear = createLinear;
    this.dispatchTypeName = dispatchTypeName;
    this.feiBiaozhunKong = feiBiaozhunKong;
    this.feiBiaozhunKongS = feiBiaozhunKongS;
    this.machineType = machineType;
    this.netPoint = netPoint;
    this.noteS = noteS;
    this.orderNote = orderNote;
    this.peisongTime = peisongTime;
    this.peisongTimeS = peisongTimeS;
    this.progress = progress;
    this.save = save;
    this.selectNetPoint = selectNetPoint;
    this.selectPeisongTime = selectPeisongTime;
    this.selectYuyueTime = selectYuyueTime;
    this.submit = submit;
    this.submitRela = submitRela;
    this.toolbar = toolbar;
    this.yuyueTime = yuyueTime;
    this.yuyueTimeS = yuyueTimeS;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, which makes this the same as the four-argument overload called
   * with that value.
   */
  @NonNull
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStartProjectBinding>inflateInternal(inflater, R.layout.fragment_start_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentStartProjectBinding>inflateInternal(inflater, R.layout.fragment_start_project, null, false, component);
  }

  public static FragmentStartProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view tree already inflated from fragment_start_project, and the cast relies on
    // that layout id yielding this type.
    return (FragmentStartProjectBinding)bind(component, view, R.layout.fragment_start_project);
  }
}
