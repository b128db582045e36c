/*
 * Holds the eight views of the dialog_sky_add_note layout, including the cancel and sure buttons,
 * the close image, the finish note text and field, and the spinners zerenRen and zerenXifen. It
 * also provides static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_sky_add_note.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Abstract: a subclass must find each view and pass it to the protected constructor.
 */
public abstract class DialogSkyAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView finishNote;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final Button sure;

  @NonNull
  public final Spinner zerenRen;

  @NonNull
  public final Spinner zerenXifen;

  /**
   * All eight view arguments are stored as given and never reassigned.
   */
  protected DialogSkyAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, TextView finishNote, EditText finishNoteEt,
      Button sure, Spinner zerenRen, Spinner zerenXifen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.finishNote = finishNote;
    this.finishNoteEt = finishNoteEt;
    this.sure = sure;
    this.zerenRen = zerenRen;
    this.zerenXifen = zerenXifen;
  }

  @NonNull
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_sky_add_note. When attachToRoot is true, the view is added to root
    // immediately.
    return ViewDataBinding.<DialogSkyAddNoteBinding>inflateInternal(inflater, R.layout.dialog_sky_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached.
    return ViewDataBinding.<DialogSkyAddNoteBinding>inflateInternal(inflater, R.layout.dialog_sky_add_note, null, false, component);
  }

  public static DialogSkyAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_sky_add_note.
    return (DialogSkyAddNoteBinding)bind(component, view, R.layout.dialog_sky_add_note);
  }
}
