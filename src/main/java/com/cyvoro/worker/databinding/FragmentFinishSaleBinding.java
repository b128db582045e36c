/*
 * Exposes the four views of the fragment_finish_sale layout and builds bindings for it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentFinishSaleBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button yanbaoBtn;

  @NonNull
  public final Button zhoubianBtn;

  /**
   * Receives views already found in the layout and keeps them as final fields for callers.
   */
  protected FragmentFinishSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteBtn, RecyclerView recyclerView, Button yanbaoBtn, Button zhoubianBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.recyclerView = recyclerView;
    this.yanbaoBtn = yanbaoBtn;
    this.zhoubianBtn = zhoubianBtn;
  }

  public static FragmentFinishSaleBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishSaleBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFinishSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_sale, null, false, component);
  }

  public static FragmentFinishSaleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root is used only for layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishSaleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentFinishSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_sale, root, attachToRoot, component);
  }

  public static FragmentFinishSaleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishSaleBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_finish_sale.
    return (FragmentFinishSaleBinding)bind(component, view, R.layout.fragment_finish_sale);
  }
}
