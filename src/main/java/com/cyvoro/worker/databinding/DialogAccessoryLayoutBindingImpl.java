/*
 * Maps the accessory dialog's 21 views into slots and drives the visibility of three of them from
 * mode. setMode stores the value, sets flag 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock. When the mode flag or the full-refresh flag 0x2 is set, it
 * shows bottomActionLayout, minusIb and plusIb only when mode is 0 and hides them otherwise. No
 * other view is changed here.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class DialogAccessoryLayoutBindingImpl extends DialogAccessoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (the root, minusIb, plusIb and bottomActionLayout) have no id entry. These
        // are the views whose tags the constructor resets after the lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dealtype_ll, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_dealtype_sp, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_parts_name, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_action_stuff, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_mark_3, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_count_tv, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.stuff_price_tv, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.status_ll, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.status_tv, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.trackno_ll, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.trackno_tv, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_group, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_yes, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_no, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.action_complete, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_action, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAccessoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21 because slot indices run from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAccessoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 19
        // (action_complete) comes first, and slots 1 and 2 fill the minus and plus parameters near
        // the middle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Only the four views found without an id in the map have their tags reset to null once
        // they are captured.
        this.bottomActionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusIb.setTag(null);
        this.plusIb.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x2, which executeBindings tests through the mask 0x3. The first
        // pass therefore applies mode's default of 0 and shows the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "mode" variable
        if (11 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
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
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, so one pass
            // applies both changes.
            mDirtyFlags |= 0x1L;
        }
        // Id 11 matches the id that setVariable checks, so listeners and the variable setter use
        // the same key.
        notifyPropertyChanged(11);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        int modeJavaLangObjectNullOrModeInt0 = 0;
        boolean modeInt0 = false;
        int mode = mMode;

        // The mask 0x3 combines the mode bit 0x1 with the full-refresh bit 0x2, so a change to
        // either recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mode == 0
                modeInt0 = (mode) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeInt0) {
                        // Bits 0x8 and 0x4 record which branch the mode == 0 test took, following
                        // the flag mapping at the end of the class.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeJavaLangObjectNullOrModeInt0 = modeInt0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one value. For example, mode 0 makes them VISIBLE, while mode
            // 1 or -1 makes them GONE, which removes them from the layout and frees their space.
            this.bottomActionLayout.setVisibility(modeJavaLangObjectNullOrModeInt0);
            this.minusIb.setVisibility(modeJavaLangObjectNullOrModeInt0);
            this.plusIb.setVisibility(modeJavaLangObjectNullOrModeInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
        flag 2 (0x4L): mode == 0 is false
        flag 3 (0x8L): mode == 0 is true
    flag mapping end*/
}
