/*
 * Exposes the fifteen views of `fragment_right_list` as final public fields, filled once by the
 * protected constructor. The static `inflate` and `bind` methods take the layout id to
 * `ViewDataBinding` and cast the returned binding to this type. The `inflate` and `bind` overloads
 * without a component forward `DataBindingUtil.getDefaultComponent()` to their component-taking
 * forms, so those forms do all the work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentRightListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final TextView iconWeixin;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final RelativeLayout messageRela;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveMessage;

  /**
   * This is the main list; `topRecy` is a separate `RecyclerView` in the same layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A `SmartRefreshLayout` from the smartrefresh library, not a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView topLinear;

  @NonNull
  public final RecyclerView topRecy;

  @NonNull
  public final TextView weixinJieshou;

  @NonNull
  public final RelativeLayout weixinRela;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two views of the same type,
   * such as `iconMessage` and `iconNew`, swapped by position would compile but land in the wrong
   * fields.
   */
  protected FragmentRightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMessage, ImageView iconNew, TextView iconWeixin, TextView messageCount,
      RelativeLayout messageRela, TextView noData, ProgressBar progress, TextView receiveMessage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      NestedScrollView topLinear, RecyclerView topRecy, TextView weixinJieshou,
      RelativeLayout weixinRela) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMessage = iconMessage;
    this.iconNew = iconNew;
    this.iconWeixin = iconWeixin;
    this.messageCount = messageCount;
    this.messageRela = messageRela;
    this.noData = noData;
    this.progress = progress;
    this.receiveMessage = receiveMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.topRecy = topRecy;
    this.weixinJieshou = weixinJieshou;
    this.weixinRela = weixinRela;
  }

  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id and builds its binding. Following `LayoutInflater`,
    // `root` supplies layout params, and the view is added to `root` only when `attachToRoot` is
    // true.
    return (FragmentRightListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_right_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view unattached, and `LayoutInflater` then
    // ignores the root element's layout params.
    return (FragmentRightListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_right_list, null, false, component);
  }

  public static FragmentRightListBinding bind(@NonNull View view) {
    // Forwards the default component to the deprecated two-argument `bind`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout. The cast throws
    // `ClassCastException` if the binding made for that layout id is of another type.
    return (FragmentRightListBinding)bind(component, view, R.layout.fragment_right_list);
  }
}
