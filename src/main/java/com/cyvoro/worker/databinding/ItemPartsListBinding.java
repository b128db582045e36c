/*
 * Gives typed access to the nine views of item_parts_list: a card, an image, a content container
 * and six text views. It declares no bindable variables, so callers fill these views by setting
 * them directly through the public fields. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.item_parts_list, and bind overloads attach to a
 * view already inflated from it. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class ItemPartsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView partsBrandTv;

  @NonNull
  public final ImageView partsItemIv;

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

  /**
   * Each view is stored in a final field, so the references cannot be reassigned after
   * construction.
   */
  protected ItemPartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CardView cvItem, TextView partsBrandTv, ImageView partsItemIv,
      TextView partsItemName, TextView partsItemType, TextView partsPriceTv, TextView partsTypeTv,
      TextView partsVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cvItem = cvItem;
    this.partsBrandTv = partsBrandTv;
    this.partsItemIv = partsItemIv;
    this.partsItemName = partsItemName;
    this.partsItemType = partsItemType;
    this.partsPriceTv = partsPriceTv;
    this.partsTypeTv = partsTypeTv;
    this.partsVersionTv = partsVersionTv;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   * The call passes DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal as given and may be null.
    return ViewDataBinding.<ItemPartsListBinding>inflateInternal(inflater, R.layout.item_parts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the returned view has no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ItemPartsListBinding>inflateInternal(inflater, R.layout.item_parts_list, null, false, component);
  }

  public static ItemPartsListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_parts_list.
    return (ItemPartsListBinding)bind(component, view, R.layout.item_parts_list);
  }
}
