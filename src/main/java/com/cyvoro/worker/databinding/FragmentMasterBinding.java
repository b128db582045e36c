/*
 * Keeps references to the views of fragment_master: three Spinners, two TextViews, a Button, two
 * LinearLayouts and a TableFixHeaders. The static inflate and bind factories build an instance
 * from a LayoutInflater or from an existing view. Each factory passes R.layout.fragment_master to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies the located views
 * through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders;

public abstract class FragmentMasterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dateSp;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final LinearLayout masterTopLl;

  @NonNull
  public final Spinner orgSp;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final LinearLayout skyTopLl;

  /**
   * This app's own table widget; the subclass casts the view at its index to this class, so the
   * view in the layout must be this type or a subclass of it.
   */
  @NonNull
  public final TableFixHeaders table;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final Spinner wangdianSp;

  /**
   * Stores the views in the order of the parameters; a subclass must pass them in exactly this
   * order.
   */
  protected FragmentMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dateSp, TextView fromDateTv, LinearLayout masterTopLl, Spinner orgSp, Button queryBtn,
      LinearLayout skyTopLl, TableFixHeaders table, TextView toDateTv, Spinner wangdianSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSp = dateSp;
    this.fromDateTv = fromDateTv;
    this.masterTopLl = masterTopLl;
    this.orgSp = orgSp;
    this.queryBtn = queryBtn;
    this.skyTopLl = skyTopLl;
    this.table = table;
    this.toDateTv = toDateTv;
    this.wangdianSp = wangdianSp;
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the root to parent only when attachToParent is true; parent may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMasterBinding>inflateInternal(inflater, R.layout.fragment_master, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no container until the caller adds it to one.
    return ViewDataBinding.<FragmentMasterBinding>inflateInternal(inflater, R.layout.fragment_master, null, false, component);
  }

  /**
   * Uses the default component to wrap a view already inflated from fragment_master.
   */
  public static FragmentMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return this layout's binding for R.layout.fragment_master.
    return (FragmentMasterBinding)bind(component, view, R.layout.fragment_master);
  }
}
