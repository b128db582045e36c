/*
 * Enables or disables the yes and no radio buttons according to the mode variable. Only setMode
 * marks a dirty bit and requests a rebind; the other setters just store their values.
 * executeBindings takes the bits under the lock. When the mode bit or the rebind-all bit is set,
 * it enables both buttons for mode 0 and disables them for any other mode.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ContentRadiogroupBindingImpl extends ContentRadiogroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fix_inner_group is found by its id and placed at slot 3; the buttons and the root are
        // found by tag.
        sViewsWithIds.put(R.id.fix_inner_group, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentRadiogroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root layout, 1 the yes button, 2 the no
        // button and 3 the group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentRadiogroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            );
        this.innerNo.setTag(null);
        this.innerYes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all bit, and the 0x22 mask in executeBindings pairs it with
                // the mode bit.
                mDirtyFlags = 0x20L;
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
        // A null value for the mode, style or scan ids throws NullPointerException when it is
        // unboxed to int. Ids that are not listed return false.
        boolean variableSet = true;
        if (10 == variableId) {
            setContent((String) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (29 == variableId) {
            setMark((String) variable);
        }
        else if (28 == variableId) {
            setStyle((Integer) variable);
        }
        else if (7 == variableId) {
            setScan((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x2 is the only variable bit that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeInt0 = false;

        // Example: setMode(3) sets 0x2, so modeInt0 is false and both buttons are disabled;
        // setMode(0) enables them again.
        if ((dirtyFlags & 0x22L) != 0) {
                // the radio buttons are editable only when mode == 0
                modeInt0 = mode == 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Only the two buttons change; the RadioGroup's own enabled state is left as it is.
            this.innerNo.setEnabled(modeInt0);
            this.innerYes.setEnabled(modeInt0);
        }
    }
    // dirty flag bits: 0x2 mode, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
