/*
 * Binds a LinearLayout root holding twelve TextViews found by id. The public constructor has
 * mapBindings walk the inflated tree into a 13-slot array, and the private one casts each slot to
 * its view type and passes the views to the base class. Mode and order can be set through
 * setVariable or the typed setters, which only store them, and executeBindings clears the dirty
 * flags without writing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentCoocaaBindingImpl extends FragmentCoocaaBinding  {

    /**
     * Null because this layout includes no other binding layout, so mapBindings creates no nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 12; for example chipid_tv goes to slot 1, and bindings[1] is the first TextView
        // passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipid_tv, 1);
        sViewsWithIds.put(R.id.machine_version_tv, 2);
        sViewsWithIds.put(R.id.machine_chip_tv, 3);
        sViewsWithIds.put(R.id.sceeen_tv, 4);
        sViewsWithIds.put(R.id.dimension_tv, 5);
        sViewsWithIds.put(R.id.machine_type_tv, 6);
        sViewsWithIds.put(R.id.machine_owner_tv, 7);
        sViewsWithIds.put(R.id.machine_state_tv, 8);
        sViewsWithIds.put(R.id.machine_id_tv, 9);
        sViewsWithIds.put(R.id.mac_tv, 10);
        sViewsWithIds.put(R.id.sn_tv, 11);
        sViewsWithIds.put(R.id.machneno_tv, 12);
    }

    private long mDirtyFlags = -1L;

    public FragmentCoocaaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCoocaaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match its id in sViewsWithIds. A wrong index hands over the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[12],
                (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[11]);
        scanResultLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // 11 and 19 are the generated variable ids for mode and order
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 unboxes the value as an Integer, so a null or a non-Integer value throws. Id 19
        // casts the value to OrderModel. Any other id returns false to show the variable was not
        // taken.
        if (11 == variableId) {
            setMode((Integer) variable);
        } else {
            if (19 != variableId) {
                return false;
            }
            setOrder((OrderModel) variable);
        }
        return true;
    }

    @Override
    public void setMode(int mMode) {
        this.mMode = mMode;
    }

    @Override
    public void setOrder(OrderModel mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards; no view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
