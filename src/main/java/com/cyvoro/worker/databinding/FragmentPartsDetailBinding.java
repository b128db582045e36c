/*
 * Holds typed references to the views of the fragment_parts_detail layout, and builds itself
 * either by inflating that layout or by binding a view already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_parts_detail and
 * casts the result to this type. The view fields are set once in the constructor. The only mutable
 * state is mMode, which the subclass's setMode writes and getMode reads back. actionLl is an
 * included layout with its own binding, so it is registered as a contained binding as soon as it
 * is assigned.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.cyvoro.worker.R;

public abstract class FragmentPartsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmCancelLayoutBinding actionLl;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final TextView newNums;

  @NonNull
  public final TextView partsBrandTv;

  @NonNull
  public final TextView partsCodeTv;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final TextView partsDes;

  @NonNull
  public final TextView partsItemName;

  @NonNull
  public final TextView partsItemType;

  @NonNull
  public final TextView partsPriceTv;

  @NonNull
  public final TextView partsTypeTv;

  @NonNull
  public final TextView partsVersionTv;

  @NonNull
  public final ImageButton plusIb;

  /**
   * Last value given to setMode. It defaults to 0, and the subclass reads it on each rebind to
   * choose actionLl's visibility.
   */
  protected int mMode;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable local fields to track.
   */
  protected FragmentPartsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, Banner banner, LinearLayout contentLayout,
      ImageView deleteItem, ImageButton minusIb, TextView newNums, TextView partsBrandTv,
      TextView partsCodeTv, EditText partsCountTv, TextView partsDes, TextView partsItemName,
      TextView partsItemType, TextView partsPriceTv, TextView partsTypeTv,
      TextView partsVersionTv, ImageButton plusIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    // Links the included binding to this one, so that rebinds it requests go through this binding.
    // It must come after the field is assigned, because it reads the field.
    setContainedBinding(this.actionLl);
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.deleteItem = deleteItem;
    this.minusIb = minusIb;
    this.newNums = newNums;
    this.partsBrandTv = partsBrandTv;
    this.partsCodeTv = partsCodeTv;
    this.partsCountTv = partsCountTv;
    this.partsDes = partsDes;
    this.partsItemName = partsItemName;
    this.partsItemType = partsItemType;
    this.partsPriceTv = partsPriceTv;
    this.partsTypeTv = partsTypeTv;
    this.partsVersionTv = partsVersionTv;
    this.plusIb = plusIb;
  }

  /**
   * The subclass stores the value in mMode and schedules a rebind; it does not touch the views
   * directly.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated forms take the
   * component explicitly.
   */
  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root view, and
    // it may be null.
    return (FragmentPartsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return (FragmentPartsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parts_detail, null, false, component);
  }

  public static FragmentPartsDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from
    // fragment_parts_detail.
    return (FragmentPartsDetailBinding)bind(component, view, R.layout.fragment_parts_detail);
  }
}
