/*
 * Binding for fragment_mine that holds a SwipeRefreshLayout, a RecyclerView and one UserModel
 * variable. Callers set the variable through setModel, which the subclass implements, and read it
 * back with getModel. The static inflate and bind factories create the binding from
 * R.layout.fragment_mine, using the default component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

    /**
     * Written by setModel; null until a model is set.
     */
    protected UserModel mModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout idSwiperefreshlayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model so that getModel returns it; null is accepted.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the root to root only when attachToRoot is true; the container may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this layout's binding for R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
