/*
 * Declares typed handles for the views of the fragment_add_wind layout, plus the static ways to
 * get a binding for it. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload attaches to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. The protected constructor only copies the views it is given into the final
 * fields, so whatever subclass locates the views must pass them in.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentAddWindBinding extends ViewDataBinding {

  @NonNull
  public final Button addWindButton;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final TextView dispatchTypeName;

  @NonNull
  public final TextView machineType;

  @NonNull
  public final TextView netPoint;

  @NonNull
  public final TextView noteS;

  @NonNull
  public final EditText orderNote;

  /**
   * Typed as a plain View, so any widget class placed at this id fits.
   */
  @NonNull
  public final View organDivider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView selectNetPoint;

  @NonNull
  public final RelativeLayout showOrgan;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout windLinear;

  protected FragmentAddWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWindButton, LinearLayout createLinear, TextView dispatchTypeName,
      TextView machineType, TextView netPoint, TextView noteS, EditText orderNote,
      View organDivider, ProgressBar progress, TextView selectNetPoint,
      RelativeLayout showOrgan, TextView submit, Toolbar toolbar, LinearLayout windLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWindButton = addWindButton;
    this.createLinear = createLinear;
    this.dispatchTypeName = dispatchTypeName;
    this.machineType = machineType;
    this.netPoint = netPoint;
    this.noteS = noteS;
    this.orderNote = orderNote;
    this.organDivider = organDivider;
    this.progress = progress;
    this.selectNetPoint = selectNetPoint;
    this.showOrgan = showOrgan;
    this.submit = submit;
    this.toolbar = toolbar;
    this.windLinear = windLinear;
  }

  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and root
    // may be null only when attachToRoot is false.
    return (FragmentAddWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_wind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate below but with the default component filled in.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, and the returned root is not attached anywhere.
    return (FragmentAddWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_wind, null, false, component);
  }

  public static FragmentAddWindBinding bind(@NonNull View view) {
    // Attaches to a view tree that was inflated elsewhere, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWindBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class look up the implementation registered for
    // fragment_add_wind for this view; the cast relies on that lookup.
    return (FragmentAddWindBinding)bind(component, view, R.layout.fragment_add_wind);
  }
}
