/*
 * Builds the dialog_depot_in binding. It fills twelve slots from one pass over the tree, creating
 * the two included layouts' child bindings inside that pass. The static block sets which parent
 * slot holds each include and which slot receives its binding, plus the slots for the views with
 * ids. Each child binding is an observed local field: a change reported by a child sets its dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward
 * to both children, so the two always share this binding's state and pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class DialogDepotInBindingImpl extends DialogDepotInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The confirm_cancel_layout include sits inside the view at slot 1, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(
            1, new String[] {"confirm_cancel_layout"}, new int[] {4}, new int[] {R.layout.confirm_cancel_layout});
        // The sky_camera_item include sits inside slot 2, which is screenLl, and its binding goes
        // to slot 3.
        sIncludes.setIncludes(
            2, new String[] {"sky_camera_item"}, new int[] {3}, new int[] {R.layout.sky_camera_item});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 5 to 11, after the root, the two include containers and
        // the two child bindings.
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_yes, 6);
        sViewsWithIds.put(R.id.radio_no, 7);
        sViewsWithIds.put(R.id.origin_sp, 8);
        sViewsWithIds.put(R.id.desc_sp, 9);
        sViewsWithIds.put(R.id.insurance_out_ll, 10);
        sViewsWithIds.put(R.id.oa_et, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogDepotInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, two containers, two child bindings and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDepotInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is skyCameraLayout and slot 1 is btnLayout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // screenLl held a tag because it contains an include; it is cleared like the other
        // container views.
        this.screenLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, one past the two child bits listed in the flag mapping, and stands
                // for "everything".
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child is, even when its own flags are zero.
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so lifecycle-aware updates inside them follow this
        // binding's owner.
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the local field slot: 0 is the camera item and 1 is the button row;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // Only field id 0 marks the child dirty; any other id returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0, which the flag mapping assigns to skyCameraLayout.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 1, which the flag mapping assigns to btnLayout.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock; this layout binds no values of
            // its own.
            mDirtyFlags = 0;
        }
        // Runs any pending work in each child now rather than waiting for the child's own
        // schedule; the camera item goes first, then the button row.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skyCameraLayout
        flag 1 (0x2L): btnLayout
    flag mapping end*/
}
