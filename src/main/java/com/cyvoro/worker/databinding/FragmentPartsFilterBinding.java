/*
 * Holds typed references to the views of the fragment_parts_filter layout: a toolbar, four
 * TagFlowLayout groups, two ChildClickableLinearLayout containers, a LinearLayout and two text
 * views. Instances are obtained through the static inflate and bind factories. Each factory passes
 * R.layout.fragment_parts_filter to ViewDataBinding and casts the result to this type. No mutable
 * state is declared here; the view fields are set once in the constructor and never reassigned.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentPartsFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomRela;

  @NonNull
  public final TagFlowLayout brand;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ChildClickableLinearLayout imageLine;

  @NonNull
  public final TagFlowLayout imageType;

  @NonNull
  public final TagFlowLayout machineType;

  @NonNull
  public final TagFlowLayout partType;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topLine;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable local fields to track.
   */
  protected FragmentPartsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomRela, TagFlowLayout brand, TextView clear,
      ChildClickableLinearLayout imageLine, TagFlowLayout imageType, TagFlowLayout machineType,
      TagFlowLayout partType, TextView submitBtn, Toolbar toolbar,
      ChildClickableLinearLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
    this.brand = brand;
    this.clear = clear;
    this.imageLine = imageLine;
    this.imageType = imageType;
    this.machineType = machineType;
    this.partType = partType;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }

  /**
   * Overloads without a component use androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated ones accept the
   * component explicitly.
   */
  @NonNull
  public static FragmentPartsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root view, and
    // it may be null.
    return (FragmentPartsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parts_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return (FragmentPartsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parts_filter, null, false, component);
  }

  public static FragmentPartsFilterBinding bind(@NonNull View view) {
    // Uses the default component and the same binding as the deprecated overload below.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from
    // fragment_parts_filter.
    return (FragmentPartsFilterBinding)bind(component, view, R.layout.fragment_parts_filter);
  }
}
