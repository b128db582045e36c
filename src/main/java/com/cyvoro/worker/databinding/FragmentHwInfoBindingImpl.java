/*
 * Binds an inflated view tree to the view fields of FragmentHwInfoBinding. The public constructor
 * has mapBindings walk the root and fill an 18-slot array, with slot 0 for the root LinearLayout
 * and slots 1 to 17 for the ids listed in sViewsWithIds. The private constructor then casts each
 * slot into a superclass field. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty-flag state in mDirtyFlags, always under the instance lock. No variable or observable field
 * is handled: setVariable keeps nothing and executeBindings only clears the flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentHwInfoBindingImpl extends FragmentHwInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id has no entry here gets
     * no slot and no field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_date_s, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_date, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tuihuo_date_s, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tuihuo_date, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tuihuo_code_s, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tuihuo_code, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.has_fault_s, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.has_fault, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fault_desc_s, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fault_desc, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_type, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.change_machine_list_s, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.change_machine_list, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_list, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.download_now, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHwInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 for the root plus the 17 ids above. Adding an id with slot
        // 18 without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHwInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot, so argument order and slot order differ: slot 4
        // (buy_date) is passed first and slot 3 (buy_date_s) second. The leading 0 tells the base
        // class there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout, which has no entry in sViewsWithIds; its tag is cleared
        // so the layout tag read during mapping is not left on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole binding dirty; requestRebind schedules executeBindings,
                // which zeroes the flags again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and true is returned, though the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock so that an invalidateAll from another
        // thread is not lost between the two steps; no view is updated from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; this initializer runs after super() and before the constructor
     * body, whose invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
