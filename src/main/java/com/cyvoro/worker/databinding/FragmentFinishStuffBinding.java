/*
 * Exposes the four views of the fragment_finish_stuff layout and builds bindings for it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The short overloads supply DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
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

public abstract class FragmentFinishStuffBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button tracterBtn;

  /**
   * Holds views already found by the subclass; the order of the arguments must match the slots it
   * reads them from.
   */
  protected FragmentFinishStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, Button deleteBtn, RecyclerView recyclerView, Button tracterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.deleteBtn = deleteBtn;
    this.recyclerView = recyclerView;
    this.tracterBtn = tracterBtn;
  }

  public static FragmentFinishStuffBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishStuffBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFinishStuffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_stuff, null, false, component);
  }

  public static FragmentFinishStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a root still uses that root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentFinishStuffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_stuff, root, attachToRoot, component);
  }

  public static FragmentFinishStuffBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishStuffBinding bind(View view, Object component) {
    // The cast assumes the view came from fragment_finish_stuff.
    return (FragmentFinishStuffBinding)bind(component, view, R.layout.fragment_finish_stuff);
  }
}
