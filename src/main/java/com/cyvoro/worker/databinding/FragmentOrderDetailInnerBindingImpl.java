/*
 * Wires the views of the inner order-detail layout into the fields of its abstract parent binding.
 * The static id table assigns each view a slot in an array that mapBindings fills from the
 * inflated root. The private constructor then casts every slot and passes it to the parent in a
 * fixed order. No variables or observable fields are bound, so the dirty-flag methods only record
 * whether a rebind is pending: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentOrderDetailInnerBindingImpl extends FragmentOrderDetailInnerBinding {

    /**
     * Null because the layout declares no included binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because
        // mapBindings locates the root and the frame at index 1 without this table. For example,
        // R.id.address maps to 15, so the constructor reads bindings[15] as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_sv, 2);
        sViewsWithIds.put(R.id.intro, 3);
        sViewsWithIds.put(R.id.redispatch_tv, 4);
        sViewsWithIds.put(R.id.order_action_view, 5);
        // This id is read from the sunrain R class, not com.cyvoro.worker.R, so slot 6 holds
        // whichever view carries that resource id.
        sViewsWithIds.put(com.cyvoro.worker.sunrain.R.id.container, 6);
        sViewsWithIds.put(R.id.id_transition, 7);
        sViewsWithIds.put(R.id.name_mark_tv, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.mobile_layout, 10);
        sViewsWithIds.put(R.id.phone_num1, 11);
        sViewsWithIds.put(R.id.phone_num2, 12);
        sViewsWithIds.put(R.id.send_btn, 13);
        sViewsWithIds.put(R.id.address_ll, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.order_time, 16);
        sViewsWithIds.put(R.id.yuyue_mark, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.order_no_tv, 19);
        sViewsWithIds.put(R.id.orderno_mark_tv, 20);
        sViewsWithIds.put(R.id.origin_no, 21);
        sViewsWithIds.put(R.id.remind_mark_tv, 22);
        sViewsWithIds.put(R.id.remind, 23);
        sViewsWithIds.put(R.id.note_tv, 24);
        sViewsWithIds.put(R.id.solution, 25);
        sViewsWithIds.put(R.id.master_tv, 26);
        sViewsWithIds.put(R.id.order_type, 27);
        sViewsWithIds.put(R.id.claim_ll, 28);
        sViewsWithIds.put(R.id.claim_mark, 29);
        sViewsWithIds.put(R.id.claim_tv, 30);
        sViewsWithIds.put(R.id.buy_type_mark, 31);
        sViewsWithIds.put(R.id.buyname_tv, 32);
        sViewsWithIds.put(R.id.count_mark, 33);
        sViewsWithIds.put(R.id.count_tv, 34);
        sViewsWithIds.put(R.id.machinetype, 35);
        sViewsWithIds.put(R.id.sn_layout, 36);
        sViewsWithIds.put(R.id.order_sn, 37);
        sViewsWithIds.put(R.id.mac_layout, 38);
        sViewsWithIds.put(R.id.order_mac, 39);
        sViewsWithIds.put(R.id.order_state, 40);
        sViewsWithIds.put(R.id.inner_state_ll, 41);
        sViewsWithIds.put(R.id.inner_state, 42);
        sViewsWithIds.put(R.id.depotin_no_ll, 43);
        sViewsWithIds.put(R.id.depotin_no_tv, 44);
        sViewsWithIds.put(R.id.depotout_no_ll, 45);
        sViewsWithIds.put(R.id.depotout_no_tv, 46);
        sViewsWithIds.put(R.id.origin_ll, 47);
        sViewsWithIds.put(R.id.origin, 48);
        sViewsWithIds.put(R.id.yanbao_state, 49);
        sViewsWithIds.put(R.id.detail_machine_mark, 50);
        sViewsWithIds.put(R.id.machine_recyclerview, 51);
        sViewsWithIds.put(R.id.apply_ll, 52);
        sViewsWithIds.put(R.id.apply_recyclerview, 53);
        sViewsWithIds.put(R.id.label_picture, 54);
        sViewsWithIds.put(R.id.parts_pictures, 55);
        sViewsWithIds.put(R.id.data_layout, 56);
        sViewsWithIds.put(R.id.sign_pictures, 57);
        sViewsWithIds.put(R.id.yanbao_layout, 58);
        sViewsWithIds.put(R.id.yanbao_recyclerview, 59);
        sViewsWithIds.put(R.id.accessory_layout, 60);
        sViewsWithIds.put(R.id.stuff_recyclerview, 61);
        sViewsWithIds.put(R.id.note, 62);
        sViewsWithIds.put(R.id.generate_btn, 63);
        sViewsWithIds.put(R.id.price, 64);
        sViewsWithIds.put(R.id.ask_price, 65);
        sViewsWithIds.put(R.id.remark, 66);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the root view tree into an array of 67 slots, indices 0 to 66, which
     * covers the largest slot in sViewsWithIds. It then hands the array to the private
     * constructor.
     */
    public FragmentOrderDetailInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the parent constructor, whose parameter
     * order must stay in step with the slot numbers; the first argument, bindings[60], is the view
     * registered under R.id.accessory_layout. The 0 is the count of local observable fields, which
     * matches the empty onFieldChange.
     */
    private FragmentOrderDetailInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.Button) bindings[65]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[63]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (com.cyvoro.worker.widget.OrderActionView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (androidx.gridlayout.widget.GridLayout) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[64]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tags that let mapBindings find the root and the slot-1 frame, so the
        // tags do not stay on the views after mapping.
        this.idSwiperefreshlayout.setTag(null);
        // The frame in slot 1 is kept privately rather than exposed as a parent field.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so that data-binding lookups on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit under the same lock that executeBindings uses, so
        // hasPendingBindings stays true until the next executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because this layout binds no variables;
        // callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every change
        // notification is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock so that a concurrent invalidateAll is not
        // lost. With no expressions to evaluate, clearing the flags is the only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
