/*
 * Holds typed handles to the seventeen views of the fragment_hw_info layout: a SmartRefreshLayout,
 * a TagFlowLayout, a ProgressBar, a toolbar, a LinearLayout and twelve TextViews. It also provides
 * static factories that inflate that layout or wrap a view already built from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the
 * overloads without a component argument fill in DataBindingUtil's default component. Every field
 * is final and set only in the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentHwInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The TextView fields come in pairs, such as buyDate and buyDateS. The two fields of a pair are
   * separate views, each with its own constructor argument.
   */
  @NonNull
  public final TextView buyDate;

  @NonNull
  public final TextView buyDateS;

  @NonNull
  public final TextView changeMachineList;

  @NonNull
  public final TextView changeMachineListS;

  @NonNull
  public final ProgressBar downloadNow;

  @NonNull
  public final TextView faultDesc;

  @NonNull
  public final TextView faultDescS;

  @NonNull
  public final TextView hasFault;

  @NonNull
  public final TextView hasFaultS;

  @NonNull
  public final LinearLayout partList;

  @NonNull
  public final TagFlowLayout partType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tuihuoCode;

  @NonNull
  public final TextView tuihuoCodeS;

  @NonNull
  public final TextView tuihuoDate;

  @NonNull
  public final TextView tuihuoDateS;

  /**
   * The arguments are in alphabetical field order. Neighbouring pairs such as buyDate and buyDateS
   * share the TextView type, so swapping them at a call compiles and binds each field to the
   * other's view. _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentHwInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyDate, TextView buyDateS, TextView changeMachineList, TextView changeMachineListS,
      ProgressBar downloadNow, TextView faultDesc, TextView faultDescS, TextView hasFault,
      TextView hasFaultS, LinearLayout partList, TagFlowLayout partType,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tuihuoCode, TextView tuihuoCodeS,
      TextView tuihuoDate, TextView tuihuoDateS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDate = buyDate;
    this.buyDateS = buyDateS;
    this.changeMachineList = changeMachineList;
    this.changeMachineListS = changeMachineListS;
    this.downloadNow = downloadNow;
    this.faultDesc = faultDesc;
    this.faultDescS = faultDescS;
    this.hasFault = hasFault;
    this.hasFaultS = hasFaultS;
    this.partList = partList;
    this.partType = partType;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tuihuoCode = tuihuoCode;
    this.tuihuoCodeS = tuihuoCodeS;
    this.tuihuoDate = tuihuoDate;
    this.tuihuoDateS = tuihuoDateS;
  }

  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes on the layout's
    // root view.
    return ViewDataBinding.<FragmentHwInfoBinding>inflateInternal(inflater, R.layout.fragment_hw_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHwInfoBinding>inflateInternal(inflater, R.layout.fragment_hw_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHwInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHwInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a binding for this layout id.
    return (FragmentHwInfoBinding)bind(bindingComponent, view, R.layout.fragment_hw_info);
  }
}
