/*
 * Holds references to the nineteen views of the bill layout: six text views, four linear layouts,
 * a frame layout, six ProgressWheel widgets, a RecyclerView and a Spinner. It also provides static
 * factories that inflate the layout or bind an existing root. Since it declares no binding
 * variables, callers work with the views directly, and the final fields never change after
 * construction.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ProgressWheel;

public abstract class FragmentBillBinding extends ViewDataBinding {
  public final TextView billContet1;

  public final TextView billContet2;

  public final TextView billContet3;

  public final TextView billContet4;

  public final TextView billContet5;

  public final TextView billContet6;

  public final FrameLayout cashTopContainer;

  public final LinearLayout layout1;

  public final LinearLayout layoutItem;

  public final LinearLayout layoutItem2;

  public final ProgressWheel pwSpinnerParts;

  public final ProgressWheel pwSpinnerPunish;

  public final ProgressWheel pwSpinnerReward;

  public final ProgressWheel pwSpinnerService;

  public final ProgressWheel pwSpinnerSum;

  public final ProgressWheel pwSpinnerYanbao;

  public final RecyclerView recyclerView;

  public final LinearLayout sortLl;

  public final Spinner sortType;

  /**
   * Parameters follow the fields' alphabetical order. Several share a type, such as the six
   * ProgressWheels, so a subclass that swaps two of them still compiles but stores the wrong view
   * in each field.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billContet1, TextView billContet2, TextView billContet3, TextView billContet4,
      TextView billContet5, TextView billContet6, FrameLayout cashTopContainer,
      LinearLayout layout1, LinearLayout layoutItem, LinearLayout layoutItem2,
      ProgressWheel pwSpinnerParts, ProgressWheel pwSpinnerPunish, ProgressWheel pwSpinnerReward,
      ProgressWheel pwSpinnerService, ProgressWheel pwSpinnerSum, ProgressWheel pwSpinnerYanbao,
      RecyclerView recyclerView, LinearLayout sortLl, Spinner sortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContet1 = billContet1;
    this.billContet2 = billContet2;
    this.billContet3 = billContet3;
    this.billContet4 = billContet4;
    this.billContet5 = billContet5;
    this.billContet6 = billContet6;
    this.cashTopContainer = cashTopContainer;
    this.layout1 = layout1;
    this.layoutItem = layoutItem;
    this.layoutItem2 = layoutItem2;
    this.pwSpinnerParts = pwSpinnerParts;
    this.pwSpinnerPunish = pwSpinnerPunish;
    this.pwSpinnerReward = pwSpinnerReward;
    this.pwSpinnerService = pwSpinnerService;
    this.pwSpinnerSum = pwSpinnerSum;
    this.pwSpinnerYanbao = pwSpinnerYanbao;
    this.recyclerView = recyclerView;
    this.sortLl = sortLl;
    this.sortType = sortType;
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent. With false, the parent
   * only supplies layout parameters.
   */
  public static FragmentBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal for R.layout.fragment_bill to this type, using the
   * caller's component.
   */
  @Deprecated
  public static FragmentBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * attached.
   */
  public static FragmentBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false attachToRoot, so the caller must attach the returned root itself.
    return (FragmentBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bill; the view must be that layout's root.
   */
  public static FragmentBillBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(View view, Object component) {
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
