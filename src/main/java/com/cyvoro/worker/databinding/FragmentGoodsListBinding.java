/*
 * Gives typed access to the twelve views of the fragment_goods_list layout through public final
 * fields, plus static inflate and bind factories. The views include an EditText, a scan ImageView,
 * four TextViews, a SmartRefreshLayout, a RecyclerView, a ProgressBar and a Toolbar. Overloads
 * without a component argument take DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or the inherited bind with the
 * layout id. The concrete subclass fills the fields once through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRela;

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
   * Parameter order is alphabetical by field name, and the subclass's arguments must match it. The
   * two RelativeLayout and four TextView parameters would accept a swapped argument without a
   * compile error.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRela, ImageView goScan, TextView goodsSize, EditText inputBox,
      TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela,
      TextView sendOut, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRela = bottomRela;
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
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound because inflateInternal returns the binding class tied to this layout id.
    return (FragmentGoodsListBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller adds getRoot() to its own view tree.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FragmentGoodsListBinding) ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_goods_list, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the inherited bind with this layout id and casts it.
    return (FragmentGoodsListBinding)bind(component, view, com.cyvoro.worker.R.layout.fragment_goods_list);
  }
}
