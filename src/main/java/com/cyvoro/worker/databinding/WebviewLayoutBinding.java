/*
 * Holds typed references to the nine views of webview_layout: a WVJBWebView, a progress bar and
 * loading vector, a news container with content, time and file list, a swipe refresh layout and
 * the root. It also offers inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.webview_layout, and every bind overload ends in
 * ViewDataBinding.bind with the same id, so the binding object returned is the one tied to that
 * layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gzsll.jsbridge.WVJBWebView;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.cyvoro.worker.R;

public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final VectorMasterView loadingVector;

  @NonNull
  public final LinearLayout newsContainerLl;

  @NonNull
  public final RecyclerView newsFilesRv;

  @NonNull
  public final TextView newsTimeTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root of the layout; the Impl takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout webParent;

  @NonNull
  public final WVJBWebView webView;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields tracked, which is 0 for this layout.
   */
  protected WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, SwipeRefreshLayout idSwiperefreshlayout, VectorMasterView loadingVector,
      LinearLayout newsContainerLl, RecyclerView newsFilesRv, TextView newsTimeTv,
      ProgressBar progressBar, LinearLayout webParent, WVJBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.loadingVector = loadingVector;
    this.newsContainerLl = newsContainerLl;
    this.newsFilesRv = newsFilesRv;
    this.newsTimeTv = newsTimeTv;
    this.progressBar = progressBar;
    this.webParent = webParent;
    this.webView = webView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() on to the component-taking
    // version.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; either way a non-null root
    // supplies layout params for the top view. The cast relies on the layout's binding being this
    // class.
    return (WebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the top view's layout attributes from the XML are not applied until it
    // is added to a parent later.
    return (WebviewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.webview_layout, null, false, bindingComponent);
  }

  /**
   * The view must already have been inflated from webview_layout; binding maps the views under it
   * and inflates nothing.
   */
  public static WebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WebviewLayoutBinding)bind(bindingComponent, view, R.layout.webview_layout);
  }
}
