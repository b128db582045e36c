/*
 * Concrete binding for fragment_parts_detail: it locates each view once, keeps a dirty-bit mask,
 * and on each rebind shows or hides the included confirm_cancel_layout according to mMode. setMode
 * and changes from the included binding set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the mask under the lock, applies the visibility and
 * rebinds actionLl. Bit 0x1 marks an actionLl change, 0x2 a new mode and 0x4 a full invalidation.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPartsDetailBindingImpl extends FragmentPartsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots, the same count passed to mapBindings. Slot 0 is the root, which
        // holds the include whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"}, new int[] {1}, new int[] {R.layout.confirm_cancel_layout});
        // Views found by id, each mapped to the slot of the bindings array that the private
        // constructor casts into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.parts_price_tv, 4);
        sViewsWithIds.put(R.id.parts_item_type, 5);
        sViewsWithIds.put(R.id.parts_brand_tv, 6);
        sViewsWithIds.put(R.id.parts_type_tv, 7);
        sViewsWithIds.put(R.id.parts_version_tv, 8);
        sViewsWithIds.put(R.id.parts_code_tv, 9);
        sViewsWithIds.put(R.id.new_nums, 10);
        sViewsWithIds.put(R.id.parts_item_name, 11);
        sViewsWithIds.put(R.id.parts_des, 12);
        sViewsWithIds.put(R.id.minus_ib, 13);
        sViewsWithIds.put(R.id.parts_count_tv, 14);
        sViewsWithIds.put(R.id.plus_ib, 15);
        sViewsWithIds.put(R.id.delete_item, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPartsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-element array, using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPartsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single local field id, 0, that onFieldChange handles for
        // actionLl.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With mMode at its default of 0, actionLl starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Bit 0x4 is one of the two bits
                // covered by the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so both are rebound together.
        actionLl.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings also count when only the included layout has unapplied changes.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, and any other id returns false. The Object is unboxed, so a null
        // value throws NullPointerException and a non-Integer value throws ClassCastException.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings recompute the visibility. The lock keeps this OR
            // from racing the read-and-clear there.
            mDirtyFlags  |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids are ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically, so changes that arrive during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeInt = 0;
        boolean modeInt0 = false;
        int modeInt8 = 0;

        modeInt = mMode;
        // Visibility is recomputed only for a mode change (0x2) or a full invalidation (0x4); a
        // change to actionLl alone (0x1) skips it. For example, mode 0 gives VISIBLE and mode 2
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mode == 0
                modeInt0 = (modeInt) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeInt8 = (modeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionLl.getRoot().setVisibility(modeInt8);
        }
        // Runs whatever the mask holds, so pending changes inside the included layout are still
        // applied.
        executeBindingsOn(actionLl);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
