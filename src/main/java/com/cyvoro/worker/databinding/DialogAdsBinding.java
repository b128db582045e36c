/*
 * Holds typed references to the six views of the dialog_ads layout: two buttons, a text view, a
 * recycler list, a linear layout and a relative layout. It also offers static entry points that
 * either inflate that layout or attach to a view tree that is already inflated. Each overload
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand R.layout.dialog_ads to ViewDataBinding,
 * which returns the binding instance. The constructor is protected, so only a subclass that has
 * already found the views can fill the final fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class DialogAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final RelativeLayout resultRela;

  @NonNull
  public final Button sure;

  protected DialogAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, RecyclerView recyList, LinearLayout resultLl,
      RelativeLayout resultRela, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.recyList = recyList;
    this.resultLl = resultLl;
    this.resultRela = resultRela;
    this.sure = sure;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_ads and returns its binding; the type argument fixes the
    // return type, so a layout bound to another class would fail at this cast.
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied down this path, so the root view gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *             {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, null, false, component);
  }

  /**
   * Use this when the tree was inflated elsewhere; view must be the root of a dialog_ads inflation
   * for the lookup to find the right binding.
   */
  public static DialogAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.dialog_ads is a DialogAdsBinding.
    return (DialogAdsBinding)bind(component, view, R.layout.dialog_ads);
  }
}
