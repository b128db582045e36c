/*
 * Holds references to six ImageViews of the fragment_identify_pic layout, named addPositiveIv,
 * addNegativeIv, addShouchiIv, positive, negative and shouchi. A subclass hands the views to the
 * protected constructor, which only stores them. The static inflate and bind methods create or
 * attach the binding by passing R.layout.fragment_identify_pic to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentIdentifyPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addNegativeIv;

  @NonNull
  public final ImageView addPositiveIv;

  @NonNull
  public final ImageView addShouchiIv;

  @NonNull
  public final ImageView negative;

  @NonNull
  public final ImageView positive;

  @NonNull
  public final ImageView shouchi;

  /**
   * Parameters come in field-name order, not layout order; since all six are ImageView, a subclass
   * that swaps two still compiles, so only each argument's position decides which field gets which
   * view.
   */
  protected FragmentIdentifyPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNegativeIv, ImageView addPositiveIv, ImageView addShouchiIv, ImageView negative,
      ImageView positive, ImageView shouchi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNegativeIv = addNegativeIv;
    this.addPositiveIv = addPositiveIv;
    this.addShouchiIv = addShouchiIv;
    this.negative = negative;
    this.positive = positive;
    this.shouchi = shouchi;
  }

  @NonNull
  public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation: inflateInternal inflates the layout with root as parent and attaches it
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyPicBinding>inflateInternal(inflater, R.layout.fragment_identify_pic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the two-argument form below fixes root to null and attachToRoot to
   * false.
   */
  @NonNull
  public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyPicBinding>inflateInternal(inflater, R.layout.fragment_identify_pic, null, false, component);
  }

  @NonNull
  public static FragmentIdentifyPicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result for R.layout.fragment_identify_pic to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdentifyPicBinding)bind(component, view, R.layout.fragment_identify_pic);
  }
}
