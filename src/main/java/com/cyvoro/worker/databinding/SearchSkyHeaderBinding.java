/*
 * Gives typed access to the text field and two buttons of the search_sky_header layout and
 * provides static factories that inflate that layout or bind an existing copy of it. All factories
 * reach a ViewDataBinding helper with R.layout.search_sky_header. The returned concrete object
 * fills the fields through the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class SearchSkyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText innerSearchEt;

  /**
   * Declared as Button, so the view under saoma_iv in the layout must be a Button or a subclass of
   * it, or the cast in the subclass fails.
   */
  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button searchAccept;

  /**
   * Arguments come in alphabetical field order, not in the order of their binding slots.
   */
  protected SearchSkyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText innerSearchEt, Button saomaIv, Button searchAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerSearchEt = innerSearchEt;
    this.saomaIv = saomaIv;
    this.searchAccept = searchAccept;
  }

  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters to the inflated root.
    return (SearchSkyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_sky_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved until the caller adds
    // the view to a container.
    return (SearchSkyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_sky_header, null, false, component);
  }

  public static SearchSkyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSkyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_sky_header layout.
    return (SearchSkyHeaderBinding)bind(component, view, R.layout.search_sky_header);
  }
}
