/*
 * Exposes six views of the dialog_machine_layout layout as public final fields: two Spinners, a
 * Button, an ImageView and two TextViews. Static factories inflate that layout or wrap a tree
 * inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass
 * R.layout.dialog_machine_layout to ViewDataBinding.inflateInternal or bind. The abstract
 * constructor only stores views that a subclass looks up.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogMachineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogActionStuff;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final TextView dialogStuffName;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Spinner machineFactorySp;

  @NonNull
  public final Spinner machineTypeSp;

  /**
   * machineFactorySp and machineTypeSp share the Spinner type, so only their position among the
   * arguments keeps them apart. The same holds for dialogStuffName and dialogTitle.
   */
  protected DialogMachineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogActionStuff, ImageView dialogDelete, TextView dialogStuffName,
      TextView dialogTitle, Spinner machineFactorySp, Spinner machineTypeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogActionStuff = dialogActionStuff;
    this.dialogDelete = dialogDelete;
    this.dialogStuffName = dialogStuffName;
    this.dialogTitle = dialogTitle;
    this.machineFactorySp = machineFactorySp;
    this.machineTypeSp = machineTypeSp;
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The other arguments are
    // unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class. root and attachToRoot
    // pass straight through.
    return ViewDataBinding.<DialogMachineLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<DialogMachineLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_layout, null, false, component);
  }

  public static DialogMachineLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMachineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type that bind returns. The layout id names the layout the view
    // tree came from.
    return (DialogMachineLayoutBinding)bind(component, view, R.layout.dialog_machine_layout);
  }
}
