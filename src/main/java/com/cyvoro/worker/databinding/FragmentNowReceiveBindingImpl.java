/*
 * Resolves the sixteen views of fragment_now_receive into the typed fields of its base binding. A
 * static table gives each id a slot, the library walks the root into a seventeen-slot array, and
 * the private constructor hands the slots to the superclass in its parameter order. No variables
 * are declared, so setVariable stores nothing and executeBindings changes no view. The only state
 * this class keeps is the dirty-flag word, which invalidateAll sets and executeBindings clears,
 * both under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentNowReceiveBindingImpl extends FragmentNowReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Sixteen ids take slots 1 to 16, and slot 0 is the root, which gives the array size 17
        // below. The toolbar id comes from the imported R, and the others from
        // com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_no_s, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_no, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kuaidi_gongsi_spinner, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.express_no_s, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.express_no, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.count_s, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.count, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.receive_depot_s, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.receive_depot_spinner, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.detail, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[i] with the view whose id was put with slot i, for example
        // count in slot 10 and submit in slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNowReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[10] (count) comes first and
        // bindings[1] (toolbar) last. Changing the table above means changing these indexes to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is held in a private field and is not exposed as a typed handle.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call must come after setRootTag, so the rebind it requests targets a binding
        // already attached to root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks everything stale before requestRebind
                // schedules executeBindings.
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
        // No variables exist here, so the method reports true for any id and stores nothing.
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
        // The flags are read and cleared in one locked step, so a concurrent invalidateAll is not
        // lost between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
