/*
 * Gives typed access to the 28 identified views of R.layout.cash_fragment: thirteen LinearLayout,
 * nine TextView, two LargeLetterTextView, and one each of Button, FrameLayout, SwipeRefreshLayout
 * and Spinner. The views are held in final fields that only the protected constructor sets.
 * Callers get an instance from the static inflate or bind overloads. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), and each overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.cash_fragment. A subclass finds the views in the inflated tree and passes
 * them to the constructor in a fixed order.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class CashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBill;

  @NonNull
  public final LinearLayout appealLayout;

  @NonNull
  public final LinearLayout appealLl;

  @NonNull
  public final TextView appealTotal;

  @NonNull
  public final Button bindingBtn;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cashCan;

  @NonNull
  public final TextView cashConfirm;

  @NonNull
  public final TextView cashIng;

  @NonNull
  public final LinearLayout cashIngLl;

  @NonNull
  public final TextView cashInsurance;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final LinearLayout cashLl;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final LinearLayout cashTotal;

  /**
   * LargeLetterTextView is the app's own widget from com.cyvoro.worker.widget. The layout must use
   * that class here, or the subclass's cast to it fails.
   */
  @NonNull
  public final LargeLetterTextView cashTotalTv;

  @NonNull
  public final TextView cashYiDaozhang;

  @NonNull
  public final TextView cashYiQueren;

  @NonNull
  public final LinearLayout cashedLl;

  @NonNull
  public final LinearLayout cashedTotalLl;

  @NonNull
  public final TextView daiJiesuan;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final LargeLetterTextView getTotalTv;

  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final LinearLayout sortLl;

  /**
   * This class sets no adapter or selection listener on the Spinner, so the owning screen must set
   * them.
   */
  @NonNull
  public final Spinner sortType;

  @NonNull
  public final LinearLayout yiDaozhangBill;

  @NonNull
  public final LinearLayout yiQuerenBill;

  /**
   * The 28 view parameters are in ASCII order of their names, so cashYiDaozhang comes before
   * cashedLl. A new field needs a new parameter here and a matching cast in the subclass, or the
   * arguments shift.
   */
  protected CashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountBill, LinearLayout appealLayout, LinearLayout appealLl,
      TextView appealTotal, Button bindingBtn, LinearLayout cardLayout, TextView cashCan,
      TextView cashConfirm, TextView cashIng, LinearLayout cashIngLl, TextView cashInsurance,
      LinearLayout cashLayout, LinearLayout cashLl, FrameLayout cashTopContainer,
      LinearLayout cashTotal, LargeLetterTextView cashTotalTv, TextView cashYiDaozhang,
      TextView cashYiQueren, LinearLayout cashedLl, LinearLayout cashedTotalLl, TextView daiJiesuan,
      TextView explainTv, LargeLetterTextView getTotalTv, SwipeRefreshLayout idSwiperefreshlayout,
      LinearLayout sortLl, Spinner sortType, LinearLayout yiDaozhangBill,
      LinearLayout yiQuerenBill) {
    // _localFieldCount is passed through unchanged to size the observable-field tracking in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBill = accountBill;
    this.appealLayout = appealLayout;
    this.appealLl = appealLl;
    this.appealTotal = appealTotal;
    this.bindingBtn = bindingBtn;
    this.cardLayout = cardLayout;
    this.cashCan = cashCan;
    this.cashConfirm = cashConfirm;
    this.cashIng = cashIng;
    this.cashIngLl = cashIngLl;
    this.cashInsurance = cashInsurance;
    this.cashLayout = cashLayout;
    this.cashLl = cashLl;
    this.cashTopContainer = cashTopContainer;
    this.cashTotal = cashTotal;
    this.cashTotalTv = cashTotalTv;
    this.cashYiDaozhang = cashYiDaozhang;
    this.cashYiQueren = cashYiQueren;
    this.cashedLl = cashedLl;
    this.cashedTotalLl = cashedTotalLl;
    this.daiJiesuan = daiJiesuan;
    this.explainTv = explainTv;
    this.getTotalTv = getTotalTv;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.sortLl = sortLl;
    this.sortType = sortType;
    this.yiDaozhangBill = yiDaozhangBill;
    this.yiQuerenBill = yiQuerenBill;
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated root is added to root straight away.
    return ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, null, false, component);
  }

  public static CashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already holds the cash_fragment hierarchy, and casts the result to this
    // type.
    return (CashFragmentBinding)bind(component, view, R.layout.cash_fragment);
  }
}
