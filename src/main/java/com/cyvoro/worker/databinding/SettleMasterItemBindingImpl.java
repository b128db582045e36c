/*
 * Binds one settlement row whose four amount inputs are enabled only while the mode value is 0.
 * The constructor resolves twelve view slots through mapBindings, hands them to the base class,
 * then calls invalidateAll so the first pass binds. setMode stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and, when
 * bit 0x1 or the full-refresh bit 0x4 is set, gives all four inputs the same enabled state.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class SettleMasterItemBindingImpl extends SettleMasterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.master_total_tv, 5);
        sViewsWithIds.put(R.id.master_name_tv, 6);
        sViewsWithIds.put(R.id.rule_ll, 7);
        sViewsWithIds.put(R.id.rule_tv, 8);
        sViewsWithIds.put(R.id.reward_ll, 9);
        sViewsWithIds.put(R.id.punish_ll, 10);
        sViewsWithIds.put(R.id.other_ll, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettleMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettleMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so each cast must match the
        // view type held at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.otherTv.setTag(null);
        this.punishTv.setTag(null);
        this.rewardTv.setTag(null);
        this.serviceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone forces a full rebind, and executeBindings
                // treats it like a mode change.
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            // Unboxes the value, so a null for id 11 throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setMode((int) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        // Stores the reference without touching mDirtyFlags, so this call alone schedules no
        // rebind.
        this.mOrder = Order;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        // Mask 0x5 covers bit 0x1 from setMode and bit 0x4 from invalidateAll; for example
        // setMode(1) leaves flags 0x1, 0x1 & 0x5 is 1, so the inputs are updated with editable
        // false because mode is not 0.
        boolean modeDirty = (dirtyFlags & 0x5L) != 0;
        // the amount inputs are editable only in mode 0
        boolean editable = false;
        if (modeDirty && mode == 0) {
            editable = true;
        }

            if (modeDirty) {
                this.otherTv.setEnabled(editable);
                this.punishTv.setEnabled(editable);
                this.rewardTv.setEnabled(editable);
                this.serviceTv.setEnabled(editable);
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
