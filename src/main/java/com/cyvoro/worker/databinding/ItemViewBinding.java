/*
 * Gives typed access to the views of item_view, a RelativeLayout and five text views, along with
 * one bindable nullable Byte. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.item_view, and bind overloads wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass must implement setTest, and getTest returns whatever was last stored.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cItem1;

  @NonNull
  public final TextView cItem2;

  @NonNull
  public final TextView tvDatePickerDay;

  @NonNull
  public final TextView tvDatePickerDayName;

  @NonNull
  public final TextView tvDatePickerMonthName;

  @NonNull
  public final RelativeLayout viewDateIndicator;

  /**
   * A boxed Byte, so it can be null, which is also its value until it is set.
   */
  @Bindable
  protected Byte mTest;

  /**
   * The six views are stored as final fields and are never reassigned.
   */
  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cItem1, TextView cItem2, TextView tvDatePickerDay, TextView tvDatePickerDayName,
      TextView tvDatePickerMonthName, RelativeLayout viewDateIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cItem1 = cItem1;
    this.cItem2 = cItem2;
    this.tvDatePickerDay = tvDatePickerDay;
    this.tvDatePickerDayName = tvDatePickerDayName;
    this.tvDatePickerMonthName = tvDatePickerMonthName;
    this.viewDateIndicator = viewDateIndicator;
  }

  public abstract void setTest(@Nullable Byte Test);

  @Nullable
  public Byte getTest() {
    return mTest;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   * The call passes DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged and may be null.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.item_view, null, false, component);
  }

  public static ItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_view.
    return (ItemViewBinding)bind(component, view, R.layout.item_view);
  }
}
