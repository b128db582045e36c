/*
 * Abstract binding for the empty_view layout: it exposes the layout's single TextView and keeps
 * the click listener that a subclass stores through setListener. The static inflate and bind
 * methods create the binding from that layout or attach it to a view already inflated from it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public final TextView emptyTv;

  protected View.OnClickListener mListener;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
  }

  public abstract void setListener(View.OnClickListener listener);

  /**
   * Returns null until a listener has been set.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() to the deprecated form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters; when attachToRoot is true the inflated view is also added
    // to it.
    return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(View view, Object component) {
    // The cast relies on the binding registered for R.layout.empty_view being an EmptyViewBinding.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
