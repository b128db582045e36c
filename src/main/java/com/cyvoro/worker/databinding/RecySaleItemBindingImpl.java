/*
 * Supplies the concrete binding for the sale list item, whose root is a CardView. mapBindings
 * walks the view tree into a thirty-two-slot array, using the id-to-slot map built once in the
 * static block. The private constructor casts each slot into the parent's fields and tags the
 * root. It then marks the binding dirty so a rebind pass is scheduled. There are no variables or
 * observed fields, so that pass only clears the flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class RecySaleItemBindingImpl extends RecySaleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty-one ids fill slots 1 to 31 in put order; slot 0 is the card root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.item_distance, 2);
        sViewsWithIds.put(R.id.price_action, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_handle, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.item_orderno, 7);
        sViewsWithIds.put(R.id.type_tv, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_phone, 10);
        sViewsWithIds.put(R.id.item_phone_state, 11);
        sViewsWithIds.put(R.id.item_date, 12);
        sViewsWithIds.put(R.id.title_line, 13);
        sViewsWithIds.put(R.id.cash_item_content, 14);
        sViewsWithIds.put(R.id.service_type, 15);
        sViewsWithIds.put(R.id.item_content, 16);
        sViewsWithIds.put(R.id.item_master_ll, 17);
        sViewsWithIds.put(R.id.item_master_name, 18);
        sViewsWithIds.put(R.id.ordertime_ll, 19);
        sViewsWithIds.put(R.id.finish_time, 20);
        sViewsWithIds.put(R.id.item_order_time, 21);
        sViewsWithIds.put(R.id.orderorigin_ll, 22);
        sViewsWithIds.put(R.id.origin_mark, 23);
        sViewsWithIds.put(R.id.item_order_origin, 24);
        sViewsWithIds.put(R.id.address_ll, 25);
        sViewsWithIds.put(R.id.item_address_mark, 26);
        sViewsWithIds.put(R.id.item_address, 27);
        sViewsWithIds.put(R.id.item_remark, 28);
        sViewsWithIds.put(R.id.bottom_line, 29);
        sViewsWithIds.put(R.id.item_count, 30);
        sViewsWithIds.put(R.id.item_order_type, 31);
    }

    public RecySaleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the root plus the thirty-one mapped ids; changing the map requires changing
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RecySaleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter in alphabetical order: addressLl
        // comes first from slot 25 because R.id.address_ll was put with 25, and cvItem takes slot
        // 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.cyvoro.worker.widget.LabelView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // No separate root field is kept because the card root is already held in cvItem, so its
        // tag is cleared through that field.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end of construction queues the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; any nonzero value counts as pending.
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
            dirtyFlags = mDirtyFlags;
            // Resetting to zero under the lock ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
