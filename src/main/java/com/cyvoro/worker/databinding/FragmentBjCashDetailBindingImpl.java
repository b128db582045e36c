/*
 * Binds the cash detail fragment layout to its views. The static table tells the binding library
 * which slot in the bindings array each view with an id occupies. The public constructor walks the
 * inflated tree into that array, and the private one hands the views to the parent class. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind is owed, and executeBindings just clears them.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentBjCashDetailBindingImpl extends FragmentBjCashDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root LinearLayout, which has no entry here, so the mapped slots run from 1 to 23.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from the sunrain R class, and every other id from com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_detail_sv, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.intro, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.id_transition, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.username, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.phone_num, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.address, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.punish_price, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.date, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_type, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.orderprice_tv, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.paycash_no, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.paycash_type, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiaokuan_zong_e, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiaokuan_shijian, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_container, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pay_note, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.amount_tv, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.service_divided, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.accessory_divided, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.reward_price, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.other_price, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_remark, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBjCashDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 mapped views. Adding a slot above 23 to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBjCashDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each bindings[i] cast must match the view
        // at slot i of the table; for example, slot 2 is order_detail_sv, cast to
        // NestedScrollView. A mismatched index or type fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields the switch has no cases, and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a flag set after this point triggers a
            // later rebind instead of being lost. Nothing is applied to views because the layout
            // has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
