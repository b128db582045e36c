/*
 * Abstract binding for the recy_order_item layout. Its public final fields hold the views the
 * layout gives ids, set once by the protected constructor, which a subclass calls with views found
 * in the inflated tree. The static inflate overloads build a new view tree from the layout, while
 * the bind overloads wrap a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, which does the work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionEnd;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final LinearLayout addressLl;

  /**
   * bottomLine and titleLine are typed as plain View, so only View methods are reachable through
   * them without a cast.
   */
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
  public final TextView itemRemindMark;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout orderActionView;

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
  public final ImageView typeTv;

  /**
   * Arguments are positional and most share the TextView type. A subclass that passes two of them
   * in swapped order still compiles but fills the wrong fields.
   */
  protected RecyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionEnd, TextView actionLeft, TextView actionRight, LinearLayout addressLl,
      View bottomLine, LinearLayout cashItemContent, CardView cvItem,
      FrameLayout dealingBgLayout, TextView finishTime, TextView itemAddress,
      TextView itemAddressMark, TextView itemContent, TextView itemDate, TextView itemDistance,
      TextView itemHandle, LinearLayout itemMasterLl, TextView itemMasterName,
      TextView itemOrderOrigin, TextView itemOrderTime, TextView itemOrderno, TextView itemPhone,
      TextView itemPhoneState, TextView itemPrice, TextView itemRemark, TextView itemRemindMark,
      TextView itemTitle, LinearLayout orderActionView, LinearLayout orderoriginLl,
      LinearLayout ordertimeLl, TextView originMark, FrameLayout priceAction, TextView remind,
      LinearLayout remindLl, TextView serviceType, View titleLine, LinearLayout titleLl,
      ImageView typeTv) {
    // Java requires the super call first. _localFieldCount is the number of observable fields the
    // parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so the set of views is fixed for the life of the
    // binding. A null argument would be stored despite @NonNull, because nothing in this
    // constructor checks.
    this.actionEnd = actionEnd;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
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
    this.itemOrderno = itemOrderno;
    this.itemPhone = itemPhone;
    this.itemPhoneState = itemPhoneState;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemRemindMark = itemRemindMark;
    this.itemTitle = itemTitle;
    this.orderActionView = orderActionView;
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

  /**
   * Standard LayoutInflater rules apply. With a non-null root and attachToRoot false, root only
   * supplies layout parameters and the view is not added to it; with true, the view is added to
   * root.
   */
  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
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
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recy_order_item and returns its binding. The cast relies
    // on that layout id mapping to this binding type.
    return (RecyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} to get default the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are what the single-argument overload amounts to.
    return (RecyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_order_item, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from recy_order_item;
   * nothing new is inflated.
   */
  public static RecyOrderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * Use {@link #bind(android.view.View)} to get default the DataBindingComponent.
   */
  @Deprecated
  public static RecyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding that belongs to recy_order_item for
    // the given view, which is then cast to this type.
    return (RecyOrderItemBinding)bind(component, view, R.layout.recy_order_item);
  }
}
