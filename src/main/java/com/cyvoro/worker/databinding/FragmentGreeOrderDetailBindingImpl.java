/*
 * Builds the concrete binding for fragment_gree_order_detail. The static table gives view ids the
 * slots 1 to 34, and mapBindings fills a 35-element array from the inflated tree, with the
 * RelativeLayout root at slot 0. The private constructor casts each slot into its superclass
 * field. There are no variables or observed fields, so the dirty flag is the only mutable state:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.sunrain.R;

/**
 * R here is com.cyvoro.worker.sunrain.R. Only the toolbar id is read from it; every other id is
 * qualified with com.cyvoro.worker.R.
 */
public class FragmentGreeOrderDetailBindingImpl extends FragmentGreeOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id is resolved through com.cyvoro.worker.sunrain.R. It must match the toolbar
        // id inside fragment_gree_order_detail, or slot 1 stays null.
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slots run from 1 to 34 in the order listed, with no gaps. Adding a view means adding its
        // id here, raising the count passed to mapBindings, and passing the new slot at the right
        // constructor position.
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_parent, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.header, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.header_mobile, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.address, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.project_no, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_origin, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_state, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_creator, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_creator_phone, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.manage_name, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.manage_mobile, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zuoye_name, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zuoye_mobile, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dakong_name, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dakong_mobile, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sale_no, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.service_xiangmu, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.service_fangshi, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.problem_description, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.total_price, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.note_line, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_note, 23);
        sViewsWithIds.put(com.cyvoro.worker.R.id.arrive_time, 24);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_linear, 25);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 26);
        sViewsWithIds.put(com.cyvoro.worker.R.id.service_linear, 27);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sale_linear, 28);
        sViewsWithIds.put(com.cyvoro.worker.R.id.file_linear_parent, 29);
        sViewsWithIds.put(com.cyvoro.worker.R.id.file_linear, 30);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_layout, 31);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_linear, 32);
        sViewsWithIds.put(com.cyvoro.worker.R.id.action_left, 33);
        sViewsWithIds.put(com.cyvoro.worker.R.id.action_right, 34);
    }
    /**
     * The layout root from slot 0. None of the base class fields holds it, so it is kept here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGreeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34 for action_right. Any id in the table that is
        // absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentGreeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // actionLeft is the first parameter and takes bindings[33] because action_left was put at
        // slot 33, while toolbar takes bindings[1]. Each cast throws ClassCastException if the
        // view at that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag first; setRootTag then stores this binding on the root so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the dirty flag to 0x1 and schedules the first executeBindings pass;
        // hasPendingBindings reports true until that pass runs.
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
        // Reports true for any variable id and stores nothing, since no field in this class holds
        // a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observable change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so an invalidateAll arriving afterwards sets
        // them again rather than being lost. The copied value is not used, because nothing in this
        // method writes to a view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
