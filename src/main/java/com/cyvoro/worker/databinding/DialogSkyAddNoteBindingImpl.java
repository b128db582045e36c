/*
 * Connects the views of a dialog layout to the fields of DialogSkyAddNoteBinding. mapBindings
 * fills a nine-slot array: slot 0 is the root LinearLayout and slots 1 to 8 are the views listed
 * in sViewsWithIds. The private constructor passes slots 1 to 8 to the superclass. The binding has
 * no variables, so setVariable stores nothing and executeBindings only clears the single dirty
 * flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.R;

public class DialogSkyAddNoteBindingImpl extends DialogSkyAddNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.close, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zeren_ren, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zeren_xifen, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_note, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_note_et, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSkyAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSkyAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts reorder slots into the
        // superclass's argument order, so slot 7 comes first as a Button.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (Button) bindings[8]
            , (Spinner) bindings[3]
            , (Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked step, so an invalidateAll on another
            // thread isn't lost; nothing is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
