/*
 * Builds the tracker binding by mapping each of the eighteen view ids to a slot, collecting the
 * views with mapBindings and passing them to the base constructor. The slot numbers from
 * sViewsWithIds only decide where each view lands in the array. The constructor then reorders the
 * views into the base class's parameter order. With no variables or observed fields, the remaining
 * methods only manage a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentTrackerBindingImpl extends FragmentTrackerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids occupy slots 1 to 18 in the order they are put here, and slot 0 is the root.
        sViewsWithIds.put(R.id.finish_container, 1);
        sViewsWithIds.put(R.id.machine_name_et, 2);
        sViewsWithIds.put(R.id.machine_type_btn, 3);
        sViewsWithIds.put(R.id.finish_mark_tv, 4);
        sViewsWithIds.put(R.id.machine_no_et, 5);
        sViewsWithIds.put(R.id.saoma_iv, 6);
        sViewsWithIds.put(R.id.mac_mark_tv, 7);
        sViewsWithIds.put(R.id.mac_no_et, 8);
        sViewsWithIds.put(R.id.saomiao_mac, 9);
        sViewsWithIds.put(R.id.order_type, 10);
        sViewsWithIds.put(R.id.tracker_reason_sp, 11);
        sViewsWithIds.put(R.id.dialog_mark_4, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.radiobtn_yes, 14);
        sViewsWithIds.put(R.id.radiobtn_no, 15);
        sViewsWithIds.put(R.id.finish_note_et, 16);
        sViewsWithIds.put(R.id.action_tv1, 17);
        sViewsWithIds.put(R.id.save_action, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 id slots plus the root. It must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters. For example, actionTv1 comes first from slot 17,
        // and radiobtnNo (slot 15) precedes radiobtnYes (slot 14), the reverse of their order in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[11]
            );
        // The root LinearLayout's tag is cleared, and setRootTag records this binding on the root
        // before invalidateAll schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true whenever a flag is set, such as right after construction, until
            // executeBindings clears it.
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
        // The switch is empty because the layout observes nothing, so every call returns false.
        switch (localFieldId) {
        }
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
