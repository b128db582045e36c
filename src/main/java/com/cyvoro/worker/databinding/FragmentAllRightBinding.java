/*
 * Declares typed handles for the views of the fragment_all_right layout, which include two
 * RecyclerViews, a SmartRefreshLayout and a NestedScrollView. It also offers static inflate and
 * bind methods that create or attach a binding for that layout. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate. The protected constructor
 * only copies the views it receives into the final fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentAllRightBinding extends ViewDataBinding {

  /**
   * A plain View, so the widget at bottom_view can be of any class.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container class from the SmartRefreshLayout library; the concrete binding casts the
   * found view to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView topLinear;

  @NonNull
  public final RecyclerView topRecy;

  /**
   * Views arrive already located and typed; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected FragmentAllRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView hintTitle, TextView messageCount, TextView noData,
      ProgressBar progress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, NestedScrollView topLinear, RecyclerView topRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.hintTitle = hintTitle;
    this.messageCount = messageCount;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.topRecy = topRecy;
  }

  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_all_right; when attachToRoot is true the result is added to root.
    return (FragmentAllRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached, and its layout_ attributes
    // are not turned into LayoutParams.
    return (FragmentAllRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_right, null, false, component);
  }

  public static FragmentAllRightBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the implementation registered for
    // fragment_all_right; the cast relies on that.
    return (FragmentAllRightBinding)bind(component, view, R.layout.fragment_all_right);
  }
}
