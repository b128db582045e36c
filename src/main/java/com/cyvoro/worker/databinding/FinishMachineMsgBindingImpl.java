/*
 * Binds four variables (an inner flag, a recycle flag, an OrderModel and an integer mode) to a
 * large form layout and to the confirm/cancel layout included in it. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one step. It derives visibility and enabled values only for the
 * variables whose bits are set, then pushes them to the views. The constructor maps the inflated
 * root into 106 slots, hands most of them to superclass fields, keeps thirteen containers in
 * private fields and schedules a first full bind through invalidateAll.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Concrete binding for the layout. The public view fields and the variable fields mIsInner,
 * mIsrecycle, mOrder and mMode come from the superclass FinishMachineMsgBinding. This class only
 * fills them and keeps the dirty-bit state that decides what executeBindings recomputes.
 */
public class FinishMachineMsgBindingImpl extends FinishMachineMsgBinding  {

    /**
     * Include table for the 106 binding slots: slot 66 holds the nested binding for
     * confirm_cancel_layout placed under the root at index 0, so mapBindings builds that binding
     * object there instead of storing a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings looks each id up here to find
     * its slot, which is why the constructor can cast bindings[67] through bindings[105] to their
     * view types.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 106 must equal the slot count passed to mapBindings in the public constructor, one more
        // than the highest index 105 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(106);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {66},
            new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 67);
        sViewsWithIds.put(R.id.mac_mark_tv, 68);
        sViewsWithIds.put(R.id.machine_type_btn, 69);
        sViewsWithIds.put(R.id.new_photo_view, 70);
        sViewsWithIds.put(R.id.change_s, 71);
        sViewsWithIds.put(R.id.stuff_tv_change, 72);
        sViewsWithIds.put(R.id.jiandin_info, 73);
        sViewsWithIds.put(R.id.jiandin_s, 74);
        sViewsWithIds.put(R.id.show_jiandin_info, 75);
        sViewsWithIds.put(R.id.yanbao_no_ll, 76);
        sViewsWithIds.put(R.id.buy_pintai, 77);
        sViewsWithIds.put(R.id.buy_pintai_name, 78);
        sViewsWithIds.put(R.id.buy_machine_msg, 79);
        sViewsWithIds.put(R.id.letv_status_layout, 80);
        sViewsWithIds.put(R.id.letv_result_layout, 81);
        sViewsWithIds.put(R.id.label_picture, 82);
        sViewsWithIds.put(R.id.parts_pictures, 83);
        sViewsWithIds.put(R.id.textView, 84);
        sViewsWithIds.put(R.id.install_used_time, 85);
        sViewsWithIds.put(R.id.fix_price, 86);
        sViewsWithIds.put(R.id.people_price, 87);
        sViewsWithIds.put(R.id.beijian_cailiao_parent, 88);
        sViewsWithIds.put(R.id.beijian_cailiao_linear, 89);
        sViewsWithIds.put(R.id.beijian_cailiao_tv, 90);
        sViewsWithIds.put(R.id.fuzhu_cailiao_parent, 91);
        sViewsWithIds.put(R.id.fuzhu_cailiao_linear, 92);
        sViewsWithIds.put(R.id.fuzhu_cailiao_tv, 93);
        sViewsWithIds.put(R.id.fuzhu_xiangmu_parent, 94);
        sViewsWithIds.put(R.id.fuzhu_xiangmu_linear, 95);
        sViewsWithIds.put(R.id.fuzhu_xiangmu_tv, 96);
        sViewsWithIds.put(R.id.other_price_parent, 97);
        sViewsWithIds.put(R.id.other_price_linear, 98);
        sViewsWithIds.put(R.id.other_price_tv, 99);
        sViewsWithIds.put(R.id.in_repair, 100);
        sViewsWithIds.put(R.id.compensate_ll, 101);
        sViewsWithIds.put(R.id.buy_price_group, 102);
        sViewsWithIds.put(R.id.compensate_price_et, 103);
        sViewsWithIds.put(R.id.fix_container, 104);
        sViewsWithIds.put(R.id.install_note, 105);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The private mboundView fields hold the thirteen containers that have no public field; each
     * is filled from the slot matching its number and is changed only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView56;
    @NonNull
    private final android.widget.LinearLayout mboundView58;

    /**
     * mapBindings walks the view tree under root once, using the binding tags, sIncludes and
     * sViewsWithIds to fill the array that the private constructor reads by index.
     */
    public FinishMachineMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; the included actionLl binding
     * is local field 0, which is the single case onFieldChange handles.
     */
    private FinishMachineMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[66]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RadioGroup) bindings[102]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.EditText) bindings[103]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[67]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.FrameLayout) bindings[104]
            , (android.widget.TextView) bindings[86]
            , (android.widget.Spinner) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[96]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[65]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.EditText) bindings[44]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[5]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[40]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[30]
            , (android.widget.Button) bindings[69]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RadioGroup) bindings[59]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[99]
            , (android.widget.EditText) bindings[46]
            , (androidx.gridlayout.widget.GridLayout) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[84]
            , (android.widget.EditText) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[76]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views;
        // setRootTag then marks root as belonging to this binding.
        this.beijianCailiao.setTag(null);
        this.buildDate.setTag(null);
        this.buyPintai1.setTag(null);
        this.buyPintai2.setTag(null);
        this.buyPriceLittle.setTag(null);
        this.buyPriceMore.setTag(null);
        this.changeLinear.setTag(null);
        this.finishContainerMsg.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.flawlevelSp.setTag(null);
        this.fucaiXiaoshouRecyclerview.setTag(null);
        this.fuckingRoot.setTag(null);
        this.fuzhuCailiaoLayout.setTag(null);
        this.fuzhuXiangmuLayout.setTag(null);
        this.fuzhuXiangmuRecyclerview.setTag(null);
        this.inRepairSp.setTag(null);
        this.inactiveResultEt.setTag(null);
        this.installDesc.setTag(null);
        this.installTime.setTag(null);
        this.insuranceOutLl.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineBuyaddress.setTag(null);
        this.machineBuyaddressType.setTag(null);
        this.machineBuydate.setTag(null);
        this.machineBuyprice.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.machinePrice.setTag(null);
        this.machineWatergage.setTag(null);
        this.machineWaterquality.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        // Slot numbers here must match the layout's binding indices, or the casts throw
        // ClassCastException.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView56 = (android.widget.LinearLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView58 = (android.widget.LinearLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.otherPriceLayout.setTag(null);
        this.otherPriceRecyclerview.setTag(null);
        this.outPriceEt.setTag(null);
        this.picLayout.setTag(null);
        this.pintaiName.setTag(null);
        this.radioGroup.setTag(null);
        this.radioGroupBuyPintai.setTag(null);
        this.radiobtnNo.setTag(null);
        this.radiobtnYes.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.serviceNo.setTag(null);
        this.snMarkTv.setTag(null);
        this.ticketNo.setTag(null);
        this.weixiuCailiaoRecyclerview.setTag(null);
        this.yanbaoNoEt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, the bit contained in every
        // mask executeBindings tests, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns flag 5 rather than OR-ing it in, because that bit alone selects every section of
     * executeBindings (0x22, 0x24, 0x28 and 0x30 all contain 0x20). The include is invalidated as
     * well so its own views rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        actionLl.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the included layout reports pending work; the lock
     * is released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter and returns false for any other id, leaving state
     * untouched. The casts unbox directly, so null for either boolean id or the int id throws
     * NullPointerException, and a value of the wrong type throws ClassCastException; only the
     * order id accepts null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setIsrecycle((boolean) variable);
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

    /**
     * Each setter follows the same order: store the field, OR its own bit into mDirtyFlags under
     * the lock, notify observers of the property id, then request a rebind. The field is written
     * before the bit, so a pass that sees the bit also sees the new value.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the 0x24 section of executeBindings.
     */
    @Override
    public void setIsrecycle(boolean Isrecycle) {
        this.mIsrecycle = Isrecycle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * A null order is allowed; executeBindings then treats every order flag as false and both
     * order strings as null.
     */
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Any mode other than 0 puts the form into its read-only state in executeBindings.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner so anything it observes follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included actionLl, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (fieldId 0) marks bit 0x1 and returns true; specific property
     * ids return false and dirty nothing here.
     */
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter called during this pass sets
     * bits for the next pass instead of being lost. Work runs in sections keyed by masks that pair
     * one variable bit with the invalidate-all bit 0x20: 0x22 for isInner, 0x24 for isrecycle,
     * 0x28 for order and 0x30 for mode. Only the local copy gets the extra high bits that record
     * which side of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the snapshot; a setter racing with this read only causes one
        // extra pass, since its bit was set after the snapshot.
        boolean isInner = mIsInner;
        boolean isrecycle = mIsrecycle;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;

        int isInnerVisibility = 0;
        // Example: setIsInner(true) leaves 0x2 set, 0x2 & 0x22 is nonzero, and the four recycler
        // views at the end get 8 (View.GONE); false gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // Branch bits set here and in the sections below record which outcome was chosen;
                // later sections read 0x20000, 0x40000, 0x200000, 0x1000000, 0x20000000 and
                // 0x1000000000000000 to decide whether a value is needed.
                if (isInner) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }

            isInnerVisibility = ((isInner)?(8):(0));
        }

        int isrecycleVisibility = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            boolean notIsrecycle = !isrecycle;
            if ((dirtyFlags & 0x24L) != 0) {
                if (notIsrecycle) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }

            // isrecycleVisibility is 8 when isrecycle is true, hiding finishContainerMsg and
            // insuranceOutLl; the double negation through notIsrecycle gives the same result as
            // testing isrecycle.
            isrecycleVisibility = ((!notIsrecycle)?(8):(0));
        }

        // These locals keep their defaults unless the order section runs; every later block that
        // reads them is gated by 0x28 or by a branch bit set only inside that section, so a pass
        // triggered by mode or the flags alone never uses the defaults.
        java.lang.String orderMachinetype = null;
        java.lang.String orderOrdertype = null;
        boolean orderFix = false;
        boolean orderOks = false;
        boolean orderSky = false;
        boolean orderInstall = false;
        boolean orderNotFix = false;
        boolean machinetypeIsWaterPurifier = false;
        int ensureVisibility = 0;
        java.lang.String snMarkText = null;
        int showMacVisibility = 0;
        java.lang.String measureLabel = null;
        int skyVisibility = 0;
        int notSkyVisibility = 0;
        int cleaningVisibility = 0;
        int waterPurifierVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            boolean orderEnsure = false;
            boolean orderShowMac = false;
            // With a null order no getter runs, so every order flag stays false and both order
            // strings stay null; the equals calls below are made on the literals, so a null type
            // compares false.
            if (order != null) {
                orderFix = order.isFix();
                orderOks = order.isOks();
                orderMachinetype = order.getMachinetype();
                orderEnsure = order.isEnsure();
                orderShowMac = order.isShowMac();
                orderSky = order.isSky();
                orderOrdertype = order.getOrdertype();
                orderInstall = order.isInstall();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderOks) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderEnsure) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderShowMac) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // A sky order sets 0x20000 and 0x20000000, which later allow reading isTv and
                // comparing the machine type against three more literals; for a non-sky order
                // those reads are skipped because every result they feed is ANDed with orderSky.
                if (orderSky) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // A non-install order sets 0x1000000000000000, the only case where
                // ordertypeIsDebugging is computed, because installOrDebugging needs it only when
                // install is false.
                if (orderInstall) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }

            orderNotFix = !orderFix;
            // The machinetypeIsWaterPurifier match controls mboundView25 and mboundView27, and
            // together with sky and install it also controls mboundView56.
            machinetypeIsWaterPurifier = "\u51c0\u6c34\u5668".equals(orderMachinetype);
            ensureVisibility = ((orderEnsure)?(0):(8));
            // Label text comes from a resource chosen by showMac: mark_sn_name when true,
            // mark_machine_no otherwise, read through snMarkTv's resources.
            snMarkText = snMarkTv.getResources().getString(((orderShowMac)?(R.string.mark_sn_name):(R.string.mark_machine_no)));
            showMacVisibility = ((orderShowMac)?(0):(8));
            // The label for mboundView13 is one of two fixed literals picked by orderSky.
            measureLabel = ((orderSky)?("\u670d\u52a1\u7c7b\u578b:"):("\u5904\u7406\u63aa\u65bd:"));
            // Visibility values use 0 for View.VISIBLE and 8 for View.GONE; a sky order shows
            // buildDate and mboundView42 and hides mboundView29 and mboundView31, and a non-sky
            // order does the reverse.
            skyVisibility = ((orderSky)?(0):(8));
            notSkyVisibility = ((orderSky)?(8):(0));
            boolean ordertypeIsCleaning = "\u6e05\u6d17".equals(orderOrdertype);
            if ((dirtyFlags & 0x28L) != 0) {
                // orderNotFix true sets 0x200000, which allows orderNotOks to be computed; when
                // fix is true the AND in notFixAndNotOks is already false, so that value is never
                // needed.
                if (orderNotFix) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (machinetypeIsWaterPurifier) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (ordertypeIsCleaning) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // mboundView23 shows only when the order type equals the literal tested in
            // ordertypeIsCleaning.
            cleaningVisibility = ((ordertypeIsCleaning)?(0):(8));
            waterPurifierVisibility = ((machinetypeIsWaterPurifier)?(0):(8));
        }

        boolean modeIsZero = false;
        int modeZeroGoneVisibility = 0;
        int modeZeroVisibility = 0;
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: mode 0 gives modeIsZero true, modeZeroVisibility 0 and
            // modeZeroGoneVisibility 8, so every input is enabled, the action layout and scan
            // views show, and picLayout hides; mode 1 flips all of them.
            modeIsZero = mode == 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if (modeIsZero) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000000000L;
                }
            }

            modeZeroGoneVisibility = ((modeIsZero)?(8):(0));
            modeZeroVisibility = ((modeIsZero)?(0):(8));
        }

        // only needed when the order is not an install order
        boolean ordertypeIsDebugging = false;
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            ordertypeIsDebugging = "\u8c03\u8bd5".equals(orderOrdertype);
        }

        boolean skyAndWaterPurifier = false;
        int oksAndInstallVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // An AND is written as a ? b : false and an OR as a ? true : b, so the second operand
            // matters only when needed; this form is used throughout the method.
            skyAndWaterPurifier = ((orderSky)?(machinetypeIsWaterPurifier):(false));
            // Example: oks true and install true give oksAndInstall true and show mboundView37;
            // either false hides it.
            boolean oksAndInstall = ((orderOks)?(orderInstall):(false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyAndWaterPurifier) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (oksAndInstall) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }

            oksAndInstallVisibility = ((oksAndInstall)?(0):(8));
        }

        boolean orderTv = false;
        boolean machinetypeIsRefrigerator = false;
        // Runs only after a sky order: 0x20000 reads isTv, and 0x20000000 evaluates the
        // machinetypeIsRefrigerator match and records with 0x40000 that the next check is still
        // needed when it fails.
        if ((dirtyFlags & 0x20020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (order != null) {
                    orderTv = order.isTv();
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (order != null) {
                    orderMachinetype = order.getMachinetype();
                }
                machinetypeIsRefrigerator = "\u51b0\u7bb1".equals(orderMachinetype);
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (machinetypeIsRefrigerator) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        boolean orderNotOks = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            orderNotOks = !orderOks;
        }

        int notFixNotOksVisibility = 0;
        int installOrDebuggingVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // orderTv is narrowed to sky AND isTv here; when the order section did not run it is
            // reset to false.
            orderTv = ((orderSky)?(orderTv):(false));
            // Example: fix false and oks false give notFixAndNotOks true and show mboundView12;
            // fix true gives false whatever oks is.
            boolean notFixAndNotOks = ((orderNotFix)?(orderNotOks):(false));
            // installOrDebugging is install OR the debugging-type match; for install orders
            // ordertypeIsDebugging stays false but is never consulted. Example: install false with
            // a matching order type shows mboundView39.
            boolean installOrDebugging = ((orderInstall)?(true):(ordertypeIsDebugging));
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderTv) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (notFixAndNotOks) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (installOrDebugging) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }

            notFixNotOksVisibility = ((notFixAndNotOks)?(0):(8));
            installOrDebuggingVisibility = ((installOrDebugging)?(0):(8));
        }
        else {
            orderTv = false;
        }

        int skyTvFixVisibility = 0;
        int waterPurifierInstallVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: sky true, isTv true and fix true make skyTvAndFix true and show
            // mboundView10; any one of them false hides it.
            boolean skyTvAndFix = ((orderTv)?(orderFix):(false));
            // waterPurifierAndInstall needs sky, the water-purifier match and install together; it
            // controls mboundView56.
            boolean waterPurifierAndInstall = ((skyAndWaterPurifier)?(orderInstall):(false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyTvAndFix) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (waterPurifierAndInstall) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            skyTvFixVisibility = ((skyTvAndFix)?(0):(8));
            waterPurifierInstallVisibility = ((waterPurifierAndInstall)?(0):(8));
        }

        boolean machinetypeIsWasher = false;
        // The machinetypeIsWasher comparison runs only when the previous match failed (bit
        // 0x40000), completing a short-circuit OR.
        if ((dirtyFlags & 0x40000L) != 0) {
            machinetypeIsWasher = "\u6d17\u8863\u673a".equals(orderMachinetype);
        }

        boolean refrigeratorOrWasher = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            refrigeratorOrWasher = ((machinetypeIsRefrigerator)?(true):(machinetypeIsWasher));
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (refrigeratorOrWasher) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        boolean iceWashType = false;
        // The third literal is compared only when neither earlier match held (bit 0x1000000).
        if ((dirtyFlags & 0x1000000L) != 0) {
            iceWashType = "\u51b0\u6d17".equals(orderMachinetype);
        }
        // For a sky order iceWashType becomes the OR of the three machine-type matches; otherwise
        // it is forced to false. Example: a sky order whose type satisfies
        // machinetypeIsRefrigerator yields true without evaluating the other two.
        if ((dirtyFlags & 0x20000000L) != 0) {
            iceWashType = ((refrigeratorOrWasher)?(true):(iceWashType));
        }
        else {
            iceWashType = false;
        }

        int skyIceWashVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // skyIceWash drives mboundView58: shown only for a sky order whose type matched one of
            // the three literals.
            boolean skyIceWash = ((orderSky)?(iceWashType):(false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyIceWash) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }

            skyIceWashVisibility = ((skyIceWash)?(0):(8));
        }

        // Mode sets the enabled state of every input from modeIsZero, and the visibility of the
        // action layout, material sections, scan controls and picLayout.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionLl.getRoot().setVisibility(modeZeroVisibility);
            this.beijianCailiao.setVisibility(modeZeroVisibility);
            this.buyPintai1.setEnabled(modeIsZero);
            this.buyPintai2.setEnabled(modeIsZero);
            this.buyPriceLittle.setEnabled(modeIsZero);
            this.buyPriceMore.setEnabled(modeIsZero);
            this.finishYanbaoSp.setEnabled(modeIsZero);
            this.flawlevelSp.setEnabled(modeIsZero);
            this.fuzhuCailiaoLayout.setVisibility(modeZeroVisibility);
            this.fuzhuXiangmuLayout.setVisibility(modeZeroVisibility);
            this.inRepairSp.setEnabled(modeIsZero);
            this.inactiveResultEt.setEnabled(modeIsZero);
            this.installDesc.setEnabled(modeIsZero);
            this.installTime.setEnabled(modeIsZero);
            this.macNoEt.setEnabled(modeIsZero);
            this.machineBuyaddress.setEnabled(modeIsZero);
            this.machineBuyaddressType.setEnabled(modeIsZero);
            this.machineBuydate.setEnabled(modeIsZero);
            this.machineBuyprice.setEnabled(modeIsZero);
            this.machineCoreSp.setEnabled(modeIsZero);
            this.machineDateEt.setEnabled(modeIsZero);
            this.machineNameEt.setEnabled(modeIsZero);
            this.machineNoEt.setEnabled(modeIsZero);
            this.machinePrice.setEnabled(modeIsZero);
            this.machineWatergage.setEnabled(modeIsZero);
            this.machineWaterquality.setEnabled(modeIsZero);
            this.makeUpGroup.setEnabled(modeIsZero);
            this.makeupNo.setEnabled(modeIsZero);
            this.makeupYes.setEnabled(modeIsZero);
            this.otherPriceLayout.setVisibility(modeZeroVisibility);
            this.outPriceEt.setEnabled(modeIsZero);
            this.picLayout.setVisibility(modeZeroGoneVisibility);
            this.pintaiName.setEnabled(modeIsZero);
            this.radioGroup.setEnabled(modeIsZero);
            this.radioGroupBuyPintai.setEnabled(modeIsZero);
            this.radiobtnNo.setEnabled(modeIsZero);
            this.radiobtnYes.setEnabled(modeIsZero);
            this.resultSp.setEnabled(modeIsZero);
            this.saomaIv.setVisibility(modeZeroVisibility);
            this.saomiaoMac.setVisibility(modeZeroVisibility);
            this.serviceNo.setEnabled(modeIsZero);
            this.ticketNo.setEnabled(modeIsZero);
            this.yanbaoNoEt.setEnabled(modeIsZero);
        }
        // All order-derived values were computed in this pass, so these views never mix old and
        // new order state.
        if ((dirtyFlags & 0x28L) != 0) {
            this.buildDate.setVisibility(skyVisibility);
            this.changeLinear.setVisibility(ensureVisibility);
            this.macLayout.setVisibility(showMacVisibility);
            this.mboundView10.setVisibility(skyTvFixVisibility);
            this.mboundView12.setVisibility(notFixNotOksVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, measureLabel);
            this.mboundView23.setVisibility(cleaningVisibility);
            this.mboundView25.setVisibility(waterPurifierVisibility);
            this.mboundView27.setVisibility(waterPurifierVisibility);
            this.mboundView29.setVisibility(notSkyVisibility);
            this.mboundView31.setVisibility(notSkyVisibility);
            this.mboundView37.setVisibility(oksAndInstallVisibility);
            this.mboundView39.setVisibility(installOrDebuggingVisibility);
            this.mboundView42.setVisibility(skyVisibility);
            this.mboundView56.setVisibility(waterPurifierInstallVisibility);
            this.mboundView58.setVisibility(skyIceWashVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snMarkTv, snMarkText);
        }
        // Only the isrecycle-driven containers change here.
        if ((dirtyFlags & 0x24L) != 0) {
            this.finishContainerMsg.setVisibility(isrecycleVisibility);
            this.insuranceOutLl.setVisibility(isrecycleVisibility);
        }
        // All four recycler views share one visibility value; isInner true hides them.
        if ((dirtyFlags & 0x22L) != 0) {
            this.fucaiXiaoshouRecyclerview.setVisibility(isInnerVisibility);
            this.fuzhuXiangmuRecyclerview.setVisibility(isInnerVisibility);
            this.otherPriceRecyclerview.setVisibility(isInnerVisibility);
            this.weixiuCailiaoRecyclerview.setVisibility(isInnerVisibility);
        }
        // Runs the included layout's pending bindings after this layout's views are set, so both
        // update in the same pass.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionLl
        flag 1 (0x2L): isInner
        flag 2 (0x4L): isrecycle
        flag 3 (0x8L): order
        flag 4 (0x10L): mode
        flag 5 (0x20L): null
    flag mapping end*/
}
