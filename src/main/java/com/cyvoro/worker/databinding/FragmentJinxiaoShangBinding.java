/*
 * Holds references to the views of the fragment_jinxiao_shang layout: a Toolbar, an
 * AutoCompleteEditText named organs, and a set of TextViews. The protected constructor only stores
 * what a subclass passes; it links no included binding, and the class declares no bound variable.
 * The static inflate and bind methods pass R.layout.fragment_jinxiao_shang to ViewDataBinding,
 * supplying DataBindingUtil's default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentJinxiaoShangBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final TextView check2num;

  @NonNull
  public final TextView checknum;

  @NonNull
  public final TextView checkscale;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final AutoCompleteEditText organs;

  @NonNull
  public final TextView report2num;

  @NonNull
  public final TextView reportnum;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView store2num;

  @NonNull
  public final TextView storenum;

  @NonNull
  public final TextView storescale;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen of the parameters are TextView and arrive in field-name order, so a subclass that
   * swaps two of them still compiles and wires the wrong view; only organs and toolbar are checked
   * by type.
   */
  protected FragmentJinxiaoShangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, TextView check2num, TextView checknum, TextView checkscale, TextView endDate,
      AutoCompleteEditText organs, TextView report2num, TextView reportnum, TextView secondTitle,
      TextView startDate, TextView store2num, TextView storenum, TextView storescale,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.check2num = check2num;
    this.checknum = checknum;
    this.checkscale = checkscale;
    this.endDate = endDate;
    this.organs = organs;
    this.report2num = report2num;
    this.reportnum = reportnum;
    this.secondTitle = secondTitle;
    this.startDate = startDate;
    this.store2num = store2num;
    this.storenum = storenum;
    this.storescale = storescale;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJinxiaoShangBinding>inflateInternal(inflater, R.layout.fragment_jinxiao_shang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentJinxiaoShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJinxiaoShangBinding>inflateInternal(inflater, R.layout.fragment_jinxiao_shang, null, false, component);
  }

  /**
   * Routes to the deprecated form with the default component.
   */
  @NonNull
  public static FragmentJinxiaoShangBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result for R.layout.fragment_jinxiao_shang to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentJinxiaoShangBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJinxiaoShangBinding)bind(component, view, R.layout.fragment_jinxiao_shang);
  }
}
