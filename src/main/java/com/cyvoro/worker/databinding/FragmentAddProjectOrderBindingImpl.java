/*
 * Builds the binding object for one inflated layout. A static table maps 33 view ids to slots 1
 * through 33, and the public constructor has the view tree walked once to fill a 34-slot array.
 * The private constructor then casts each slot to its widget type and hands it to the base class,
 * while slot 0, the root RelativeLayout, is kept privately. No variables or observed fields are
 * declared, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one bit and writes nothing to the views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentAddProjectOrderBindingImpl extends FragmentAddProjectOrderBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings finds views only
     * by their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array; the
        // largest value, 33, is why the constructor asks for 34 slots.
        sViewsWithIds = new SparseIntArray();
        // The toolbar key comes from the sunrain R class while the others come from
        // com.cyvoro.worker.R; slot 1 is filled only if this key equals the id on the inflated
        // toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_parent, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.gongchen_xm, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.project_order, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_project_order, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_origin, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_name, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.user_name, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.user_phone, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.other_phone, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.province, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.city, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.field, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.town, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.detail_address, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.room_condition_s, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.room_condition, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_room_condition, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.room_type_s, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.room_type, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_room_type, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.room_area, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 23);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 24);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yuji_time, 25);
        sViewsWithIds.put(com.cyvoro.worker.R.id.arrive_time, 26);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_yuji_time, 27);
        sViewsWithIds.put(com.cyvoro.worker.R.id.add_file, 28);
        sViewsWithIds.put(com.cyvoro.worker.R.id.file_linear, 29);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_note, 30);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_mark, 31);
        sViewsWithIds.put(com.cyvoro.worker.R.id.picture_container, 32);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddProjectOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, puts the root at index 0 and puts each view
        // whose id is a key of sViewsWithIds at its mapped index; the size 34 must be at least the
        // highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddProjectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields; each argument is the view
        // found at the slot its id maps to, for example bindings[28] is the add_file view cast to
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[11]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is always the layout root, and this cast throws at construction if the root is
        // not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that data binding layout processing puts on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones starting mask with 1 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // Bit 0 is the only flag used, since the binding has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running it now, so several invalidations before the next
        // frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched and the argument is not stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change notification returns false and asks for
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidation that arrives during the
            // pass sets a fresh bit and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
