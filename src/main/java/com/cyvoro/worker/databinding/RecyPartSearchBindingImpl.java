/*
 * Finds the views of the part search item by id and hands them to RecyPartSearchBinding.
 * mapBindings fills a 12-slot array, with the root card in slot 0 and eleven ids in slots 1 to 11.
 * The constructor clears the root tag, attaches the binding to the root and marks it dirty.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the lock. No variable is stored.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPartSearchBindingImpl extends RecyPartSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table. For example, xiaoshou_jia_s maps to slot 6, and bindings[6] is passed last, as
     * xiaoshouJiaS.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.top_rela, 2);
        sViewsWithIds.put(R.id.product_type, 3);
        sViewsWithIds.put(R.id.part_name, 4);
        sViewsWithIds.put(R.id.part_detail, 5);
        sViewsWithIds.put(R.id.xiaoshou_jia_s, 6);
        sViewsWithIds.put(R.id.xiaoshou_jia, 7);
        sViewsWithIds.put(R.id.erji_jia_s, 8);
        sViewsWithIds.put(R.id.erji_jia, 9);
        sViewsWithIds.put(R.id.jinhuo_jia_s, 10);
        sViewsWithIds.put(R.id.jinhuo_jia, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings returns 12 slots: eleven mapped ids plus the root.
     */
    public RecyPartSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not slot order. Image_view's slot 1 is
     * cast to ImageView and is the third argument. Zero local fields means nothing is observed.
     */
    private RecyPartSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root card is not a superclass view parameter, so this class keeps it. Its tag is
        // cleared after mapping.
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
     * Returns true for any variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Swaps the flags to zero under the lock. No view is updated afterwards.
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
