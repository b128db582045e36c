/*
 * Holds the ten views of the fragment_goods_filter layout as public final fields and supplies
 * static inflate and bind factories. The views are four TagFlowLayouts, three TextViews, a
 * LinearLayout, a ChildClickableLinearLayout and a Toolbar. Overloads without a component fetch
 * the default component from DataBindingUtil and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id. A concrete subclass
 * locates the views and calls the protected constructor once.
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

import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentGoodsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout bigClass;

  @NonNull
  public final TextView bigClassS;

  @NonNull
  public final LinearLayout bottomRela;

  @NonNull
  public final TagFlowLayout brand;

  @NonNull
  public final TextView clear;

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
   * Parameters are in alphabetical field order, and the subclass must pass its casts in the same
   * order. Swapping two TagFlowLayout or TextView arguments would still compile and silently wire
   * the wrong view.
   */
  protected FragmentGoodsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout bigClass, TextView bigClassS, LinearLayout bottomRela, TagFlowLayout brand,
      TextView clear, TagFlowLayout machineType, TagFlowLayout partType, TextView submitBtn,
      Toolbar toolbar, ChildClickableLinearLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigClass = bigClass;
    this.bigClassS = bigClassS;
    this.bottomRela = bottomRela;
    this.brand = brand;
    this.clear = clear;
    this.machineType = machineType;
    this.partType = partType;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }

  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (FragmentGoodsFilterBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_goods_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, so the caller attaches getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and no attach.
    return (FragmentGoodsFilterBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_goods_filter, null, false, component);
  }

  public static FragmentGoodsFilterBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_goods_filter, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited lookup with this layout id and casts the result.
    return (FragmentGoodsFilterBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_goods_filter);
  }
}
