/*
 * Concrete binding for inner_result_layout that turns an OrderModel and an int mode into view
 * state. Setters record which input changed as a bit in mDirtyFlags (0x1 order, 0x2 mode, 0x4 full
 * refresh) and request a rebind. executeBindings later takes and clears those bits under the lock,
 * derives booleans from the order (isSky, isFix, isOrder, innertype, ordertype) and from the mode,
 * and applies them only to views whose inputs changed. Mode controls the enabled state of the
 * input widgets and the parts frame; the order controls the visibility of the root and three inner
 * containers.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class InnerResultLayoutBindingImpl extends InnerResultLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 16 to 25 for views that have an id but no binding
     * expression; slots 0 to 15 hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fault_type_ll, 16);
        sViewsWithIds.put(R.id.first_fault, 17);
        sViewsWithIds.put(R.id.fault_place_ll, 18);
        sViewsWithIds.put(R.id.fault_reason_ll, 19);
        sViewsWithIds.put(R.id.repair_type, 20);
        sViewsWithIds.put(R.id.yanbao_no_ll, 21);
        sViewsWithIds.put(R.id.used_part, 22);
        sViewsWithIds.put(R.id.accessory_marktv, 23);
        sViewsWithIds.put(R.id.sky_parts_tv, 24);
        sViewsWithIds.put(R.id.stuff_recyclerview, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0, mboundView1, mboundView12 and mboundView8 are unnamed containers held only so
     * executeBindings can toggle their visibility; each suffix is its binding-array slot, and slot
     * 0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * 26 is the size of the binding array, slots 0 to 25, matching the highest index read by the
     * private constructor.
     */
    public InnerResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects, in the base constructor's
     * parameter order, so moving a view in one list requires moving it in the other.
     */
    private InnerResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag each bound view carried for lookup once the binding array has been built.
        this.dealSp.setTag(null);
        this.faultPlaceSp.setTag(null);
        this.faultReasonSp.setTag(null);
        this.faultTypeSp.setTag(null);
        this.fixResultSp.setTag(null);
        this.fixTypeGroup.setTag(null);
        this.fixTypeSp.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.resultSp.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind, so views reflect the defaults before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the initial -1 with the single full-refresh
            // bit, which executeBindings tests through the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 11 are the ids the setters send to notifyPropertyChanged; any other id
        // returns false so callers can tell the variable does not belong to this layout.
        if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer argument throws instead
            // of being ignored.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderModel Order) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // sees the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // requestRebind defers the view work, so several setter calls in a row can share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // Visibility values: 0 = VISIBLE, 8 = GONE
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a setter called during this pass set
        // fresh bits that schedule the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        OrderModel order = mOrder;
        int mode = mMode;
        boolean sky;
        boolean repair;
        int companyVisible;
        // 0x5 matches an order change (0x1) or a full refresh (0x4). A mode-only change (0x2)
        // skips all order-derived work and leaves those containers as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            String innerType;
            String orderType;
            // A null order behaves like one that is not sky and has no innertype and no ordertype,
            // which ends with the root container hidden.
            if (order != null) {
                innerType = order.innertype;
                sky = order.isSky();
                orderType = order.getOrdertype();
            }
            else {
                innerType = null;
                orderType = null;
                sky = false;
            }
            // The 0x100 and 0x4000 bits recorded here gate the isOrder and isFix calls below, so
            // those methods run only for sky orders.
            if (sky) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            }
            // Calling equals on the literal makes a null innertype simply false; mboundView1 is
            // shown only on a match.
            boolean company = "公司机".equals(innerType);
            if (company) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // The null test is needed here because equals is called on orderType itself.
            repair = orderType != null && orderType.equals("维修");
            if (repair) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            companyVisible = company ? 0 : 8;
        }
        else {
            companyVisible = 0;
            repair = false;
            sky = false;
        }
        boolean editable;
        int skyPartsVisible;
        if ((dirtyFlags & 0x6L) != 0) {
            // Mode 0 is the only editable value; for example, mode 1 disables every input and
            // hides skyPartsLayout.
            editable = mode == 0;
            if (editable) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            skyPartsVisible = editable ? 0 : 8;
        }
        else {
            skyPartsVisible = 0;
            editable = false;
        }
        boolean skyFix;
        // isFix is consulted only when the order is sky and non-null; otherwise skyFix stays
        // false.
        if ((0x4000L & dirtyFlags) != 0 && order != null) {
            skyFix = order.isFix();
        }
        else {
            skyFix = false;
        }
        boolean skyOrder;
        if ((0x100L & dirtyFlags) != 0 && order != null) {
            skyOrder = order.isOrder();
        }
        else {
            skyOrder = false;
        }
        int repairHiddenVisible;
        if ((dirtyFlags & 0x5L) != 0) {
            // Either a matching ordertype or a sky order hides mboundView12, so it shows only for
            // a non-sky order whose ordertype differs.
            boolean hideRepair = repair || sky;
            if (hideRepair) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            repairHiddenVisible = hideRepair ? 8 : 0;
        }
        else {
            repairHiddenVisible = 0;
        }
        int orderVisible;
        int skyFixVisible;
        if ((dirtyFlags & 0x5L) != 0) {
            // Forcing both flags false for non-sky orders ties the visibility of mboundView8 and
            // of the root to the sky case.
            if (!sky) {
                skyOrder = false;
            }
            if (!sky) {
                skyFix = false;
            }
            if (skyOrder) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (skyFix) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            // Example: a sky order with isFix true and isOrder false gives orderVisible 8 and
            // skyFixVisible 0, so the root shows while mboundView8 is gone.
            orderVisible = skyOrder ? 0 : 8;
            skyFixVisible = skyFix ? 0 : 8;
        }
        else {
            skyFixVisible = 0;
            orderVisible = 0;
        }
        // Enabled state and the skyPartsLayout visibility follow only the mode, never the order.
        if ((dirtyFlags & 0x6L) != 0) {
            dealSp.setEnabled(editable);
            faultPlaceSp.setEnabled(editable);
            faultReasonSp.setEnabled(editable);
            faultTypeSp.setEnabled(editable);
            fixResultSp.setEnabled(editable);
            fixTypeGroup.setEnabled(editable);
            fixTypeSp.setEnabled(editable);
            insuranceIn.setEnabled(editable);
            insuranceOut.setEnabled(editable);
            resultSp.setEnabled(editable);
            skyPartsLayout.setVisibility(skyPartsVisible);
            yanbaoNoEt.setEnabled(editable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The root takes skyFixVisible, so the whole layout is gone unless the order is sky
            // and isFix returns true.
            mboundView0.setVisibility(skyFixVisible);
            mboundView1.setVisibility(companyVisible);
            mboundView12.setVisibility(repairHiddenVisible);
            mboundView8.setVisibility(orderVisible);
        }
    }
}
