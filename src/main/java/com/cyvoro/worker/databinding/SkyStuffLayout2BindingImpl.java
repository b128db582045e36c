/*
 * Keeps three views' enabled state and the search button's visibility in step with one int, mode,
 * that the data-binding runtime applies in batches. setMode or setVariable stores the value, sets
 * a dirty bit under the object lock and requests a rebind. The runtime later calls
 * executeBindings, which takes and clears the dirty flags in one locked step and then updates the
 * views. The constructor receives every view from mapBindings, clears their binding tags and calls
 * invalidateAll, so the first pass always runs.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyStuffLayout2BindingImpl extends SkyStuffLayout2Binding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array: slots 5 to 10 are found by id.
        // Slots 0 to 4, the root and the views that carry expressions, are filled from their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.minus_ib, 6);
        sViewsWithIds.put(R.id.parts_count_tv, 7);
        sViewsWithIds.put(R.id.plus_ib, 8);
        sViewsWithIds.put(R.id.finish_note_et, 9);
        sViewsWithIds.put(R.id.dialog_action, 10);
    }
    /**
     * Root ScrollView from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SkyStuffLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SkyStuffLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[2]
            );
        // Tags were needed only by mapBindings to find these views, so they are reset to null once
        // the array is built.
        this.dialogFactoryDate.setTag(null);
        this.dialogFactoryName.setTag(null);
        this.dialogStuffName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchMaterialBtn.setTag(null);
        // Tags the root so the binding can be recovered from the view later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, so the views reflect the default
        // mode of 0 even if setMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh everything the 0x1 bit would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setMode or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the property id setMode notifies, is handled; any other id returns false so
        // the caller knows it was ignored. The cast unboxes an Integer, so null throws
        // NullPointerException and any other type throws ClassCastException.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told at once; the views themselves change only when the
        // queued executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // Fields are editable and the search button visible only in mode 0
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setMode arriving after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean mModeMZero0 = false;
        boolean modeMZeroInt80Int4 = false;
        int modeMZeroInt8Int0 = 0;

        // 0x3 covers both the mode bit and the invalidateAll bit. Example: setMode(2) sets 0x1,
        // mode is not 0, so the three views are disabled and visibility becomes 8 (View.GONE);
        // setMode(0) gives enabled views and 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            modeMZeroInt80Int4 = (((mode) == (0))) ? (true) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeMZeroInt80Int4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read mode == 0
            mModeMZero0 = (mode) == (0);
            // read mode == 0 ? 0 : 8
            modeMZeroInt8Int0 = ((modeMZeroInt80Int4) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogFactoryDate.setEnabled(mModeMZero0);
            this.dialogFactoryName.setEnabled(mModeMZero0);
            this.dialogStuffName.setEnabled(mModeMZero0);
            this.searchMaterialBtn.setVisibility(modeMZeroInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
