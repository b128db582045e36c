/*
 * Finds the six views of dialog_ads by id and keeps the dirty-flag bookkeeping that
 * ViewDataBinding drives. The public constructor walks the inflated tree once with mapBindings,
 * which fills a seven-slot array using the id-to-slot table built in the static block. The private
 * constructor then casts those slots into the parent's final fields in the order the parent
 * expects. The layout has no variables and no observed fields, so a rebind pass only resets the
 * dirty flag and changes no view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.R;

public class DialogAdsBindingImpl extends DialogAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included, so there are no nested bindings to create or forward calls
        // to.
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids map to slots 1 through 6; the parent's
        // constructor order differs from slot order, for example cancel is slot 6 but the first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.result_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.result_ll, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recy_list, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six views with ids; a smaller count would leave the highest
        // ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag links the root view
        // to this binding so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "everything" bit; any nonzero value makes hasPendingBindings
                // return true.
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
            // Reading and clearing happen under one lock, so an invalidateAll from another thread
            // cannot slip between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
