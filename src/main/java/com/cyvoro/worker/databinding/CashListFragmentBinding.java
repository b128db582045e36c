/*
 * Gives typed access to nine views of R.layout.cash_list_fragment: a RecyclerView, a
 * SwipeRefreshLayout, two FrameLayout, a LargeLetterTextView, a RadioButton, a Button and two
 * TextView. Each view is held in a final field that only the protected constructor sets. Callers
 * get an instance from the static inflate or bind overloads. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(), and each overload ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public abstract class CashListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionNext;

  @NonNull
  public final FrameLayout cashBottomContainer;

  @NonNull
  public final Button cashGetBtn;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView, so the owning screen
   * must set both before items can show.
   */
  @NonNull
  public final RecyclerView cashList;

  @NonNull
  public final SwipeRefreshLayout cashSwipelayout;

  @NonNull
  public final FrameLayout cashTopContainer;

  @NonNull
  public final LargeLetterTextView cashTotalTv;

  /**
   * The RadioButton's checked state is not watched here, so any select-all behaviour needs a
   * listener from the owning code.
   */
  @NonNull
  public final RadioButton selectAllRb;

  @NonNull
  public final TextView selectedTv;

  /**
   * The nine view parameters are in ASCII order of their names, so selectAllRb comes before
   * selectedTv. A subclass must pass its views in exactly this order.
   */
  protected CashListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionNext, FrameLayout cashBottomContainer, Button cashGetBtn,
      RecyclerView cashList, SwipeRefreshLayout cashSwipelayout, FrameLayout cashTopContainer,
      LargeLetterTextView cashTotalTv, RadioButton selectAllRb, TextView selectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.cashBottomContainer = cashBottomContainer;
    this.cashGetBtn = cashGetBtn;
    this.cashList = cashList;
    this.cashSwipelayout = cashSwipelayout;
    this.cashTopContainer = cashTopContainer;
    this.cashTotalTv = cashTotalTv;
    this.selectAllRb = selectAllRb;
    this.selectedTv = selectedTv;
  }

  @NonNull
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated root is added to root straight away.
    return ViewDataBinding.<CashListFragmentBinding>inflateInternal(inflater, R.layout.cash_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<CashListFragmentBinding>inflateInternal(inflater, R.layout.cash_list_fragment, null, false, component);
  }

  public static CashListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cash_list_fragment and casts the result to this type.
    return (CashListFragmentBinding)bind(component, view, R.layout.cash_list_fragment);
  }
}
