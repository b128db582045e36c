/*
 * Ties a layout whose root is a FrameLayout to one child, the view with id picture_list, which the
 * superclass receives as a MaxHeightRecyclerView. The public constructor maps the view tree into a
 * two-slot array. It passes slot 1 up, keeps slot 0 as the root and then marks the binding dirty.
 * The mode variable (id 11) and the piclist variable (id 21) arrive through setVariable and are
 * only stored. executeBindings reads and clears the dirty flags under the same lock that
 * invalidateAll and hasPendingBindings use, and it writes nothing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor, and slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.picture_list, 1);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings only fills the two slots: the root at 0 and
        // picture_list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.MaxHeightRecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's plain tag is cleared, and setRootTag then links the root view to this
        // binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x4 rather than ORing it in, which replaces the all-ones
                // start value. hasPendingBindings stays true until executeBindings zeroes it.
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
            // The (int) cast unboxes, so a null or non-Integer value throws here. An id other than
            // 11 or 21 changes nothing and returns false.
            setMode((int) variable);
        }
        else if (21 == variableId) {
            setPiclist((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter sets a dirty bit or calls requestRebind, so a new value reaches no view by
     * itself.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
    }
    public void setPiclist(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Piclist) {
        this.mPiclist = Piclist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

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
