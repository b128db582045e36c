/*
 * Exposes four views of the dialog_nearby_name layout as public final fields: a title TextView, a
 * ListView, an EditText and a Button. Static factories inflate that layout or wrap an already
 * inflated tree. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which pass R.layout.dialog_nearby_name to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogNearbyNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView nearbyLv;

  @NonNull
  public final EditText nearbyNameEt;

  @NonNull
  public final Button nearbySearchBtn;

  protected DialogNearbyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, ListView nearbyLv, EditText nearbyNameEt, Button nearbySearchBtn) {
    // The superclass is set up first, and then each view goes once into its final field in
    // argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.nearbyLv = nearbyLv;
    this.nearbyNameEt = nearbyNameEt;
    this.nearbySearchBtn = nearbySearchBtn;
  }

  @NonNull
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot are
    // unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the result as this class. root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<DialogNearbyNameBinding>inflateInternal(inflater, R.layout.dialog_nearby_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNearbyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<DialogNearbyNameBinding>inflateInternal(inflater, R.layout.dialog_nearby_name, null, false, component);
  }

  public static DialogNearbyNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNearbyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast from the general type that bind returns. The layout id names the layout the
    // view was inflated from.
    return (DialogNearbyNameBinding)bind(component, view, R.layout.dialog_nearby_name);
  }
}
