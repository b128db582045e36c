/*
 * Holds typed references to the fourteen views of the item_cash_list layout plus a bindable
 * integer mode, and offers static factories that create or attach the binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_cash_list, and the bind
 * overloads in ViewDataBinding.bind with the same layout, so both yield an ItemCashListBinding for
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * receives the views through the constructor and must implement setMode to bring the views up to
 * date; getMode only reads the field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class ItemCashListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addressLayout;

  @NonNull
  public final RelativeLayout cashItemContent;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemHandle;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOrderno;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final CheckedTextView itemPhoneState;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final RadioButton statusRb;

  @Bindable
  protected int mMode;

  /**
   * The views arrive already found in the inflated layout, and each is kept in a final field, so a
   * binding points at the same view objects for its whole lifetime.
   */
  protected ItemCashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addressLayout, RelativeLayout cashItemContent, CardView cvItem,
      TextView itemAddress, TextView itemContent, TextView itemDate, TextView itemHandle,
      TextView itemName, TextView itemOrderno, TextView itemPhone,
      CheckedTextView itemPhoneState, TextView itemPrice, FrameLayout priceAction,
      RadioButton statusRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.itemAddress = itemAddress;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHandle = itemHandle;
    this.itemName = itemName;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.priceAction = priceAction;
    this.statusRb = statusRb;
  }

  /**
   * An implementation must store Mode and request a rebind so the views follow the new value.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  /**
   * root supplies layout parameters for the inflated view, which is added to root only when
   * attachToRoot is true. The call passes DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal as given and may be null.
    return ViewDataBinding.<ItemCashListBinding>inflateInternal(inflater, R.layout.item_cash_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemCashListBinding>inflateInternal(inflater, R.layout.item_cash_list, null, false, component);
  }

  public static ItemCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from item_cash_list.
    return (ItemCashListBinding)bind(component, view, R.layout.item_cash_list);
  }
}
