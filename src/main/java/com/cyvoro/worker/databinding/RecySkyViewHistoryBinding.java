/*
 * Declares the typed handle for a history list row, exposing seven text views as final fields:
 * address, distance, two heading fields, a visit marker, time and title. Factories without a
 * component argument forward to deprecated twins with DataBindingUtil's default component. The
 * twins inflate or bind R.layout.recy_sky_view_history through ViewDataBinding. The concrete
 * subclass supplies the seven views from its mapped slots.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecySkyViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView littleHead;

  @NonNull
  public final TextView nowVisit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * All seven view parameters are TextViews in alphabetical order, so a caller that swaps two of
   * them still compiles but binds the wrong view to the field.
   */
  protected RecySkyViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distance, TextView head, TextView littleHead, TextView nowVisit,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.head = head;
    this.littleHead = littleHead;
    this.nowVisit = nowVisit;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as a
    // list adapter needs.
    return ViewDataBinding.<RecySkyViewHistoryBinding>inflateInternal(inflater, R.layout.recy_sky_view_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySkyViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the row gets no container layout parameters.
    return ViewDataBinding.<RecySkyViewHistoryBinding>inflateInternal(inflater, R.layout.recy_sky_view_history, null, false, component);
  }

  @NonNull
  public static RecySkyViewHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecySkyViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.recy_sky_view_history, so the cast holds only for views of that
    // layout.
    return (RecySkyViewHistoryBinding)bind(component, view, R.layout.recy_sky_view_history);
  }
}
