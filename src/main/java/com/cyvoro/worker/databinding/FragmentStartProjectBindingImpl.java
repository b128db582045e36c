/*
 * Implements the start-project binding by collecting its 23 views and wiring them into the base
 * class's final fields. Construction runs mapBindings over the root and uses sViewsWithIds to turn
 * each view id into a slot of the bindings array. It then passes the slots to the base constructor
 * in that constructor's parameter order. The layout declares no variables or observed fields, so
 * the dirty flag only records that a rebind was requested: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.sunrain.R;

public class FragmentStartProjectBindingImpl extends FragmentStartProjectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id resolves through the imported R class, whereas every other entry names
        // com.cyvoro.worker.R in full.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dispatch_type_name, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.net_point, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_net_point, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.peisong_time_s, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.peisong_time, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_peisong_time, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yuyue_time_s, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yuyue_time, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_yuyue_time, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.biaozhun_kong_s, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.biaozhun_kong, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fei_biaozhun_kong_s, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fei_biaozhun_kong, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.note_s, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_note, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_rela, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.save, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentStartProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must stay one above the largest slot in sViewsWithIds, which is 22.
        // mapBindings returns an array of that size, so a higher slot would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStartProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id. For example, biaozhun_kong was put at 12,
        // so bindings[12] is passed first, as biaozhunKong. The local field count is 0 because
        // nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root RelativeLayout, and its tag is cleared. setRootTag then stores
        // this binding on the root, so a later bind on the same view finds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this object's monitor, so invalidateAll and
        // executeBindings do not interleave.
        synchronized(this) {
                // This replaces the all-ones starting value with 0x1, the single bit this binding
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

    /**
     * The local field count is 0, so there are no observed fields, the empty switch matches
     * nothing and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a rebind requested while this
            // runs sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
