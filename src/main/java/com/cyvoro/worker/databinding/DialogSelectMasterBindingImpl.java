/*
 * Concrete binding for dialog_select_master that maps the inflated view tree into a 20-slot array,
 * hands the slots to the parent constructor, and drives one included dialog_action_layout binding.
 * Slot 0 is the root LinearLayout, slot 1 the included layout's binding, and slots 2 to 19 the
 * views with ids. Its only binding work is setting a fixed confirm label on the included layout,
 * guarded by a single dirty bit. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to the included binding so the two stay in step.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogSelectMasterBindingImpl extends DialogSelectMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count and must equal the size passed to mapBindings. setIncludes(0,
        // ...) puts the include inside the view at slot 0, the root, and stores its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        // Maps each view id to its slot in the bindings array; the private constructor reads the
        // same indexes, so changing only one side puts the wrong view in a field or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.master_search_view, 3);
        sViewsWithIds.put(R.id.action_ll, 4);
        sViewsWithIds.put(R.id.type_master, 5);
        sViewsWithIds.put(R.id.type_organ, 6);
        sViewsWithIds.put(R.id.dispatch_option_layout, 7);
        sViewsWithIds.put(R.id.radio_shielf, 8);
        sViewsWithIds.put(R.id.radio_gua, 9);
        sViewsWithIds.put(R.id.note_et, 10);
        sViewsWithIds.put(R.id.price_et, 11);
        sViewsWithIds.put(R.id.master_title_ll, 12);
        sViewsWithIds.put(R.id.title_master, 13);
        sViewsWithIds.put(R.id.title_mobile, 14);
        sViewsWithIds.put(R.id.title_distance, 15);
        sViewsWithIds.put(R.id.master_count, 16);
        sViewsWithIds.put(R.id.master_status, 17);
        sViewsWithIds.put(R.id.nearby_lv, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundRoot;
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundActionLayout;

    public DialogSelectMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 20 entries: the views at the indexes above and the
        // included layout's binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSelectMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding observes no variables. Arguments follow the parent's
        // parameter order, not slot order: bindings[4] (action_ll) comes first and bindings[2]
        // (dialog_title) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundActionLayout = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundActionLayout);
        this.mboundRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker used during mapping. setRootTag then stores
        // this binding on root so DataBindingUtil can find it later.
        this.mboundRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind applies the confirm label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means the confirm label needs applying.
                mDirtyFlags = 0x1L;
        }
        mboundActionLayout.invalidateAll();
        // Schedules a pending rebind rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, so a rebind is not skipped while
        // the child still needs binding.
        if (mboundActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored, and true reports it as
        // handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData under the same
        // lifecycle.
        mboundActionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll after this point
            // sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bopConfirm = "\u63d0\u4ea4";
        // The label is set only when bit 0x1 was dirty, that is after construction or
        // invalidateAll. A rebind triggered only by the child skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundActionLayout.setConfirm(bopConfirm);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // dirty bits.
        executeBindingsOn(mboundActionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
