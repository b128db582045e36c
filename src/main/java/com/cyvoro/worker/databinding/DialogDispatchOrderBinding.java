/*
 * Exposes the seven views of the dialog_dispatch_order layout as public final fields and provides
 * static factories that inflate that layout or wrap a view tree already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart. That counterpart passes R.layout.dialog_dispatch_order
 * to ViewDataBinding.inflateInternal or bind. The class is abstract, and its constructor only
 * stores the views it is given, so a subclass decides which inflated view fills which field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;

public abstract class DialogDispatchOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected DialogDispatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, Button cancelBtn, Button confirmBtn, TextView content, EditText inputBox,
      TabLayout tabLayout, ViewPager viewPager) {
    // The superclass receives the component, the root and the local field count before any view is
    // stored. The view arguments follow the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.inputBox = inputBox;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the four-argument form is the component, which is
    // androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<DialogDispatchOrderBinding>inflateInternal(inflater, R.layout.dialog_dispatch_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<DialogDispatchOrderBinding>inflateInternal(inflater, R.layout.dialog_dispatch_order, null, false, component);
  }

  public static DialogDispatchOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDispatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind hands back a general ViewDataBinding, hence the cast. The layout id names the layout
    // the given view tree was inflated from.
    return (DialogDispatchOrderBinding)bind(component, view, R.layout.dialog_dispatch_order);
  }
}
