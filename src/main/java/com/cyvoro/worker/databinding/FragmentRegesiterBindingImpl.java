/*
 * Connects the views of a form layout to typed fields and leaves them with nothing to compute. The
 * public constructor has `mapBindings` fill a 15-slot array, using `sViewsWithIds` for views that
 * have ids. The private constructor casts each slot, hands the views to the parent constructor,
 * clears the helper tags and calls `invalidateAll`. After that, `mDirtyFlags` is the only state:
 * `invalidateAll` sets it, `hasPendingBindings` tests it, and `executeBindings` clears it without
 * touching any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentRegesiterBindingImpl extends FragmentRegesiterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the inner `LinearLayout`, which has no id entry, so the numbering here starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 2);
        sViewsWithIds.put(R.id.username_et, 3);
        sViewsWithIds.put(R.id.mobile_et, 4);
        sViewsWithIds.put(R.id.mobile_verify, 5);
        sViewsWithIds.put(R.id.login_name_et, 6);
        sViewsWithIds.put(R.id.login_name_verify, 7);
        sViewsWithIds.put(R.id.validate, 8);
        sViewsWithIds.put(R.id.getvalidate, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.password_confirm, 11);
        sViewsWithIds.put(R.id.admin_ll, 12);
        sViewsWithIds.put(R.id.admin_et, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRegesiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size for slots 0 through 14. Any new slot above 14 in the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegesiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not the slot order; for
        // example, the first view passed is slot 13, `admin_et`. A view whose class differs from
        // its cast throws `ClassCastException`. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the tags that `mapBindings` used to find the root and the inner layout, so they
        // no longer carry binding markers.
        this.loginLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards `mDirtyFlags`, which `hasPendingBindings` and `executeBindings` also
        // read and write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule `executeBindings`.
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
            // Returns true for any id and stores nothing, because the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so `hasPendingBindings` turns false. No view
        // updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
