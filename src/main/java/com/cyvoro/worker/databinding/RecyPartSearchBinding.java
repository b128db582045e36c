/*
 * Holds typed references to the eleven views of the recy_part_search layout: nine TextViews, an
 * ImageView and a RelativeLayout. The inflate overloads create those views from the layout, and
 * the bind overloads wrap a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding and casts the result to this type. The
 * protected constructor sets every final field once, from views a subclass has located.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPartSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView erjiJia;

  @NonNull
  public final TextView erjiJiaS;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView jinhuoJia;

  @NonNull
  public final TextView jinhuoJiaS;

  @NonNull
  public final TextView partDetail;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RelativeLayout topRela;

  @NonNull
  public final TextView xiaoshouJia;

  @NonNull
  public final TextView xiaoshouJiaS;

  /**
   * Runs the superclass setup, then stores each view in its field. A subclass passes the views by
   * position, so the parameter order is a contract that both classes must change together.
   */
  protected RecyPartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView erjiJia, TextView erjiJiaS, ImageView imageView, TextView jinhuoJia,
      TextView jinhuoJiaS, TextView partDetail, TextView partName, TextView productType,
      RelativeLayout topRela, TextView xiaoshouJia, TextView xiaoshouJiaS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erjiJia = erjiJia;
    this.erjiJiaS = erjiJiaS;
    this.imageView = imageView;
    this.jinhuoJia = jinhuoJia;
    this.jinhuoJiaS = jinhuoJiaS;
    this.partDetail = partDetail;
    this.partName = partName;
    this.productType = productType;
    this.topRela = topRela;
    this.xiaoshouJia = xiaoshouJia;
    this.xiaoshouJiaS = xiaoshouJiaS;
  }

  @NonNull
  public static RecyPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recy_part_search with root as parent. The new view is
    // added to root only when attachToRoot is true.
    return (RecyPartSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_part_search, root, attachToRoot, component);
  }

  @NonNull
  public static RecyPartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view unattached, and its root layout parameters are
    // not resolved against a parent.
    return (RecyPartSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_part_search, null, false, component);
  }

  public static RecyPartSearchBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPartSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (RecyPartSearchBinding)bind(component, view, R.layout.recy_part_search);
  }
}
