/*
 * Gives typed access to thirty-three views of the recy_grab layout, its CardView root included:
 * seven LinearLayouts, two FrameLayouts, two views typed only as View, one LabelView and twenty
 * text views. Static inflate overloads inflate that layout and bind overloads wrap an existing
 * view tree; the forms without a component argument pass DataBindingUtil's default component. A
 * concrete subclass resolves every view and hands them to the protected constructor, whose
 * parameters run in alphabetical field order.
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

public abstract class RecyGrabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;

  /**
   * Typed as plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout cashItemContent;

  /**
   * The layout root itself, as the concrete subclass reads it from slot 0, and so the same view
   * getRoot() returns.
   */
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

  /**
   * The only field of the app's own widget type LabelView; the other views are platform or
   * AndroidX types.
   */
  @NonNull
  public final LabelView itemOrderType;

  @NonNull
  public final TextView itemOrderno;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemRemindMark;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView orderPhoneS;

  @NonNull
  public final LinearLayout orderoriginLl;

  @NonNull
  public final LinearLayout ordertimeLl;

  @NonNull
  public final TextView originMark;

  @NonNull
  public final FrameLayout priceAction;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout remindLl;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView typeTv;

  protected RecyGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, View bottomLine, LinearLayout cashItemContent, CardView cvItem,
      FrameLayout dealingBgLayout, TextView finishTime, TextView itemAddress,
      TextView itemAddressMark, TextView itemContent, TextView itemDate, TextView itemDistance,
      TextView itemHandle, LinearLayout itemMasterLl, TextView itemMasterName,
      TextView itemOrderOrigin, TextView itemOrderTime, LabelView itemOrderType,
      TextView itemOrderno, TextView itemPrice, TextView itemRemark, TextView itemRemindMark,
      TextView itemTitle, TextView orderPhoneS, LinearLayout orderoriginLl,
      LinearLayout ordertimeLl, TextView originMark, FrameLayout priceAction, TextView remind,
      LinearLayout remindLl, TextView serviceType, View titleLine, LinearLayout titleLl,
      TextView typeTv) {
    // The local field count goes straight to the base class; the subclass passes 0 since nothing
    // observable is tracked.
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
    this.itemDate = itemDate;
    this.itemDistance = itemDistance;
    this.itemHandle = itemHandle;
    this.itemMasterLl = itemMasterLl;
    this.itemMasterName = itemMasterName;
    this.itemOrderOrigin = itemOrderOrigin;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderType = itemOrderType;
    this.itemOrderno = itemOrderno;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemRemindMark = itemRemindMark;
    this.itemTitle = itemTitle;
    this.orderPhoneS = orderPhoneS;
    this.orderoriginLl = orderoriginLl;
    this.ordertimeLl = ordertimeLl;
    this.originMark = originMark;
    this.priceAction = priceAction;
    this.remind = remind;
    this.remindLl = remindLl;
    this.serviceType = serviceType;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RecyGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the returned CardView, which
    // is not yet added to root.
    return (RecyGrabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_grab, root, attachToRoot, component);
  }

  @NonNull
  public static RecyGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes of the CardView root are not applied until a caller
    // adds it to a container with params.
    return (RecyGrabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_grab, null, false, component);
  }

  public static RecyGrabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyGrabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from recy_grab; the layout id tells the base class which
    // binding class to create for it.
    return (RecyGrabBinding)bind(component, view, R.layout.recy_grab);
  }
}
