/*
 * Declares the view fields and bindable variables of the dialog_sky_sendparts layout, with static
 * factories that inflate that layout or bind an existing view to it. A subclass supplies the
 * setters, while the getters here return the stored mode, model and listener. The included
 * confirm/cancel row is exposed as its own binding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.InventoryModel;

public abstract class DialogSkySendpartsBinding extends ViewDataBinding {
  /**
   * Binding of the included confirm/cancel layout; the constructor links it to this binding.
   */
  public final ConfirmCancelLayoutBinding btnLayout;

  public final Spinner companySp;

  public final TextView finishMarkTv;

  public final EditText noteEt;

  public final LinearLayout reasonLl;

  public final Button saomaIv;

  public final EditText trackNoEt;

  /**
   * Bindable variables; subclasses store them through the abstract setters below.
   */
  protected int mMode;

  protected InventoryModel mModel;

  protected IndexClickListener mListener;

  protected DialogSkySendpartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding btnLayout, Spinner companySp, TextView finishMarkTv,
      EditText noteEt, LinearLayout reasonLl, Button saomaIv, EditText trackNoEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    // setContainedBinding makes this binding the parent of the included row.
    setContainedBinding(this.btnLayout);
    this.companySp = companySp;
    this.finishMarkTv = finishMarkTv;
    this.noteEt = noteEt;
    this.reasonLl = reasonLl;
    this.saomaIv = saomaIv;
    this.trackNoEt = trackNoEt;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setModel(InventoryModel model);

  public InventoryModel getModel() {
    return mModel;
  }

  public abstract void setListener(IndexClickListener listener);

  public IndexClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  public static DialogSkySendpartsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkySendpartsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogSkySendpartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_sendparts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static DialogSkySendpartsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkySendpartsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogSkySendpartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_sendparts, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_sky_sendparts, using the default component.
   */
  public static DialogSkySendpartsBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkySendpartsBinding bind(View view, Object component) {
    return (DialogSkySendpartsBinding)bind(component, view, R.layout.dialog_sky_sendparts);
  }
}
