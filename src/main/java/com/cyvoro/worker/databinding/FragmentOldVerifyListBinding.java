/*
 * Declares thirteen typed view handles for the fragment_old_verify_list layout. These are two
 * RelativeLayouts, a CheckBox, an ImageView, four TextViews, an EditText, a ProgressBar, a
 * RecyclerView inside a SmartRefreshLayout, and a Toolbar. Static factories either inflate that
 * layout or wrap a view already inflated from it, returning the concrete binding the library
 * builds for that layout. The non-deprecated overloads pass DataBindingUtil's default component.
 * The constructor only stores the views, so callers work with them directly through these final
 * fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentOldVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRela;

  /**
   * This binding does not read the checked state or listen to it. Callers query isChecked()
   * themselves.
   */
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library. Refresh and load callbacks are
   * not set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout searchRela;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in field-name order, bottomRela through toolbar. The concrete subclass must
   * cast each slot to the type declared here, or construction fails with a cast error.
   */
  protected FragmentOldVerifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomRela, CheckBox checkAll, ImageView goScan,
      TextView goodsSize, EditText inputBox, TextView noData, ProgressBar progress,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView search,
      RelativeLayout searchRela, TextView sendOut, Toolbar toolbar) {
    // _localFieldCount is the number of observed fields and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
    this.checkAll = checkAll;
    this.goScan = goScan;
    this.goodsSize = goodsSize;
    this.inputBox = inputBox;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.sendOut = sendOut;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With a null root
    // nothing is attached and no layout params are taken from a parent.
    return (FragmentOldVerifyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add getRoot() to a
    // container.
    return (FragmentOldVerifyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_verify_list, null, false, component);
  }

  public static FragmentOldVerifyListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_old_verify_list. No new views are created.
    return (FragmentOldVerifyListBinding)bind(component, view, R.layout.fragment_old_verify_list);
  }
}
