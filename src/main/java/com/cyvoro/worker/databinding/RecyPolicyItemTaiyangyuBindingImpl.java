/*
 * Provides the concrete binding for a row layout rooted in a LinearLayout. It finds four child
 * views by id and passes them to the parent's constructor. The public constructor first maps the
 * view tree into a five-slot array, then the private one casts each slot and marks the binding
 * dirty. The layout declares no variables and watches no observable fields, so a rebind pass only
 * clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class RecyPolicyItemTaiyangyuBindingImpl extends RecyPolicyItemTaiyangyuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the array slot that mapBindings will fill for it; slot 0 is kept
        // for the root, so the four children take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_rela, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.order_no, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyPolicyItemTaiyangyuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is one slot for the root plus one per entry in sViewsWithIds; adding an id to the
        // map without raising this count would produce an index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyPolicyItemTaiyangyuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the check box is read
        // from slot 2 because R.id.check_box was put with 2 above, and the PercentRelativeLayout
        // comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then this binding is stored on the root so it can
        // be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; bit 0x1 is the only flag this layout
                // uses.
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
            // Taking and clearing the flags under the lock makes hasPendingBindings report false
            // afterwards; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
