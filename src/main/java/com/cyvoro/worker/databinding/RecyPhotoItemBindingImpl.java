/*
 * Finds the six views of the photo item layout by id and hands them to RecyPhotoItemBinding.
 * mapBindings fills a 7-slot array, with the root SquareLayout in slot 0 and the ids in slots 1 to
 * 6. The constructor clears the root tag, attaches the binding to the root and marks it dirty.
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings. No variable is stored.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPhotoItemBindingImpl extends RecyPhotoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table. For example, camera_delete maps to slot 6, and bindings[6] is passed second, as
     * cameraDelete.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.bg_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.is_video, 5);
        sViewsWithIds.put(R.id.camera_delete, 6);
    }
    // views
    @NonNull
    private final com.cyvoro.worker.widget.SquareLayout mboundView0;

    /**
     * mapBindings returns 7 slots: six mapped ids plus the root.
     */
    public RecyPhotoItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots in the superclass's parameter order. A wrong position would put a view in
     * the wrong field, or throw ClassCastException when the types differ.
     */
    private RecyPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root SquareLayout is not a superclass view parameter, so this class keeps it. Its
        // tag is cleared after mapping.
        this.mboundView0 = (com.cyvoro.worker.widget.SquareLayout) bindings[0];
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
     * True until executeBindings zeroes the flags.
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
     * Returns true for any variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zeroes the flags under the lock. No view is updated.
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
