/*
 * Maps the inflated finish form's views into fixed slots and keeps them in step with the order and
 * mode variables, using a bit set of dirty flags to choose which groups of views to refresh.
 * setOrder and setMode each record a bit, notify their property and request a rebind.
 * executeBindings then snapshots and clears the bits under a lock, derives booleans such as
 * editability and machine-type checks, and writes enabled states, visibilities and texts. Bit 0x2
 * marks the order, 0x4 the mode and 0x8 a full refresh. The constructor requests that full refresh
 * through invalidateAll, so the first pass sets every bound view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.HelpUtils;

public class FragmentFinishInnerBindingImpl extends FragmentFinishInnerBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 27 to 41. Slots 0 to 26 hold
        // views tagged for binding, so together they fill all 42 entries of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 27);
        sViewsWithIds.put(R.id.mac_mark_tv, 28);
        sViewsWithIds.put(R.id.finish_container_msg, 29);
        sViewsWithIds.put(R.id.machine_type_btn, 30);
        sViewsWithIds.put(R.id.yanbao_no_ll, 31);
        sViewsWithIds.put(R.id.fix_fault_container, 32);
        sViewsWithIds.put(R.id.in_repair, 33);
        sViewsWithIds.put(R.id.finish_container_extra, 34);
        sViewsWithIds.put(R.id.type_sp, 35);
        sViewsWithIds.put(R.id.ticket_no_ll, 36);
        sViewsWithIds.put(R.id.insurance_out_ll, 37);
        sViewsWithIds.put(R.id.compensate_ll, 38);
        sViewsWithIds.put(R.id.buy_price_group, 39);
        sViewsWithIds.put(R.id.compensate_price_et, 40);
        sViewsWithIds.put(R.id.finish_note_et, 41);
    }
    // views
    private final LinearLayout mboundView10;
    /**
     * These bound views have expressions but no id, so they are reachable only through their slot
     * numbers and are kept as private fields.
     */
    private final LinearLayout mboundView19;
    private final TextView mboundView20;
    private final LinearLayout mboundView8;

    public FragmentFinishInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 42-entry slot array by walking the root with the id table above, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each public view is cast from its slot in the positional order the superclass
        // constructor expects; a wrong index would throw ClassCastException or attach the wrong
        // view. The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Clearing the tags removes the markers that were used to locate bound views during
        // mapping.
        this.buyDateEt.setTag(null);
        this.buyPriceLittle.setTag(null);
        this.buyPriceMore.setTag(null);
        this.finishMarkTv.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.flawlevelSp.setTag(null);
        this.inRepairSp.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outPriceEt.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.ticketNoEt.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // Ties this binding to the root view, and then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Every block in
                // executeBindings tests a mask that includes 0x8, so one pass reapplies all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id; 19 and 11 match the ids that setOrder and setMode notify. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for the boolean or int ids throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    public void setOrder(@Nullable OrderModel Order) {
        // The field is written before the bit is raised so the rebind requested below reads the
        // new order. The lock guards mDirtyFlags against executeBindings swapping it to 0 at the
        // same moment.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        // Same order of steps as setOrder: store the value, raise bit 0x4 under the lock, notify
        // property 11, then request a rebind.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the snapshot under the lock means a setter running mid-pass raises
        // bits for the next pass instead of losing them. Bits ORed into dirtyFlags below are local
        // and never written back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a setter running during this pass cannot change
        // values between blocks.
        OrderModel order = mOrder;
        int modeValue = mMode;
        String orderMachinetype = null;
        boolean orderIsSky = false;
        boolean isAirConditioner = false;
        String finishMarkText = null;
        int macLayoutVisibility = 0;
        int skyVisibility = 0;
        boolean editable = false;
        int scanVisibility = 0;
        boolean isRefrigerator = false;
        boolean orderIsTv = false;
        boolean skyAndTv = false;
        boolean orderIsFix = false;
        boolean isWashingMachine = false;
        boolean skyTvAndFix = false;
        int fixVisibility = 0;
        boolean refrigeratorOrWasher = false;
        boolean isRefrigeratorWasher = false;
        boolean washerGroup = false;
        boolean skyAndWasherGroup = false;
        boolean showCompensate = false;
        int compensateVisibility = 0;

        // Runs on an order change or a full refresh. With a null order, machinetype stays null and
        // isSky stays false, so every equals check is false and the sky-only and
        // air-conditioner-only views become GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                    // read order.isSky()
                    orderIsSky = order.isSky();
                }
                // These local bits record the sky branch. Later blocks test 0x80000 and 0x80000000
                // so that isTv and the machine-type checks are read only for sky orders, which
                // mirrors short-circuit evaluation.
                if(orderIsSky) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }

                // read "空调".equals(order.machinetype)
                isAirConditioner = ("空调").equals(orderMachinetype);
                // read order.isSky() ? View.VISIBLE : View.GONE
                skyVisibility = ((orderIsSky) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(isAirConditioner) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                macLayoutVisibility = ((isAirConditioner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Formatting with a lone %s just yields the chosen string resource. The resources
                // come from finishMarkTv, so the current configuration's text is used.
                finishMarkText = java.lang.String.format("%s", ((isAirConditioner) ? finishMarkTv.getResources().getString(R.string.mark_sn_name) : finishMarkTv.getResources().getString(R.string.mark_machine_no)));
        }
        // Runs on a mode change or a full refresh. For example, mode 0 gives editable true and
        // VISIBLE scan buttons, while mode 1 gives disabled inputs and GONE scan buttons.
        if ((dirtyFlags & 0xcL) != 0) {

                // the form can only be edited in mode 0
                editable = (0) == (modeValue);
                if(editable) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                scanVisibility = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if(HelpUtils.isSky()) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
        }
        // Both bits tested here are raised only in the sky branch. For a non-sky order,
        // isRefrigerator and orderIsTv keep their false defaults.
        if ((dirtyFlags & 0x80080000L) != 0) {

                if ((dirtyFlags & 0x80000000L) != 0) {

                        if (order != null) {
                            orderMachinetype = order.getMachinetype();
                        }

                        // read "冰箱".equals(orderMachinetype)
                        isRefrigerator = ("冰箱").equals(orderMachinetype);
                        // For a sky refrigerator order, 0x200000 is set. Otherwise 0x100000 routes
                        // control to the washing-machine check below.
                        if(isRefrigerator) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {

                        if (order != null) {
                            // read order.isTv()
                            orderIsTv = order.isTv();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // skyAndTv is false for any non-sky order because orderIsTv then keeps its
                // default. Bit 0x200 gates the isFix read that follows.
                skyAndTv = orderIsSky && orderIsTv;
                if(skyAndTv) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (order != null) {
                    // read order.isFix()
                    orderIsFix = order.isFix();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // read "洗衣机".equals(orderMachinetype)
                isWashingMachine = ("洗衣机").equals(orderMachinetype);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: a sky TV order whose isFix is true makes mboundView8 VISIBLE; every
                // other combination hides it.
                skyTvAndFix = skyAndTv && orderIsFix;
                if(skyTvAndFix) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                fixVisibility = ((skyTvAndFix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

                refrigeratorOrWasher = isRefrigerator || isWashingMachine;
                if(refrigeratorOrWasher) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read "冰洗".equals(orderMachinetype)
                isRefrigeratorWasher = ("冰洗").equals(orderMachinetype);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                // For a non-sky order, both operands keep their defaults, so washerGroup is false.
                washerGroup = refrigeratorOrWasher || isRefrigeratorWasher;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: a sky order of the washing-machine type gives washerGroup true,
                // skyAndWasherGroup true and a VISIBLE compensate row. A non-sky order has
                // washerGroup false, so the row shows only when HelpUtils.isSky() returns false.
                skyAndWasherGroup = orderIsSky && washerGroup;
                if(skyAndWasherGroup) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                showCompensate = skyAndWasherGroup || !HelpUtils.isSky();
                if(showCompensate) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                compensateVisibility = ((showCompensate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each radio button is disabled on its own as well as the group, because setEnabled on
            // a ViewGroup does not cascade to its children.
            this.buyDateEt.setEnabled(editable);
            this.buyPriceLittle.setEnabled(editable);
            this.buyPriceMore.setEnabled(editable);
            this.finishYanbaoSp.setEnabled(editable);
            this.flawlevelSp.setEnabled(editable);
            this.inRepairSp.setEnabled(editable);
            this.macNoEt.setEnabled(editable);
            this.machineCoreSp.setEnabled(editable);
            this.machineDateEt.setEnabled(editable);
            this.machineNameEt.setEnabled(editable);
            this.machineNoEt.setEnabled(editable);
            this.makeUpGroup.setEnabled(editable);
            this.makeupNo.setEnabled(editable);
            this.makeupYes.setEnabled(editable);
            this.outPriceEt.setEnabled(editable);
            this.resultSp.setEnabled(editable);
            this.saomaIv.setVisibility(scanVisibility);
            this.saomiaoMac.setVisibility(scanVisibility);
            this.ticketNoEt.setEnabled(editable);
            this.yanbaoNoEt.setEnabled(editable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkText);
            this.macLayout.setVisibility(macLayoutVisibility);
            this.mboundView10.setVisibility(skyVisibility);
            this.mboundView19.setVisibility(compensateVisibility);
            this.mboundView8.setVisibility(fixVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These labels depend only on HelpUtils.isSky(), not on the order or mode, so they are
            // written only during a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeupNo, ((HelpUtils.isSky()) ? ("否") : ("不送货")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeupYes, ((HelpUtils.isSky()) ? ("是") : ("送货")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, ((HelpUtils.isSky()) ? ("前端补偿:") : ("送货方式:")));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the superclass, so no field change ever asks
        // for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
