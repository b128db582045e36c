/*
 * Supplies the concrete binding for the history row, whose root is a LinearLayout holding seven
 * text views. mapBindings fills an eight-slot array from the id-to-slot map built once in the
 * static block. The private constructor casts the slots into the parent's fields, keeps the root
 * in mboundView0 and tags it, then marks the binding dirty. With no variables or observed fields,
 * the resulting rebind pass only clears that flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class RecySkyViewHistoryBindingImpl extends RecySkyViewHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the put order, so little_head takes slot 1 and distance takes slot 7; slot
        // 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.little_head, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.now_visit, 6);
        sViewsWithIds.put(R.id.distance, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecySkyViewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven mapped ids; the count must match the map or a slot
        // index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecySkyViewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants address first, and it is read from slot 5 because R.id.address was put
        // with 5; the others pair the same way, ending with title from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding as the root's tag lets the row view lead back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and any nonzero value means a pass is pending.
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
            dirtyFlags = mDirtyFlags;
            // The read and the reset share one lock with invalidateAll, so an invalidation cannot
            // slip in between them unseen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
