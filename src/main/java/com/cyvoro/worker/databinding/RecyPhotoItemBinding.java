/*
 * Holds typed references to the six views of the recy_photo_item layout: four ImageViews, a
 * TextView and a RelativeLayout. The inflate overloads create them from that layout, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result. The protected constructor sets each final field once.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView cameraDelete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Runs the superclass setup, then stores the views. A subclass passes them by position, so the
   * parameter order must match there.
   */
  protected RecyPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, ImageView cameraDelete, ImageView imageView, ImageView isVideo,
      TextView title, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.cameraDelete = cameraDelete;
    this.imageView = imageView;
    this.isVideo = isVideo;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static RecyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recy_photo_item with root as parent, and adds the new view
    // to root only if attachToRoot is true.
    return (RecyPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view unattached, with its root layout parameters
    // unresolved against any parent.
    return (RecyPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recy_photo_item, null, false, component);
  }

  public static RecyPhotoItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (RecyPhotoItemBinding)bind(component, view, R.layout.recy_photo_item);
  }
}
