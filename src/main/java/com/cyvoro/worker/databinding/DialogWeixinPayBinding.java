/*
 * Declares the view fields and static entry points for the dialog_weixin_pay layout: two buttons,
 * two image views named close and qrCode, and a text view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout and casts the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class DialogWeixinPayBinding extends ViewDataBinding {
  public final Button cancel;

  public final ImageView close;

  public final TextView content;

  public final ImageView qrCode;

  public final Button sure;

  /**
   * Only a subclass constructor can set the final view fields; the local field count goes straight
   * to ViewDataBinding.
   */
  protected DialogWeixinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, ImageView qrCode, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.qrCode = qrCode;
    this.sure = sure;
  }

  public static DialogWeixinPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). The component overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeixinPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (DialogWeixinPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_weixin_pay, root, attachToRoot, component);
  }

  public static DialogWeixinPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeixinPayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return (DialogWeixinPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_weixin_pay, null, false, component);
  }

  public static DialogWeixinPayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeixinPayBinding bind(View view, Object component) {
    // Binds a view already inflated from dialog_weixin_pay instead of inflating a new one.
    return (DialogWeixinPayBinding)bind(component, view, R.layout.dialog_weixin_pay);
  }
}
