/*
 * Binds the views of the order list item layout to RecyOrderItemBinding. The static table gives 36
 * view ids the slots 1 to 36. mapBindings fills a 37-slot array from the root view, with the root
 * card in slot 0, and the private constructor passes those slots to the superclass in its
 * parameter order. The mDirtyFlags field ties invalidateAll, hasPendingBindings and
 * executeBindings together, and each of them reads or writes it under the object's lock. No
 * variable is stored, so a bind pass only resets the flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyOrderItemBindingImpl extends RecyOrderItemBinding {

    /**
     * Null, so mapBindings has no included layouts to set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * size passed to mapBindings must stay one more than the highest slot here (36 + 1 = 37).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, dealing_bg_layout lands in bindings[1], which the constructor passes as the
        // eighth view argument, cast to FrameLayout.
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
        sViewsWithIds.put(R.id.remind_ll, 25);
        sViewsWithIds.put(R.id.item_remind_mark, 26);
        sViewsWithIds.put(R.id.remind, 27);
        sViewsWithIds.put(R.id.address_ll, 28);
        sViewsWithIds.put(R.id.item_address_mark, 29);
        sViewsWithIds.put(R.id.item_address, 30);
        sViewsWithIds.put(R.id.item_remark, 31);
        sViewsWithIds.put(R.id.bottom_line, 32);
        sViewsWithIds.put(R.id.order_action_view, 33);
        sViewsWithIds.put(R.id.action_left, 34);
        sViewsWithIds.put(R.id.action_right, 35);
        sViewsWithIds.put(R.id.action_end, 36);
    }

    /**
     * mapBindings walks the view tree under root once and returns 37 entries, one per slot, which
     * the private constructor then casts.
     */
    public RecyOrderItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects and passes them in the superclass's
     * parameter order, not slot order. Moving an argument would put a view in the wrong field or
     * throw ClassCastException. The 0 means no observable fields are tracked.
     */
    private RecyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the plain tag on the root card once mapping has used it. setRootTag then stores
        // this binding on the root view, so a later bind on that view finds it.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flags, or whatever is pending, with 1 under the lock, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing from the value.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes the flags and zeroes them under the lock, so hasPendingBindings turns false. Nothing
     * follows, so no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
