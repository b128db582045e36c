/*
 * Builds the binding object for one inflated layout. A static table maps 14 view ids to slots 1
 * through 14, and the public constructor has the view tree walked once into a 15-slot array. The
 * private constructor casts each slot to its widget type for the base class, while the root
 * RelativeLayout in slot 0 is kept privately. With no variables or observed fields, each binding
 * pass only clears one dirty bit and writes nothing to the views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentAddWindBindingImpl extends FragmentAddWindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so views are found only through the id table below.
        sIncludes = null;
        // Keys are view ids and values are slots; the highest slot, 14, sets the array size of 15
        // used in the constructor.
        sViewsWithIds = new SparseIntArray();
        // This key comes from the sunrain R class while the others use com.cyvoro.worker.R; slot 1
        // is filled only if it equals the toolbar's id in the inflated tree.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.organ_divider, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_organ, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dispatch_type_name, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.net_point, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_net_point, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.add_wind_button, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.wind_linear, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.note_s, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_note, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddWindBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root at index 0 and each view with a mapped id at its slot, in one
        // walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; each cast takes the slot its id maps to, for
        // example bindings[9] is add_wind_button as a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The cast throws at construction if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 1 and schedules the first pass; it runs after
        // field initialisers, so the order holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, set under the same lock that executeBindings
                // clears it under.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched and nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so change notifications never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps an invalidation that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
