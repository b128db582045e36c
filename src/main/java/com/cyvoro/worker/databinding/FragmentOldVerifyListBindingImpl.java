/*
 * Builds the concrete binding for FragmentOldVerifyListBinding, which holds a RelativeLayout root
 * and thirteen views found by resource id. The static table gives each id a slot in the array that
 * mapBindings fills from the view tree. The private constructor casts each slot to its widget type
 * and passes it to the parent. The class has no variables and no observed fields. So
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag,
 * all under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentOldVerifyListBindingImpl extends FragmentOldVerifyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 are the array indexes the private constructor reads back. Slot 0 is the
        // root, so the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id is read from com.cyvoro.worker.sunrain.R, while every other id here comes
        // from com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.check_all, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.goods_size, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.send_out, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOldVerifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 ids in the table. The casts below read indexes up to 13, so a
        // smaller count would make them go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOldVerifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 8 (bottom_rela)
        // goes first as a RelativeLayout and slot 1, the toolbar, goes last. Each cast must match
        // the widget at that id, or construction throws ClassCastException. The 0 is the count of
        // observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true for any variable id but stores nothing, because this class has no variable
        // field.
        return true;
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
            // The reset runs under the same lock that invalidateAll uses. An invalidate that comes
            // in after the copy sets a new flag that survives, instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
