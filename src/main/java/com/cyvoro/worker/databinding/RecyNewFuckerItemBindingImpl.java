/*
 * Concrete binding for recy_new_fucker_item. Seven view ids get slots 1 to 7, and mapBindings
 * fills an 8-slot array whose slot 0 is the RelativeLayout root. The constructor passes the
 * slotted views to the parent. With no layout variables, rebinding only sets and clears a dirty
 * flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyNewFuckerItemBindingImpl extends RecyNewFuckerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes into the bindings array, matched by position in the private
    // constructor below.
    sViewsWithIds.put(R.id.belong, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.phone_s, 3);
    sViewsWithIds.put(R.id.phone, 4);
    sViewsWithIds.put(R.id.number_s, 5);
    sViewsWithIds.put(R.id.number, 6);
    sViewsWithIds.put(R.id.checkbox, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public RecyNewFuckerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecyNewFuckerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters. checkbox, the second argument, takes bindings[7], the
    // slot R.id.checkbox was given, and is cast to CheckBox, so that id must name a CheckBox in
    // the layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction or invalidateAll until executeBindings zeroes the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps an invalidateAll on another thread from landing
    // between the two steps and being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
