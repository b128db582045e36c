/*
 * Concrete binding for inventory_action_layout that derives the visibility of three buttons and
 * the root container from an InventoryModel's status and an int mode. Setters mark bit 0x1 (model)
 * or 0x2 (mode), and invalidateAll sets 0x4. executeBindings clears the bits under the lock and
 * runs a chain of status tests in which each later test runs only if the earlier one failed. It
 * writes visibility only for views whose inputs changed. actionCancel and actionNone always share
 * one visibility value, while actionLeft has its own.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.model.InventoryModel;

public class InventoryActionLayoutBindingImpl extends InventoryActionLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views need lookup by id, so every slot of the binding array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * Four slots: the root at 0 and the three buttons at 1 to 3.
     */
    public InventoryActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes actionCancel, slot 1 actionLeft and slot 2 actionNone, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.actionCancel.setTag(null);
        this.actionLeft.setTag(null);
        this.actionNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x4 falls inside both the 0x5 and 0x6 masks, so the first pass
            // sets every view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 11 match the ids the setters pass to notifyPropertyChanged; the mode cast throws
        // on a null or non-Integer value.
        if (18 == variableId) {
            setModel((InventoryModel) variable);
        }
        else if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InventoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // Visibility values: 0 = VISIBLE, 8 = GONE
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called during this pass schedules another
        // pass instead of losing its bit.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        InventoryModel model = mModel;
        int mode = mMode;
        boolean hasModel;
        boolean noModel;
        // 0x5 covers a model change or full refresh. The 0x10 and 0x800 bits set here both mean
        // the model is non-null, and they open the status read below.
        if ((dirtyFlags & 0x5L) != 0) {
            hasModel = model != null;
            noModel = model == null;
            if (hasModel) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (noModel) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            hasModel = false;
            noModel = false;
        }
        int modeVisible;
        if ((dirtyFlags & 0x6L) != 0) {
            // Only mode 0 shows the root; any other mode hides the whole row of buttons.
            boolean engineerMode = mode == 0;
            if (engineerMode) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            modeVisible = engineerMode ? 0 : 8;
        }
        else {
            modeVisible = 0;
        }
        int status;
        boolean statusOne;
        boolean statusZero;
        // status is read only for a non-null model; a null model leaves status 0 but both tests
        // false.
        if ((dirtyFlags & 0x810L) != 0) {
            if (model != null) {
                status = model.status;
            }
            else {
                status = 0;
            }
            statusOne = (0x800L & dirtyFlags) != 0 && status == 1;
            statusZero = (0x10L & dirtyFlags) != 0 && status == 0;
        }
        else {
            status = 0;
            statusOne = false;
            statusZero = false;
        }
        int leftVisible;
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasModel) {
                statusZero = false;
            }
            // A null model is treated like status 1, which later forces the cancel and none
            // buttons hidden.
            if (noModel) {
                statusOne = true;
            }
            if (statusZero) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (statusOne) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // actionLeft shows only for a non-null model with status 0.
            leftVisible = statusZero ? 0 : 8;
        }
        else {
            statusOne = false;
            leftVisible = 0;
        }
        boolean statusNine;
        // 0x2000 is set only when statusOne is false, so status 9 is tested only when it can still
        // change the outcome.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (model != null) {
                status = model.status;
            }
            statusNine = status == 9;
        }
        else {
            statusNine = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (statusOne) {
                statusNine = true;
            }
            if (statusNine) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            statusNine = false;
        }
        // 0x200 means statusNine came out false, making status 10 the last test; a null model
        // never reaches it because statusNine is already true.
        boolean statusTen = (dirtyFlags & 0x200L) != 0 && (model != null ? model.status : status) == 10;
        int cancelVisible;
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked cases: a null model or status 1, 9 or 10 hides cancel and none; status 0
            // shows cancel, none and left; status 5 shows cancel and none but hides left.
            boolean hideCancel = statusNine || statusTen;
            if (hideCancel) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            cancelVisible = hideCancel ? 8 : 0;
        }
        else {
            cancelVisible = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            actionCancel.setVisibility(cancelVisible);
            actionLeft.setVisibility(leftVisible);
            // actionNone reuses cancelVisible, so it always appears and disappears together with
            // actionCancel.
            actionNone.setVisibility(cancelVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setVisibility(modeVisible);
        }
    }
}
