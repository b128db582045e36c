/*
 * Exposes the single text view of its item layout as the name field and offers static inflate and
 * bind factories that return this binding type. The inflate and bind forms without a component
 * argument forward to their component-taking overloads with DataBindingUtil's default component;
 * those overloads pass the layout id to the base class.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyFuckerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected RecyFuckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference stays tied to the view inflated with this binding.
    this.name = name;
  }

  @NonNull
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root for layout
    // params.
    return (RecyFuckerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_fucker_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyFuckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyFuckerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_fucker_item, null, false, component);
  }

  public static RecyFuckerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyFuckerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding's own layout.
    return (RecyFuckerItemBinding)bind(component, view, R.layout.recy_fucker_item);
  }
}
