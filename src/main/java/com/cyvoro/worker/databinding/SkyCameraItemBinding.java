/*
 * Declares the views and bound values for a row of three photo slots in sky_camera_item. Each slot
 * has a delete icon, an image, a mark, photo text, and an inner and an outer LinearLayout. The
 * bound values are an int mode, three OrderPic entries (url0 to url2) and an IndexClickListener.
 * They live in protected fields, are read back through the getters here and written through
 * abstract setters that the concrete binding implements. Static inflate and bind overloads create
 * or wrap the layout, all ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.sky_camera_item.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel.OrderPic;

public abstract class SkyCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraDelete1;

  @NonNull
  public final ImageView cameraDelete2;

  @NonNull
  public final ImageView cameraDelete3;

  @NonNull
  public final LinearLayout cameraItem1;

  @NonNull
  public final LinearLayout cameraItem2;

  @NonNull
  public final LinearLayout cameraItem3;

  @NonNull
  public final ImageView cameraIv1;

  @NonNull
  public final ImageView cameraIv2;

  @NonNull
  public final ImageView cameraIv3;

  @NonNull
  public final TextView cameraMark1;

  @NonNull
  public final TextView cameraMark2;

  @NonNull
  public final TextView cameraMark3;

  @NonNull
  public final TextView photoTv1;

  @NonNull
  public final TextView photoTv2;

  @NonNull
  public final TextView photoTv3;

  @NonNull
  public final LinearLayout skyCameraItem1;

  @NonNull
  public final LinearLayout skyCameraItem2;

  @NonNull
  public final LinearLayout skyCameraItem3;

  /**
   * Holds the value last stored for setMode; getMode returns it unchanged.
   */
  protected int mMode;

  protected OrderPic mUrl0;

  protected OrderPic mUrl1;

  protected OrderPic mUrl2;

  /**
   * Row listener, stored through setListener and returned by getListener.
   */
  protected IndexClickListener mListener;

  /**
   * Parameters follow the alphabetical order of the field names, grouping views by kind rather
   * than by slot, e.g. cameraDelete1 to 3 come first; the subclass must pass them in exactly this
   * order.
   */
  protected SkyCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraDelete1, ImageView cameraDelete2, ImageView cameraDelete3,
      LinearLayout cameraItem1, LinearLayout cameraItem2, LinearLayout cameraItem3,
      ImageView cameraIv1, ImageView cameraIv2, ImageView cameraIv3, TextView cameraMark1,
      TextView cameraMark2, TextView cameraMark3, TextView photoTv1, TextView photoTv2,
      TextView photoTv3, LinearLayout skyCameraItem1, LinearLayout skyCameraItem2,
      LinearLayout skyCameraItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraDelete1 = cameraDelete1;
    this.cameraDelete2 = cameraDelete2;
    this.cameraDelete3 = cameraDelete3;
    this.cameraItem1 = cameraItem1;
    this.cameraItem2 = cameraItem2;
    this.cameraItem3 = cameraItem3;
    this.cameraIv1 = cameraIv1;
    this.cameraIv2 = cameraIv2;
    this.cameraIv3 = cameraIv3;
    this.cameraMark1 = cameraMark1;
    this.cameraMark2 = cameraMark2;
    this.cameraMark3 = cameraMark3;
    this.photoTv1 = photoTv1;
    this.photoTv2 = photoTv2;
    this.photoTv3 = photoTv3;
    this.skyCameraItem1 = skyCameraItem1;
    this.skyCameraItem2 = skyCameraItem2;
    this.skyCameraItem3 = skyCameraItem3;
  }

  /**
   * Abstract, so the concrete binding decides what storing a value also triggers; getMode below
   * only reads mMode.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Each url setter takes a nullable OrderPic; the matching getter returns what was last stored.
   */
  public abstract void setUrl0(@Nullable OrderPic url0);

  @Nullable
  public OrderPic getUrl0() {
    return mUrl0;
  }

  public abstract void setUrl1(@Nullable OrderPic url1);

  @Nullable
  public OrderPic getUrl1() {
    return mUrl1;
  }

  public abstract void setUrl2(@Nullable OrderPic url2);

  @Nullable
  public OrderPic getUrl2() {
    return mUrl2;
  }

  /**
   * The listener may be null, as the annotation allows.
   */
  public abstract void setListener(@Nullable IndexClickListener listener);

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component; the deprecated four-argument overload performs the
   * inflation.
   */
  @NonNull
  public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkyCameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_camera_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the row stays detached until a caller adds it.
   */
  @NonNull
  public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkyCameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_camera_item, null, false, component);
  }

  /**
   * Use on a view already inflated from sky_camera_item.
   */
  public static SkyCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkyCameraItemBinding)bind(component, view, R.layout.sky_camera_item);
  }
}
