/*
 * Declares typed handles for a layout with two LinearLayout sections, each holding a RecyclerView.
 * Static factories either inflate fragment_new_photo_view or wrap a view already inflated from it.
 * Each factory returns the concrete binding the library builds for that layout, and the
 * non-deprecated overloads pass the library's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentNewPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView recyPhoto;

  @NonNull
  public final RecyclerView recyVideo;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Stores the four views the concrete subclass resolved from the layout. _localFieldCount, the
   * number of observed fields, is passed on unchanged.
   */
  protected FragmentNewPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout photoLayout, RecyclerView recyPhoto, RecyclerView recyVideo,
      LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.recyPhoto = recyPhoto;
    this.recyVideo = recyVideo;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With a null
    // root nothing is attached and no layout params are taken from a parent.
    return (FragmentNewPhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return (FragmentNewPhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_photo_view, null, false, component);
  }

  public static FragmentNewPhotoViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_new_photo_view, so no new views are created.
    return (FragmentNewPhotoViewBinding)bind(component, view, R.layout.fragment_new_photo_view);
  }
}
