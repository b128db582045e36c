/*
 * Concrete binding for the goods send layout: mapBindings walks the inflated tree and puts each of
 * the fourteen id-bearing views into the slot given by sViewsWithIds, with the LinearLayout root
 * in slot 0. The constructor then casts the slots into the parent's parameter order. With no
 * variables or observable fields, the executeBindings that requestRebind leads to clears the dirty
 * flag and touches no view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyGoodsSendSnapBindingImpl extends RecyGoodsSendSnapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 14 in the order the ids are listed; with the root slot they account for
        // the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.title_img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.real_size, 4);
        sViewsWithIds.put(R.id.delete_now, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.receive_depot_s, 7);
        sViewsWithIds.put(R.id.receive_depot_spinner, 8);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 9);
        sViewsWithIds.put(R.id.express_no_s, 10);
        sViewsWithIds.put(R.id.express_no, 11);
        sViewsWithIds.put(R.id.go_scan, 12);
        sViewsWithIds.put(R.id.detail, 13);
        sViewsWithIds.put(R.id.input_box, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RecyGoodsSendSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecyGoodsSendSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are in alphabetical field order and slots are not, so each cast must
        // name the right slot: deleteNow comes first but reads slot 5, set for R.id.delete_now,
        // and titleImg comes last but reads slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[13]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (EditText) bindings[14]
            , (Spinner) bindings[9]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The root has no entry in sViewsWithIds and is reachable only through this private field
        // and getRoot().
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; bit 0 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change made on one thread is seen on another.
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
            // Reading and zeroing under one lock keeps an invalidateAll on another thread from
            // slipping in between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
