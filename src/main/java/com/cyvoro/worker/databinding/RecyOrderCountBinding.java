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

/**
 * Abstract binding for recy_order_count. topRela is a child view with its own id, separate from
 * the layout's root.
 */
public abstract class RecyOrderCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout topRela;

  /**
   * Order matters: textSize and textTitle are both TextView, so swapping them compiles but crosses
   * the two views.
   */
  protected RecyOrderCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMore, TextView textSize, TextView textTitle, RelativeLayout topRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.textSize = textSize;
    this.textTitle = textTitle;
    this.topRela = topRela;
  }

  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to get default the
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while recy_order_count is generated into this binding type.
    return (RecyOrderCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_order_count, root, attachToRoot, component);
  }

  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} to get default the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent layout params.
    return (RecyOrderCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_order_count, null, false, component);
  }

  public static RecyOrderCountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #bind(android.view.View)} to get default the DataBindingComponent.
   */
  @Deprecated
  public static RecyOrderCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pair the view with this binding before the cast.
    return (RecyOrderCountBinding)bind(component, view, R.layout.recy_order_count);
  }
}
