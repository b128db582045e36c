/*
 * Finds the eleven TextViews of the organ item layout by id and hands them to
 * RecyOrganItemTaiyangyuBinding. mapBindings fills a 12-slot array, with the root card in slot 0
 * and the ids in slots 1 to 11 as the static table lists them. The constructor then clears the
 * root's tag, attaches the binding to the root and marks it dirty. mDirtyFlags links
 * invalidateAll, hasPendingBindings and executeBindings. No variable is stored, so a bind pass
 * only clears the flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyOrganItemTaiyangyuBindingImpl extends RecyOrganItemTaiyangyuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table. For example, id_name goes to slot 1, so bindings[1] is passed third, as idName.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.real_name, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.real_user_name, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.real_account, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.real_phone, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.real_address, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings returns 12 slots: the eleven mapped ids plus the root.
     */
    public RecyOrganItemTaiyangyuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order. For example, account is bindings[6]
     * because R.id.account maps to slot 6. Zero local fields means nothing is observed.
     */
    private RecyOrganItemTaiyangyuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root card is not among the superclass's view parameters, so this class keeps it
        // itself. Its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and does not keep the value.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Swaps the flags to zero under the lock. Nothing further runs, so no view text changes here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
