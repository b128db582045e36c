/*
 * Exposes the button, spinner and search view of the search_header layout as typed fields and
 * supplies static factories that inflate that layout or bind an existing instance of it. Each
 * factory funnels into a ViewDataBinding helper with R.layout.search_header, whose result is cast
 * to this type; the concrete subclass sets the fields through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Spinner searchSp;

  /**
   * This is the AppCompat SearchView, not the platform class, so the layout must use the AppCompat
   * widget for the subclass's cast to succeed.
   */
  @NonNull
  public final SearchView skySearchView;

  /**
   * Argument order is alphabetical by field name, and the subclass supplies the matching slots.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button queryBtn, Spinner searchSp, SearchView skySearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryBtn = queryBtn;
    this.searchSp = searchSp;
    this.skySearchView = skySearchView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (SearchHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated search_header layout.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
