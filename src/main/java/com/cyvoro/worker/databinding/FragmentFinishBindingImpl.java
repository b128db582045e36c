/*
 * Concrete binding for fragment_finish. A static table places the root, the included
 * confirm_cancel_layout and two views with ids into slots 0 to 3 of the array that mapBindings
 * fills, and the constructor passes those slots to the base class. The layout binds no variables,
 * so the dirty-flag work only tracks the included binding: invalidation, the pending check, the
 * lifecycle owner and executeBindings each also reach bottomActionLayout.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentFinishBindingImpl extends FragmentFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots. setIncludes(0, ...) declares the include as a
        // child of the view in slot 0, the root LinearLayout, and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"confirm_cancel_layout"},
            new int[] {1}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        // The pager goes in slot 2 and the note in slot 3; the casts in the private constructor
        // must use the same indexes.
        sViewsWithIds.put(R.id.common_pager, 2);
        sViewsWithIds.put(R.id.note, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the single observed field and
        // comes back as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no expression uses, so it marks the binding dirty without
                // naming a field. The include is then invalidated too, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        bottomActionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts, so a caller that waits
        // for pending bindings also waits for the nested layout.
        if (bottomActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomActionLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActionLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomActionLayout(ConfirmCancelLayoutBinding BottomActionLayout, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the include's flag; executeBindings clears it along with the rest
                    // before it rebinds the include through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The flags are taken only to clear them, because this layout has no expressions of its
        // own; the included binding does its own work.
        executeBindingsOn(bottomActionLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, even though no variables exist here, so setting a variable
        // reports success and changes nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): bottomActionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
