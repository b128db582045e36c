/*
 * Exposes six views of `fragment_sale` as final public fields assigned once by the protected
 * constructor. Static `inflate` methods inflate the layout through
 * `ViewDataBinding.inflateInternal`, and `bind` wraps a view that already exists. The overloads
 * without a component pass `DataBindingUtil.getDefaultComponent()` to the component-taking forms.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildViewPager;

public abstract class FragmentSaleBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final ImageView people;

  @NonNull
  public final ImageView searchNow;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  /**
   * `ChildViewPager` is the app's own widget class, so the layout must declare that class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final ChildViewPager viewPager;

  /**
   * Parameter order is the contract with subclasses; `people` and `searchNow` are both
   * `ImageView`s, so swapping them still compiles.
   */
  protected FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText inputBox, ImageView people, ImageView searchNow,
      SlidingTabLayout slidingTablayout, ChildViewPager viewPager) {
    // Passes the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.inputBox = inputBox;
    this.people = people;
    this.searchNow = searchNow;
    this.slidingTablayout = slidingTablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent, attaching only when `attachToRoot` is true, then casts the
    // binding.
    return (FragmentSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so `LayoutInflater` ignores the root's layout
    // params.
    return (FragmentSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale, null, false, component);
  }

  public static FragmentSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws `ClassCastException` if the binding built for this layout id is not a
    // `FragmentSaleBinding`.
    return (FragmentSaleBinding)bind(component, view, R.layout.fragment_sale);
  }
}
