/*
 * Declares the typed handle for the sale list item, exposing thirty-two views of that layout as
 * final fields. These include the card that forms the root, several row containers, separators and
 * text fields for order number, phone, price, times, origin and address. The static inflate and
 * bind overloads without a component argument forward to deprecated twins using DataBindingUtil's
 * default component. Those twins inflate or bind R.layout.recy_sale_item through ViewDataBinding,
 * and the concrete subclass fills every field from the mapped view tree.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

public abstract class RecySaleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout cashItemContent;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout dealingBgLayout;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAddressMark;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemHandle;

  @NonNull
  public final LinearLayout itemMasterLl;

  @NonNull
  public final TextView itemMasterName;

  @NonNull
  public final TextView itemOrderOrigin;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final LabelView itemOrderType;

  @NonNull
  public final TextView itemOrderno;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPhoneState;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout orderoriginLl;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final TextView originMark;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView typeTv;

  /**
   * The thirty-two view parameters are in alphabetical field order; a subclass must pass them in
   * exactly this order, since many share the type TextView and a swap would not be caught at
   * compile time.
   */
  protected RecySaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, View bottomLine, LinearLayout cashItemContent, CardView cvItem,
      FrameLayout dealingBgLayout, TextView finishTime, TextView itemAddress,
      TextView itemAddressMark, TextView itemContent, TextView itemCount, TextView itemDate,
      TextView itemDistance, TextView itemHandle, LinearLayout itemMasterLl,
      TextView itemMasterName, TextView itemOrderOrigin, TextView itemOrderTime,
      LabelView itemOrderType, TextView itemOrderno, TextView itemPhone, TextView itemPhoneState,
      TextView itemPrice, TextView itemRemark, TextView itemTitle, LinearLayout orderoriginLl,
      LinearLayout ordertimeLl, TextView originMark, FrameLayout priceAction, TextView serviceType,
      View titleLine, LinearLayout titleLl, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.bottomLine = bottomLine;
    this.cashItemContent = cashItemContent;
    this.cvItem = cvItem;
    this.dealingBgLayout = dealingBgLayout;
    this.finishTime = finishTime;
    this.itemAddress = itemAddress;
    this.itemAddressMark = itemAddressMark;
    this.itemContent = itemContent;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemDistance = itemDistance;
    this.itemHandle = itemHandle;
    this.itemMasterLl = itemMasterLl;
    this.itemMasterName = itemMasterName;
    this.itemOrderOrigin = itemOrderOrigin;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderType = itemOrderType;
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemTitle = itemTitle;
    this.orderoriginLl = orderoriginLl;
    this.ordertimeLl = ordertimeLl;
    this.originMark = originMark;
    this.priceAction = priceAction;
    this.serviceType = serviceType;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<RecySaleItemBinding>inflateInternal(inflater, R.layout.recy_sale_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no layout parameters from a container.
    return ViewDataBinding.<RecySaleItemBinding>inflateInternal(inflater, R.layout.recy_sale_item, null, false, component);
  }

  @NonNull
  public static RecySaleItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.recy_sale_item, so the cast holds only for views inflated
    // from that layout.
    return (RecySaleItemBinding)bind(component, view, R.layout.recy_sale_item);
  }
}
