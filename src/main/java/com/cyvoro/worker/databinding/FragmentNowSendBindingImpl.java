/*
 * Resolves the eight views of fragment_now_send into the typed fields of its base binding. A
 * static table gives each id a slot, the library walks the root into a nine-slot array, and the
 * private constructor passes the slots on in the superclass parameter order. No variables are
 * declared, so the only state is the dirty-flag word: invalidateAll sets it and executeBindings
 * clears it under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentNowSendBindingImpl extends FragmentNowSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so these ids take slots 1 to 8. The toolbar id comes from the
        // imported R, and the rest from com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_no_s, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_no, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.count_s, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.count, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids in the table. For example, bindings[7] ends up
        // holding the submit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNowSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots, so count (slot 6) comes
        // first and toolbar (slot 1) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It marks the layout stale before requestRebind schedules
                // executeBindings.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an invalidateAll running
            // in between is not lost. After this, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
