/*
 * Gives typed access to the five views of the dialog_sign layout, one of them a PhotoView from the
 * uk.co.senab.photoview library. It also provides static factories that inflate the layout or bind
 * an existing view. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_sign.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

import uk.co.senab.photoview.PhotoView;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView dsignPlace;

  @NonNull
  public final EditText dsignRemark;

  @NonNull
  public final TextView dsignTime;

  /**
   * PhotoView from uk.co.senab.photoview; the layout must declare that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final PhotoView signPictureIv;

  @NonNull
  public final TextView signTypeTv;

  /**
   * The subclass passes the views in this parameter order after reading them from their mapped
   * slots.
   */
  protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dsignPlace, EditText dsignRemark, TextView dsignTime, PhotoView signPictureIv,
      TextView signTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsignPlace = dsignPlace;
    this.dsignRemark = dsignRemark;
    this.dsignTime = dsignTime;
    this.signPictureIv = signPictureIv;
    this.signTypeTv = signTypeTv;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from dialog_sign, or the cast does not hold.
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
