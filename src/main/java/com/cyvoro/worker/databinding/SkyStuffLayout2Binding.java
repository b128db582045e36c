/*
 * Holds ten views of the sky_stuff_layout2 resource, among them a count field flanked by minus and
 * plus image buttons, together with an int mode. Static factories inflate the layout or bind an
 * existing view and cast the result to this type. setMode is left to the concrete binding, while
 * getMode reads the value that binding stored.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SkyStuffLayout2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final Button dialogAction;
  @NonNull
  public final EditText dialogFactoryDate;
  @NonNull
  public final EditText dialogFactoryName;
  @NonNull
  public final EditText dialogStuffName;
  @NonNull
  public final TextView dialogTitle;
  @NonNull
  public final EditText finishNoteEt;
  @NonNull
  public final ImageButton minusIb;
  @NonNull
  public final EditText partsCountTv;
  @NonNull
  public final ImageButton plusIb;
  @NonNull
  public final Button searchMaterialBtn;
  // variables
  protected int mMode;
  /**
   * The views arrive already resolved by the subclass and are assigned once to final fields.
   */
  protected SkyStuffLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogAction, EditText dialogFactoryDate, EditText dialogFactoryName,
      EditText dialogStuffName, TextView dialogTitle, EditText finishNoteEt, ImageButton minusIb,
      EditText partsCountTv, ImageButton plusIb, Button searchMaterialBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogFactoryDate = dialogFactoryDate;
    this.dialogFactoryName = dialogFactoryName;
    this.dialogStuffName = dialogStuffName;
    this.dialogTitle = dialogTitle;
    this.finishNoteEt = finishNoteEt;
    this.minusIb = minusIb;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
    this.searchMaterialBtn = searchMaterialBtn;
  }

  public abstract void setMode(int Mode);

  /**
   * This returns the value last stored by setMode, or 0 if setMode was never called.
   */
  public int getMode() {
    return mMode;
  }

  @NonNull
  public static SkyStuffLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyStuffLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; a null root is allowed.
    return (SkyStuffLayout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_stuff_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static SkyStuffLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyStuffLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is not attached to any parent, so the caller must place the returned root view
    // itself.
    return (SkyStuffLayout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.sky_stuff_layout2, null, false, component);
  }

  public static SkyStuffLayout2Binding bind(@NonNull View view) {
    // This binds with the default component, as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyStuffLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the root of sky_stuff_layout2, and the result is cast to this type.
    return (SkyStuffLayout2Binding)bind(component, view, R.layout.sky_stuff_layout2);
  }
}
