/*
 * Abstract binding for the fragment_finish_dakong_order layout that holds ten of its views,
 * including a toolbar and two edit-text fields, as final fields and declares no bindable
 * variables. Static inflate and bind overloads resolve the layout through inflateInternal or bind.
 * The overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentFinishDakongOrderBinding extends ViewDataBinding {
  public final TextView actionRight;

  public final EditText biaozhunKong;

  public final TextView biaozhunKongS;

  public final LinearLayout createLinear;

  public final LinearLayout defaultImage;

  public final EditText feiBiaozhunKong;

  public final TextView feiBiaozhunKongS;

  public final FrameLayout liangdianPictureContainer;

  public final TextView picLiangdianMark;

  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name, not in layout order. The Impl constructor
   * casts the matching bindings slot for each one, so a new view has to be added both here and in
   * that call, in the same position.
   */
  protected FragmentFinishDakongOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionRight, EditText biaozhunKong, TextView biaozhunKongS,
      LinearLayout createLinear, LinearLayout defaultImage, EditText feiBiaozhunKong,
      TextView feiBiaozhunKongS, FrameLayout liangdianPictureContainer, TextView picLiangdianMark,
      Toolbar toolbar) {
    // The subclass passes 0 as the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRight = actionRight;
    this.biaozhunKong = biaozhunKong;
    this.biaozhunKongS = biaozhunKongS;
    this.createLinear = createLinear;
    this.defaultImage = defaultImage;
    this.feiBiaozhunKong = feiBiaozhunKong;
    this.feiBiaozhunKongS = feiBiaozhunKongS;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.picLiangdianMark = picLiangdianMark;
    this.toolbar = toolbar;
  }

  public static FragmentFinishDakongOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDakongOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root. Either way the cast relies on
    // fragment_finish_dakong_order being bound by this class.
    return (FragmentFinishDakongOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_dakong_order, root, attachToRoot, component);
  }

  public static FragmentFinishDakongOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDakongOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means that the root's layout params are not resolved
    // against any container; the caller attaches the returned root itself.
    return (FragmentFinishDakongOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_dakong_order, null, false, component);
  }

  public static FragmentFinishDakongOrderBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDakongOrderBinding bind(View view, Object component) {
    // The view passed in must be the root of this layout; a view from another layout makes the
    // cast fail.
    return (FragmentFinishDakongOrderBinding)bind(component, view, R.layout.fragment_finish_dakong_order);
  }
}
