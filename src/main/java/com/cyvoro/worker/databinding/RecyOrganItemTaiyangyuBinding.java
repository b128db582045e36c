/*
 * Holds typed references to the eleven TextViews of the recy_organ_item_taiyangyu layout and
 * offers static ways to obtain one. The inflate overloads create the views from that layout, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding and cast the result to this type. A subclass fills the final fields once,
 * through the protected constructor.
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

public abstract class RecyOrganItemTaiyangyuBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView realAccount;

  @NonNull
  public final TextView realAddress;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView realPhone;

  @NonNull
  public final TextView realUserName;

  @NonNull
  public final TextView userName;

  /**
   * Runs the superclass setup first, then stores each view. A subclass passes the views by
   * position, so adding or reordering a parameter means changing both classes together.
   */
  protected RecyOrganItemTaiyangyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView address, TextView idName, TextView name, TextView phone,
      TextView realAccount, TextView realAddress, TextView realName, TextView realPhone,
      TextView realUserName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.address = address;
    this.idName = idName;
    this.name = name;
    this.phone = phone;
    this.realAccount = realAccount;
    this.realAddress = realAddress;
    this.realName = realName;
    this.realPhone = realPhone;
    this.realUserName = realUserName;
    this.userName = userName;
  }

  @NonNull
  public static RecyOrganItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyOrganItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recy_organ_item_taiyangyu, using root as parent. When
    // attachToRoot is true, the new view is also added to root.
    return (RecyOrganItemTaiyangyuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_organ_item_taiyangyu, root, attachToRoot, component);
  }

  @NonNull
  public static RecyOrganItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyOrganItemTaiyangyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view is not attached, and its root layout parameters
    // are not resolved against any parent.
    return (RecyOrganItemTaiyangyuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_organ_item_taiyangyu, null, false, component);
  }

  public static RecyOrganItemTaiyangyuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyOrganItemTaiyangyuBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts what it returns to this
    // type.
    return (RecyOrganItemTaiyangyuBinding)bind(component, view, R.layout.recy_organ_item_taiyangyu);
  }
}
