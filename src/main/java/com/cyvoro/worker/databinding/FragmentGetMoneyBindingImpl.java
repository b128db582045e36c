/*
 * Builds the get-money binding from an inflated view tree. One mapBindings pass fills a
 * thirteen-slot array with the root LinearLayout and the twelve views whose ids are listed in
 * sViewsWithIds. The private constructor then casts each slot and passes it to the parent. The
 * dirty-flag methods run an invalidate, check and execute cycle, but with no variables or
 * observable fields, executeBindings writes to no view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentGetMoneyBindingImpl extends FragmentGetMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is reserved for the root, and the ids take slots 1 to 12. The toolbar id comes
        // from the R imported here; the others are taken fully qualified from com.cyvoro.worker.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.get_total_tv, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_most_tv, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_total_tv, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_ticketprice_tv, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_ticketno_tv, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_trackno_tv, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_trackcompany_sp, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.label_picture, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.picture_container, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_note_tv, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.commit_finish, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGetMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so every index cast below stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGetMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical field order, so slot numbers jump around:
        // cashMostTv is slot 3, cashNoteTv slot 11, and the toolbar, slot 1, comes last. A new
        // view needs a new slot in sViewsWithIds, a larger array size and an argument in the
        // matching position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root LinearLayout's tag and then calling setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings zeroes the flags, so the all-ones starting value
            // counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is stored and any id, with any value, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }
 
 
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
