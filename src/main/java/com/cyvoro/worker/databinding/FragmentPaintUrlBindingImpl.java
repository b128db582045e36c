/*
 * Implements the fragment_paint_url binding, whose only variable is an int mode that controls two
 * views' visibility. setMode stores the mode, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and recomputes both visibilities.
 * The sign_iv image and the root layout receive no bound values.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPaintUrlBindingImpl extends FragmentPaintUrlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sign_iv is the only id-only view, and slots 0 to 2 hold the tagged root, signPaint and
        // stateTv.
        sViewsWithIds.put(com.cyvoro.worker.R.id.sign_iv, 3);
    }

    public FragmentPaintUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaintUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.customSignLayout.setTag(null);
        this.signPaint.setTag(null);
        this.stateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and bit 0x1 marks a mode change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the mode variable id, and any other id returns false. A null value throws
        // NullPointerException when it is unboxed.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeNotEquals1 = false;
        int signPaintVisibility = 0;
        boolean modeEqualsMinus2 = false;
        int stateTvVisibility = 0;

        // Mask 0x3 means the mode changed or everything was invalidated. Mode 1 sets signPaint and
        // stateTv to GONE, mode -2 makes both VISIBLE, and mode 0 makes signPaint VISIBLE and
        // stateTv GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mode != 1
                modeNotEquals1 = (mode) != (1);
                // read mode == -2
                modeEqualsMinus2 = (mode) == (-2);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modeNotEquals1) {
                            // These bits only record which branch was taken, and no later code
                            // tests them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeEqualsMinus2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mode != 1 ? View.VISIBLE : View.GONE
                signPaintVisibility = (modeNotEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read mode == -2 ? View.VISIBLE : View.GONE
                stateTvVisibility = (modeEqualsMinus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.signPaint.setVisibility(signPaintVisibility);
            this.stateTv.setVisibility(stateTvVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this method never triggers a rebind.
        return false;
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
