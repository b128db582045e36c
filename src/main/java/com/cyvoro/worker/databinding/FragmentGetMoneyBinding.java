/*
 * Exposes the twelve views of the fragment_get_money layout as public final fields and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument takes the default component from DataBindingUtil and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding.inflateInternal
 * or to the inherited bind. A concrete subclass locates the views and calls the protected
 * constructor, so the fields are set once and never reassigned. The views are TextViews,
 * EditTexts, an AutoCompleteEditText, a Button, a FrameLayout and a Toolbar.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentGetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashMostTv;

  @NonNull
  public final EditText cashNoteTv;

  @NonNull
  public final EditText cashTicketnoTv;

  @NonNull
  public final TextView cashTicketpriceTv;

  @NonNull
  public final TextView cashTotalTv;

  @NonNull
  public final AutoCompleteEditText cashTrackcompanySp;

  @NonNull
  public final EditText cashTracknoTv;

  @NonNull
  public final Button commitFinish;

  @NonNull
  public final TextView getTotalTv;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view parameters are in alphabetical
   * order of field name, and the subclass's casts must match them position by position. Swapping
   * two EditText or TextView arguments would still compile.
   */
  protected FragmentGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashMostTv, EditText cashNoteTv, EditText cashTicketnoTv, TextView cashTicketpriceTv,
      TextView cashTotalTv, AutoCompleteEditText cashTrackcompanySp, EditText cashTracknoTv,
      Button commitFinish, TextView getTotalTv, TextView labelPicture, FrameLayout pictureContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashMostTv = cashMostTv;
    this.cashNoteTv = cashNoteTv;
    this.cashTicketnoTv = cashTicketnoTv;
    this.cashTicketpriceTv = cashTicketpriceTv;
    this.cashTotalTv = cashTotalTv;
    this.cashTrackcompanySp = cashTrackcompanySp;
    this.cashTracknoTv = cashTracknoTv;
    this.commitFinish = commitFinish;
    this.getTotalTv = getTotalTv;
    this.labelPicture = labelPicture;
    this.pictureContainer = pictureContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding tied to this layout id.
    return (FragmentGetMoneyBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_get_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag, otherwise the same as the four-argument overload.
    return (FragmentGetMoneyBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_get_money, null, false, component);
  }

  public static FragmentGetMoneyBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_get_money, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the inherited bind with this layout id and casts the result.
    return (FragmentGetMoneyBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_get_money);
  }
}
