/*
 * Concrete binding for the recy_new_cash layout. The static table gives nineteen view ids slots 1
 * to 19, and mapBindings fills a 20-slot array from the inflated tree. The private constructor
 * then hands those views to the abstract parent by slot. The layout binds no variables, so the
 * rebinding methods only keep a dirty flag, which is set on construction and cleared by
 * executeBindings, and no view is ever written.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyNewCashBindingImpl extends RecyNewCashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1. That is why mapBindings below is given 20:
    // these 19 slots plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_no_s, 1);
    sViewsWithIds.put(R.id.order_no, 2);
    sViewsWithIds.put(R.id.order_time, 3);
    sViewsWithIds.put(R.id.user_name, 4);
    sViewsWithIds.put(R.id.user_mobile, 5);
    sViewsWithIds.put(R.id.user_address, 6);
    sViewsWithIds.put(R.id.part_info, 7);
    sViewsWithIds.put(R.id.gongdan_shoufei_s, 8);
    sViewsWithIds.put(R.id.gongdan_shoufei, 9);
    sViewsWithIds.put(R.id.fuwu_fenchen_s, 10);
    sViewsWithIds.put(R.id.fuwu_fenchen, 11);
    sViewsWithIds.put(R.id.peijian_fenchen_s, 12);
    sViewsWithIds.put(R.id.peijian_fenchen, 13);
    sViewsWithIds.put(R.id.jiangli_feiyong_s, 14);
    sViewsWithIds.put(R.id.jiangli_feiyong, 15);
    sViewsWithIds.put(R.id.chenfa_feiyong_s, 16);
    sViewsWithIds.put(R.id.chenfa_feiyong, 17);
    sViewsWithIds.put(R.id.zhuan_s, 18);
    sViewsWithIds.put(R.id.real_income, 19);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RecyNewCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private RecyNewCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // chenfaFeiyong comes first and takes bindings[17] because R.id.chenfa_feiyong was put at 17.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 holds the root view, so this cast needs the layout's root element to be a CardView.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and returns true without storing anything, since the layout
    // declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only swaps the flags out under the lock; no view is touched afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
