/*
 * Holds the two text views of item_content_layout and three bindable values (mark, content and
 * style), which the subclass turns into view updates. Static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_content_layout, using
 * the default component when none is given. The getters only return the stored fields, and the
 * abstract setters are where a subclass must record a change and request a rebind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class ItemContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameMarkTv;

  @NonNull
  public final TextView username;

  /**
   * Mark and content may be null and start as null; style is a plain int, so it reads 0 until it
   * is set.
   */
  @Bindable
  protected String mMark;

  @Bindable
  protected String mContent;

  @Bindable
  protected int mStyle;

  protected ItemContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameMarkTv, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameMarkTv = nameMarkTv;
    this.username = username;
  }

  public abstract void setMark(@Nullable String Mark);

  public abstract void setContent(@Nullable String Content);

  public abstract void setStyle(int Style);

  @Nullable
  public String getMark() {
    return mMark;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  public int getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged and may be null.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters.
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, null, false, component);
  }

  public static ItemContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from item_content_layout.
    return (ItemContentLayoutBinding)bind(component, view, R.layout.item_content_layout);
  }
}
