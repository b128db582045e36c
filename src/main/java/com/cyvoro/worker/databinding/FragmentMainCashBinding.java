/*
 * Holds direct references to the views of the fragment_main_cash layout: eight TextViews, four
 * RelativeLayout rows, a SmartRefreshLayout and a Toolbar. The static inflate and bind methods
 * build an instance either by inflating the layout or by wrapping a view that already exists.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_main_cash. The concrete subclass finds the views and fills the fields through
 * the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can construct
 * it; each view field is final and assigned exactly once.
 */
public abstract class FragmentMainCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView daiqueren;

  @NonNull
  public final TextView keTixian;

  @NonNull
  public final TextView leijiTixian;

  @NonNull
  public final TextView realShouru;

  @NonNull
  public final TextView realTixian;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relaDaiqueren;

  @NonNull
  public final RelativeLayout relaKeTixian;

  @NonNull
  public final RelativeLayout relaTixianZhong;

  @NonNull
  public final RelativeLayout relaYiTixian;

  @NonNull
  public final TextView tixianZhong;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yiTixian;

  @NonNull
  public final TextView zongShouRu;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentMainCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daiqueren, TextView keTixian, TextView leijiTixian, TextView realShouru,
      TextView realTixian, SmartRefreshLayout refreshLayout, RelativeLayout relaDaiqueren,
      RelativeLayout relaKeTixian, RelativeLayout relaTixianZhong, RelativeLayout relaYiTixian,
      TextView tixianZhong, Toolbar toolbar, TextView yiTixian, TextView zongShouRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daiqueren = daiqueren;
    this.keTixian = keTixian;
    this.leijiTixian = leijiTixian;
    this.realShouru = realShouru;
    this.realTixian = realTixian;
    this.refreshLayout = refreshLayout;
    this.relaDaiqueren = relaDaiqueren;
    this.relaKeTixian = relaKeTixian;
    this.relaTixianZhong = relaTixianZhong;
    this.relaYiTixian = relaYiTixian;
    this.tixianZhong = tixianZhong;
    this.toolbar = toolbar;
    this.yiTixian = yiTixian;
    this.zongShouRu = zongShouRu;
  }

  @NonNull
  public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated root to parent only when attachToParent is true; a null parent is
   * allowed, and then the root takes no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCashBinding>inflateInternal(inflater, R.layout.fragment_main_cash, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentMainCashBinding>inflateInternal(inflater, R.layout.fragment_main_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_main_cash instead of inflating the layout again.
   */
  public static FragmentMainCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding class for
    // R.layout.fragment_main_cash.
    return (FragmentMainCashBinding)bind(component, view, R.layout.fragment_main_cash);
  }
}
