/*
 * Holds typed references to the four views of the recy_policy_item_taiyangyu layout: a CheckBox,
 * two TextViews and a PercentRelativeLayout. The inflate overloads create them from that layout,
 * and the bind overloads wrap a view already inflated from it. Each overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 * That counterpart calls ViewDataBinding and casts the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public abstract class RecyPolicyItemTaiyangyuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView size;

  @NonNull
  public final PercentRelativeLayout topRela;

  /**
   * Runs the superclass setup, then stores each view once. A subclass supplies the views by
   * position, so the parameter order is a contract between the two classes.
   */
  protected RecyPolicyItemTaiyangyuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView orderNo, TextView size,
      PercentRelativeLayout topRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.orderNo = orderNo;
    this.size = size;
    this.topRela = topRela;
  }

  @NonNull
  public static RecyPolicyItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recy_policy_item_taiyangyu with root as parent. The new
    // view is added to root only when attachToRoot is true.
    return (RecyPolicyItemTaiyangyuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_policy_item_taiyangyu, root, attachToRoot, component);
  }

  @NonNull
  public static RecyPolicyItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view unattached, and its root layout parameters are
    // not resolved against a parent.
    return (RecyPolicyItemTaiyangyuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_policy_item_taiyangyu, null, false, component);
  }

  public static RecyPolicyItemTaiyangyuBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPolicyItemTaiyangyuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts what it returns to this
    // type.
    return (RecyPolicyItemTaiyangyuBinding)bind(component, view, R.layout.recy_policy_item_taiyangyu);
  }
}
