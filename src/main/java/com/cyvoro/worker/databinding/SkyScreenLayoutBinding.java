/*
 * Holds nine views of the sky_screen_layout resource, among them two spinners, an autocomplete
 * text field and a note field, and offers static factories that inflate the layout or bind an
 * existing view and cast the result. It declares no variables, so its fields are fixed after
 * construction and the concrete binding only maps the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyScreenLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout bottomRela;
  @NonNull
  public final LinearLayout classLl;
  @NonNull
  public final Button dialogAction;
  @NonNull
  public final AutoCompleteEditText dialogStuffName;
  @NonNull
  public final TextView dialogTitle;
  @NonNull
  public final Spinner machineFactorySp;
  @NonNull
  public final Spinner machineTypeSp;
  @NonNull
  public final EditText noteEt;
  @NonNull
  public final LinearLayout noteLl;
  /**
   * The views arrive already located by the subclass and are kept in final fields, so each one
   * stays the same instance for the binding's whole life.
   */
  protected SkyScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRela, LinearLayout classLl, Button dialogAction,
      AutoCompleteEditText dialogStuffName, TextView dialogTitle, Spinner machineFactorySp,
      Spinner machineTypeSp, EditText noteEt, LinearLayout noteLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
    this.classLl = classLl;
    this.dialogAction = dialogAction;
    this.dialogStuffName = dialogStuffName;
    this.dialogTitle = dialogTitle;
    this.machineFactorySp = machineFactorySp;
    this.machineTypeSp = machineTypeSp;
    this.noteEt = noteEt;
    this.noteLl = noteLl;
  }

  @NonNull
  public static SkyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; a null root is allowed.
    return (SkyScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is not attached to any parent, so the caller must place the returned root view
    // itself.
    return (SkyScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_screen_layout, null, false, component);
  }

  public static SkyScreenLayoutBinding bind(@NonNull View view) {
    // This binds with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the root of sky_screen_layout, and the result is cast to this type.
    return (SkyScreenLayoutBinding)bind(component, view, R.layout.sky_screen_layout);
  }
}
