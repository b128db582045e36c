/*
 * Exposes the fourteen views of the fragment_queryfix layout as final fields and offers static
 * ways to get an instance. The inflate overloads pass R.layout.fragment_queryfix to
 * ViewDataBinding.inflateInternal. The bind overloads hand an existing view to
 * ViewDataBinding.bind. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the subclass that calls it decides which view lands in which field.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentQueryfixBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buyDate;

  @NonNull
  public final TextView buyName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout extraLl;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final TextView installName;

  @NonNull
  public final TextView macResultTv;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView prodmodelName;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView usernameTv;

  /**
   * Parameters are matched by position. A subclass that passes two same-typed views in swapped
   * order stores each under the other's name with no error. A mismatched type fails at the
   * subclass's own casts. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentQueryfixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView buyDate, TextView buyName, CardView cvItem, LinearLayout extraLl,
      TextView finishMarkTv, TextView installName, TextView macResultTv, EditText machineNoEt,
      TextView outDate, TextView prodmodelName, Button saomaIv, Button searchBtn,
      TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buyDate = buyDate;
    this.buyName = buyName;
    this.cvItem = cvItem;
    this.extraLl = extraLl;
    this.finishMarkTv = finishMarkTv;
    this.installName = installName;
    this.macResultTv = macResultTv;
    this.machineNoEt = machineNoEt;
    this.outDate = outDate;
    this.prodmodelName = prodmodelName;
    this.saomaIv = saomaIv;
    this.searchBtn = searchBtn;
    this.usernameTv = usernameTv;
  }

  @NonNull
  public static FragmentQueryfixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a component set through DataBindingUtil also applies
    // to this overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryfixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root.
    return (FragmentQueryfixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queryfix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQueryfixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryfixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any container.
    return (FragmentQueryfixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queryfix, null, false, component);
  }

  public static FragmentQueryfixBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryfixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_queryfix layout, and the result
    // is cast to this type.
    return (FragmentQueryfixBinding)bind(component, view, R.layout.fragment_queryfix);
  }
}
