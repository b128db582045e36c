/*
 * Exposes the twelve views of `fragment_run_state_list` as final public fields, set once by the
 * protected constructor. The `inflate` overloads pass the layout id to
 * `ViewDataBinding.inflateInternal`, and `bind` builds a binding for a view that already exists.
 * Each result is cast to this type. The overloads without a component forward the default
 * component from `DataBindingUtil`.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentRunStateListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRela;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final TextView goodsSize;

  /**
   * The text entry field; `search` and `goScan` are separate views in the same layout.
   */
  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A `SmartRefreshLayout` from the smartrefresh library that wraps the list area.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout searchRela;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must supply views in this exact order. Several parameters share a type, such as the
   * five `TextView`s, so a positional mix-up compiles yet fills the wrong field.
   */
  protected FragmentRunStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRela, ImageView goScan, TextView goodsSize, EditText inputBox,
      TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela,
      TextView sendOut, Toolbar toolbar) {
    // Passes the observable field count up so the base class can size its tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
    this.goScan = goScan;
    this.goodsSize = goodsSize;
    this.inputBox = inputBox;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.sendOut = sendOut;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under `root`, adding it only when `attachToRoot` is true, and casts the
    // binding it gets back.
    return (FragmentRunStateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_run_state_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, `LayoutInflater` drops the root element's layout params and returns an
    // unattached view.
    return (FragmentRunStateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_run_state_list, null, false, component);
  }

  public static FragmentRunStateListBinding bind(@NonNull View view) {
    // Uses the default component for the deprecated `bind` overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunStateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting throws `ClassCastException` if the binding made for this layout id is not of this
    // type.
    return (FragmentRunStateListBinding)bind(component, view, R.layout.fragment_run_state_list);
  }
}
