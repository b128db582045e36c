/*
 * Gives typed access to the nine views with ids in the fragment_abnormal_use layout: an EditText,
 * three TextViews, two LinearLayouts, a FrameLayout, a SmartRefreshLayout and a Toolbar. It
 * declares no bindable variables, so its only job is handing out these references. inflate and
 * bind route through the data-binding runtime, which constructs the concrete subclass and fills
 * the fields through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentAbnormalUseBinding extends ViewDataBinding {
  @NonNull
  public final EditText buyDate;

  @NonNull
  public final TextView buyDateS;

  @NonNull
  public final LinearLayout defaultImage;

  @NonNull
  public final FrameLayout liangdianPictureContainer;

  @NonNull
  public final LinearLayout partList;

  @NonNull
  public final TextView picLiangdianMark;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is a view the runtime located by id. The subclass passes 0 as _localFieldCount
   * because this layout has nothing observable to watch.
   */
  protected FragmentAbnormalUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText buyDate, TextView buyDateS, LinearLayout defaultImage,
      FrameLayout liangdianPictureContainer, LinearLayout partList, TextView picLiangdianMark,
      SmartRefreshLayout refreshLayout, TextView submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDate = buyDate;
    this.buyDateS = buyDateS;
    this.defaultImage = defaultImage;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.partList = partList;
    this.picLiangdianMark = picLiangdianMark;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * This uses the default component and leaves the actual inflation of fragment_abnormal_use to
   * the four-argument form.
   */
  @NonNull
  public static FragmentAbnormalUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbnormalUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAbnormalUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_abnormal_use, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentAbnormalUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbnormalUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAbnormalUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_abnormal_use, null, false, component);
  }

  /**
   * This reads views from a tree already inflated from fragment_abnormal_use instead of creating
   * new ones.
   */
  public static FragmentAbnormalUseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbnormalUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAbnormalUseBinding)bind(component, view, R.layout.fragment_abnormal_use);
  }
}
