/*
 * Concrete binding for recy_grab: mapBindings fills a 33-slot array with the CardView root in slot
 * 0 and the 32 id-bearing views in the slots listed in sViewsWithIds. The constructor casts those
 * slots into the parent's alphabetical parameter order. Unlike the other item bindings here, the
 * root is exposed as cvItem, so there is no private root field. No variables or observable fields
 * are declared, so a bind pass scheduled by invalidateAll only clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

public class RecyGrabBindingImpl extends RecyGrabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets a fixed slot from 1 to 32; slot 0 is left for the root, which has no id
     * entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.item_distance, 2);
        sViewsWithIds.put(R.id.price_action, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_handle, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.item_orderno, 7);
        sViewsWithIds.put(R.id.type_tv, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.title_line, 11);
        sViewsWithIds.put(R.id.cash_item_content, 12);
        sViewsWithIds.put(R.id.order_phone_s, 13);
        sViewsWithIds.put(R.id.service_type, 14);
        sViewsWithIds.put(R.id.item_content, 15);
        sViewsWithIds.put(R.id.item_master_ll, 16);
        sViewsWithIds.put(R.id.item_master_name, 17);
        sViewsWithIds.put(R.id.ordertime_ll, 18);
        sViewsWithIds.put(R.id.finish_time, 19);
        sViewsWithIds.put(R.id.item_order_time, 20);
        sViewsWithIds.put(R.id.orderorigin_ll, 21);
        sViewsWithIds.put(R.id.origin_mark, 22);
        sViewsWithIds.put(R.id.item_order_origin, 23);
        sViewsWithIds.put(R.id.remind_ll, 24);
        sViewsWithIds.put(R.id.item_remind_mark, 25);
        sViewsWithIds.put(R.id.remind, 26);
        sViewsWithIds.put(R.id.address_ll, 27);
        sViewsWithIds.put(R.id.item_address_mark, 28);
        sViewsWithIds.put(R.id.item_address, 29);
        sViewsWithIds.put(R.id.item_remark, 30);
        sViewsWithIds.put(R.id.bottom_line, 31);
        sViewsWithIds.put(R.id.item_order_type, 32);
    }

    public RecyGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the 32 ids listed above plus the root in slot 0; a smaller count would not
        // cover the highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RecyGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked check: addressLl is the first view parameter and reads slot 27, where
        // R.id.address_ll was put; itemOrderType reads slot 32 for R.id.item_order_type, and
        // cvItem reads slot 0, the root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[27]
            , (View) bindings[31]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (LabelView) bindings[32]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[14]
            , (View) bindings[11]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        // cvItem is the root, so its plain tag is cleared through the public field before
        // setRootTag records this binding on the same view.
        this.cvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer, which runs before this
                // constructor body, with the single bit this binding uses.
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
        // No variables exist, so the id and value are ignored and the call still reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset; no view is written, so every view keeps whatever value
            // other code sets on it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
