/*
 * Holds typed references to the seven views of the recy_download_item layout, one button and six
 * text views, so callers reach them without findViewById. The static inflate overloads inflate
 * that layout and the bind overloads wrap a view that is already inflated. The forms without a
 * component argument forward to their twins with DataBindingUtil's default component. A concrete
 * subclass looks up the views and passes them to the protected constructor, which only stores
 * them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final Button downloadNow;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileNameS;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeNameS;

  @NonNull
  public final TextView uploadName;

  @NonNull
  public final TextView uploadNameS;

  protected RecyDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button downloadNow, TextView fileName, TextView fileNameS, TextView typeName,
      TextView typeNameS, TextView uploadName, TextView uploadNameS) {
    // The local field count goes to the base class unchanged; the subclass in this document passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadNow = downloadNow;
    this.fileName = fileName;
    this.fileNameS = fileNameS;
    this.typeName = typeName;
    this.typeNameS = typeNameS;
    this.uploadName = uploadName;
    this.uploadNameS = uploadNameS;
  }

  @NonNull
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params and returns the item view unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyDownloadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_download_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not turned into layout params until a
    // container supplies them.
    return (RecyDownloadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recy_download_item, null, false, component);
  }

  public static RecyDownloadItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build, and the cast relies on it
    // matching this class.
    return (RecyDownloadItemBinding)bind(component, view, R.layout.recy_download_item);
  }
}
