/*
 * Gives typed access to the views of the new-list fragment layout. A static table assigns eight
 * view ids to fixed slots. The public constructor has the library collect the views into a
 * nine-slot array, and the private constructor passes each slot to the superclass. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings change no view. The
 * only state this class keeps is the dirty-flag word, which invalidateAll sets and executeBindings
 * clears under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentNewListBindingImpl extends FragmentNewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 8. The toolbar id is read
        // from the imported R, and the rest from com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sort_ll, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sort_type, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_top_container, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids in the table. Afterwards bindings[i] holds the
        // view whose id was put with slot i, so bindings[4] is cash_top_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes its parameters, not in
        // slot order. The leading 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks the whole layout for a rebind before
                // requestRebind asks the library to schedule executeBindings.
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
        // The flags are read and cleared together under the lock, so an invalidateAll that runs
        // between the two steps is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
