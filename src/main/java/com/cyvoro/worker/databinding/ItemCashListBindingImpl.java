/*
 * Maps the inflated item_cash_list views into the fields of ItemCashListBinding and keeps the card
 * clickable only while the mode is 0. Setting the mode sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes both bits under the lock, clears them, and
 * writes clickability if either bit was set. hasPendingBindings reports whether any bit is still
 * set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemCashListBindingImpl extends ItemCashListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_orderno, 1);
    sViewsWithIds.put(R.id.status_rb, 2);
    sViewsWithIds.put(R.id.price_action, 3);
    sViewsWithIds.put(R.id.item_price, 4);
    sViewsWithIds.put(R.id.item_handle, 5);
    sViewsWithIds.put(R.id.cash_item_content, 6);
    sViewsWithIds.put(R.id.item_name, 7);
    sViewsWithIds.put(R.id.item_phone, 8);
    sViewsWithIds.put(R.id.item_phone_state, 9);
    sViewsWithIds.put(R.id.address_layout, 10);
    sViewsWithIds.put(R.id.item_address, 11);
    sViewsWithIds.put(R.id.item_content, 12);
    sViewsWithIds.put(R.id.item_date, 13);
  }

  public ItemCashListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemCashListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means no observable objects are watched, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckedTextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        );
    // Clears the root's layout tag, then setRootTag ties this binding to root; invalidateAll comes
    // last so every field is set before a rebind is queued.
    this.cvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for all bindings, and executeBindings tests it together with the mode bit
        // through the mask 0x3.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 11, the id setMode notifies, is accepted. The cast unboxes the value, so a null or
    // non-Integer variable throws instead of returning false.
    if (11 == variableId) {
      setMode((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMode(int Mode) {
    this.mMode = Mode;
    synchronized(this) {
      // The lock pairs with executeBindings, which reads and clears the flags under the same
      // monitor, so a change made during a pass leaves its bit set for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means each set bit is handled by exactly
      // one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ModeInt0 = false;
    int Mode = mMode;

    if ((dirtyFlags & 0x3L) != 0) {



        // For example, setMode(0) sets bit 0x1, the mask 0x3 passes, ModeInt0 is true and the card
        // becomes clickable; setMode(2) leaves it not clickable.
        ModeInt0 = (Mode == 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cvItem.setClickable(ModeInt0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
