/*
 * Exposes seven views of `fragment_sale_filter` as final public fields set once through the
 * protected constructor. The static `inflate` methods inflate the layout by id through
 * `ViewDataBinding.inflateInternal`, while `bind` creates the binding for a view already inflated
 * from it. Each result is cast to this type. The overloads without a component supply the default
 * one from `DataBindingUtil`.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentSaleFilterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner activitySp;

  @NonNull
  public final TextView endDate;

  /**
   * Typed as the app's `AutoCompleteEditText`, so the layout must declare that class for the cast
   * in a subclass to succeed.
   */
  @NonNull
  public final AutoCompleteEditText netpointSp;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userName;

  /**
   * Subclasses must pass views in this order. Three parameters are `TextView`s (`endDate`,
   * `startDate`, `submit`), and swapping them would compile but misassign the fields.
   */
  protected FragmentSaleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner activitySp, TextView endDate, AutoCompleteEditText netpointSp, TextView startDate,
      TextView submit, Toolbar toolbar, EditText userName) {
    // Passes the observable field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySp = activitySp;
    this.endDate = endDate;
    this.netpointSp = netpointSp;
    this.startDate = startDate;
    this.submit = submit;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @NonNull
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to `root` only when `attachToRoot` is true, and casts the resulting
    // binding.
    return (FragmentSaleFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment makes `LayoutInflater` ignore the root's layout params.
    return (FragmentSaleFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale_filter, null, false, component);
  }

  public static FragmentSaleFilterBinding bind(@NonNull View view) {
    // Uses the default component for the deprecated `bind`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws `ClassCastException` if the binding produced for this layout id is of another type.
    return (FragmentSaleFilterBinding)bind(component, view, R.layout.fragment_sale_filter);
  }
}
