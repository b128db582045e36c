/*
 * Declares the abstract binding for the inventory dialog layout: its public fields expose a label,
 * a picture container and two included layouts (an action bar and an order-number row), and it
 * stores an InventoryModel and an integer mode. The static inflate and bind methods create an
 * instance from the dialog_sky_inventory layout, using the default binding component unless one is
 * given. A subclass supplies setModel and setMode, and with them the binding logic.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;

public abstract class DialogSkyInventoryBinding extends ViewDataBinding {

    @NonNull
    public final InventoryActionLayoutBinding actionLl;

    @NonNull
    public final TextView labelPicture;

    @NonNull
    public final ItemContentLayoutBinding orderNoLl;

    @NonNull
    public final FrameLayout pictureView;

  // variables
  protected InventoryModel mModel;
  /**
   * Read back through getMode; the value is written only by a subclass's setMode.
   */
  protected int mMode;

  protected DialogSkyInventoryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull InventoryActionLayoutBinding actionLl
    , @NonNull TextView labelPicture
    , @NonNull ItemContentLayoutBinding orderNoLl
    , @NonNull FrameLayout pictureView
     ) {
    super(bindingComponent, root, localFieldCount);
        this.actionLl = actionLl;
        // Registers the included action bar as contained in this binding; the order-number row is
        // registered the same way below, but the label and picture container are not.
        setContainedBinding(this.actionLl);
        this.labelPicture = labelPicture;
        this.orderNoLl = orderNoLl;
        setContainedBinding(this.orderNoLl);
        this.pictureView = pictureView;
  }

  public int getMode() {
    return mMode;
  }

  @Nullable
  public InventoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below, which takes an explicit component,
    // is marked deprecated.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_inventory, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogSkyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sky_inventory, null, false, bindingComponent);
  }
  @NonNull
  public static DialogSkyInventoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogSkyInventoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view that was inflated from the dialog_sky_inventory layout.
    return (DialogSkyInventoryBinding)bind(bindingComponent, view, R.layout.dialog_sky_inventory);
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind.
   */
  public abstract void setMode(int Mode);
  public abstract void setModel(@Nullable InventoryModel Model);
}
