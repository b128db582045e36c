/*
 * Binds four inputs (an inner flag, a recycle flag, an OrderModel and an int mode) onto a large
 * form layout and one included ConfirmCancelLayoutBinding, switching views between visible and
 * gone or enabled and disabled, and setting two texts. Each setter stores its value, sets its own
 * bit in a shared dirty mask under the object lock and asks for a rebind. executeBindings later
 * takes and clears that mask, derives booleans from the inputs, and writes only the view groups
 * whose input bits were dirty. The included binding, held as actionLl, is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. Views are pulled
 * once in the constructor from a 93-slot array, so later passes only read fields.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Slot layout of the bindings array: slot 0 is the root FrameLayout, slots 1 to 62 hold the other
 * views handed to the superclass or kept as mboundView fields, slot 63 holds the included binding,
 * and slots 64 to 92 hold views found only by their id.
 */
public class FinishMachineMsgSkyBindingImpl extends FinishMachineMsgSkyBinding  {

    /**
     * Describes the single include inside the root view in slot 0: confirm_cancel_layout goes into
     * slot 63, and 93 is the size of the slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 64 to 92 so mapBindings can place views it finds by id; for example
     * R.id.finish_scrollview lands in slot 64, which the constructor passes to the superclass as a
     * NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(93);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {63}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 64);
        sViewsWithIds.put(R.id.mac_mark_tv, 65);
        sViewsWithIds.put(R.id.machine_type_btn, 66);
        sViewsWithIds.put(R.id.change_s, 67);
        sViewsWithIds.put(R.id.stuff_tv_change, 68);
        sViewsWithIds.put(R.id.yanbao_no_ll, 69);
        sViewsWithIds.put(R.id.new_sky_tree, 70);
        sViewsWithIds.put(R.id.buy_pintai, 71);
        sViewsWithIds.put(R.id.buy_pintai_name, 72);
        sViewsWithIds.put(R.id.buy_machine_msg, 73);
        sViewsWithIds.put(R.id.letv_status_layout, 74);
        sViewsWithIds.put(R.id.letv_result_layout, 75);
        sViewsWithIds.put(R.id.label_picture, 76);
        sViewsWithIds.put(R.id.parts_pictures, 77);
        sViewsWithIds.put(R.id.textView, 78);
        sViewsWithIds.put(R.id.compensate_ll, 79);
        sViewsWithIds.put(R.id.buy_price_group, 80);
        sViewsWithIds.put(R.id.compensate_price_et, 81);
        sViewsWithIds.put(R.id.fix_container, 82);
        sViewsWithIds.put(R.id.fix_price, 83);
        sViewsWithIds.put(R.id.people_price, 84);
        sViewsWithIds.put(R.id.beijian_cailiao_linear, 85);
        sViewsWithIds.put(R.id.beijian_cailiao_tv, 86);
        sViewsWithIds.put(R.id.fuzhu_cailiao_linear, 87);
        sViewsWithIds.put(R.id.fuzhu_cailiao_tv, 88);
        sViewsWithIds.put(R.id.fuzhu_xiangmu_linear, 89);
        sViewsWithIds.put(R.id.fuzhu_xiangmu_tv, 90);
        sViewsWithIds.put(R.id.other_price_linear, 91);
        sViewsWithIds.put(R.id.other_price_tv, 92);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Views with no superclass field are kept here, named after their slot; each one is written
     * only by executeBindings, for example mboundView13 receives the label text chosen from isSky
     * and mboundView46 its visibility from the sky and machine type checks.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final LinearLayout mboundView37;
    @NonNull
    private final LinearLayout mboundView39;
    @NonNull
    private final LinearLayout mboundView42;
    @NonNull
    private final LinearLayout mboundView44;
    @NonNull
    private final LinearLayout mboundView46;

    /**
     * Maps the view tree once into a 93-slot array using the include table and the id table, then
     * hands that array to the private constructor, which casts each slot to its view type.
     */
    public FinishMachineMsgSkyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private FinishMachineMsgSkyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the count of observed local fields; local field 0 is
        // the included actionLl binding, which is why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[63]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.RadioGroup) bindings[80]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.EditText) bindings[81]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[64]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.Spinner) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[90]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[65]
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
            , (android.widget.Button) bindings[66]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[92]
            , (android.widget.EditText) bindings[54]
            , (androidx.gridlayout.widget.GridLayout) bindings[77]
            , (android.widget.TextView) bindings[84]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[78]
            , (android.widget.EditText) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[69]
            );
        // Each bound view has its tag cleared after mapping, so the marker tags used to locate
        // views while building the array do not stay on the live views.
        this.beijianCailiao.setTag(null);
        this.buyPintai1.setTag(null);
        this.buyPintai2.setTag(null);
        this.buyPriceLittle.setTag(null);
        this.buyPriceMore.setTag(null);
        this.changeLinear.setTag(null);
        this.finishContainerMsg.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.flawlevelSp.setTag(null);
        this.fucaiXiaoshouRecyclerview.setTag(null);
        this.fuzhuCailiaoLayout.setTag(null);
        this.fuzhuXiangmuLayout.setTag(null);
        this.fuzhuXiangmuRecyclerview.setTag(null);
        this.inactiveResultEt.setTag(null);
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
        // The slot number in each mboundView name matches the bindings index it is read from, for
        // example mboundView46 from bindings[46].
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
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
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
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
        // Tags the root with this binding before the first invalidation.
        setRootTag(root);
        // invalidateAll runs last so the first pass sees every field assigned; it replaces the
        // all-ones initial mask with bit 0x20, which each group mask in executeBindings (0x22,
        // 0x24, 0x28, 0x30) contains.
        invalidateAll();
    }

    /**
     * Bit 0x20 stands for every input at once, so assigning it rather than or-ing it also drops
     * any bits already pending; the included binding is invalidated as well before a rebind is
     * requested.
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
     * Reports pending work if any dirty bit is set here or if the included binding has work of its
     * own; the mask is read under the same lock the setters write it under.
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
     * Dispatches by variable id: 25 to setIsInner, 23 to setIsrecycle, 19 to setOrder and 11 to
     * setMode; any other id leaves the binding untouched and returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // The boolean and int casts unbox, so a null passed for ids 25, 23 or 11 throws
            // NullPointerException, while a null passed for id 19 is stored and handled as a
            // missing order in executeBindings.
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setIsrecycle((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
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
     * Each setter follows the same order: store the field, set its own dirty bit under the lock
     * (0x2 here, then 0x4, 0x8 and 0x10 for the others), notify listeners with the id setVariable
     * uses, then request a rebind; no view is touched until executeBindings runs.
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
     * Bit 0x4 feeds only the 0x24 group, which shows or hides finishContainerMsg and
     * insuranceOutLl.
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
     * Bit 0x8 feeds every order-derived group (mask 0x28); a null order is stored as is and yields
     * all-false derived values in the next pass.
     */
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x30 group, where only a mode equal to 0 enables the editable fields.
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
     * Passes the owner on to actionLl as well, so the included layout observes the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included actionLl binding, is observed; a change reported for any
     * other local field is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // Only fieldId 0 marks bit 0x1; no group in executeBindings tests that bit, so its effect
        // is to leave work pending so that a pass runs and reaches executeBindingsOn(actionLl).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each input once, computes derived values only for dirty groups, then writes views per
     * group: 0x30 for mode, 0x28 for order, 0x24 for isrecycle and 0x22 for isInner, each also
     * triggered by 0x20. The high bits or-ed into the local dirtyFlags are branch markers for this
     * pass only; later steps test some of them to skip work whose result cannot matter, in the way
     * a boolean and/or short-circuits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInner = mIsInner;
        boolean isrecycle = mIsrecycle;
        OrderModel order = mOrder;
        int mode = mMode;
        // Locals start at false, 0 or null; a group that is not dirty keeps these defaults, but
        // its views are not written either, so the defaults never reach the screen.
        int isInnerViewGONEViewVISIBLE = 0;
        boolean isrecycleNot = false;
        int isrecycleNotViewVISIBLEViewGONE = 0;
        java.lang.String orderMachinetype = null;
        java.lang.String orderOrdertype = null;
        boolean orderIsFix = false;
        boolean orderIsOks = false;
        boolean orderIsEnsure = false;
        boolean orderIsShowMac = false;
        boolean orderIsSky = false;
        boolean orderIsInstall = false;
        boolean orderIsFixNot = false;
        boolean orderMachinetypeEqualsPurifier = false;
        boolean orderOrdertypeEqualsClean = false;
        int orderIsEnsureViewVISIBLEViewGONE = 0;
        java.lang.String snMarkTvText = null;
        int orderIsShowMacViewVISIBLEViewGONE = 0;
        java.lang.String orderIsSkyLabel = null;
        int orderIsSkyViewVISIBLEViewGONE = 0;
        int orderIsSkyViewGONEViewVISIBLE = 0;
        int orderOrdertypeEqualsCleanViewVISIBLEViewGONE = 0;
        int orderMachinetypeEqualsPurifierViewVISIBLEViewGONE = 0;
        boolean modeZero = false;
        int modeZeroViewGONEViewVISIBLE = 0;
        int modeZeroViewVISIBLEViewGONE = 0;
        boolean orderOrdertypeEqualsDebug = false;
        boolean skyAndPurifier = false;
        boolean oksAndInstall = false;
        int oksAndInstallViewVISIBLEViewGONE = 0;
        boolean orderIsTv = false;
        boolean orderMachinetypeEqualsFridge = false;
        boolean orderIsOksNot = false;
        boolean skyAndTv = false;
        boolean fixNotAndOksNot = false;
        boolean installOrDebug = false;
        int fixNotAndOksNotViewVISIBLEViewGONE = 0;
        int installOrDebugViewVISIBLEViewGONE = 0;
        boolean skyTvAndFix = false;
        boolean skyPurifierAndInstall = false;
        int skyTvAndFixViewVISIBLEViewGONE = 0;
        int skyPurifierAndInstallViewVISIBLEViewGONE = 0;
        boolean orderMachinetypeEqualsWasher = false;
        boolean fridgeOrWasher = false;
        boolean orderMachinetypeEqualsFridgeWasher = false;
        boolean fridgeOrWasherOrFridgeWasher = false;
        boolean skyAndFridgeWasher = false;
        int skyAndFridgeWasherViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (isInner) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // isInner true gives GONE and false gives VISIBLE; the 0x22 group applies this to all
            // four recycler views.
            isInnerViewGONEViewVISIBLE = ((isInner) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            isrecycleNot = !isrecycle;
            if ((dirtyFlags & 0x24L) != 0) {
                if (isrecycleNot) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // Inverted first, so isrecycle false shows finishContainerMsg and insuranceOutLl and
            // true hides both.
            isrecycleNotViewVISIBLEViewGONE = ((isrecycleNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null order no getter runs, so every order boolean stays false and both
            // strings stay null; the comparisons below call equals on the literal, which returns
            // false for a null argument instead of throwing.
            if (order != null) {
                orderIsFix = order.isFix();
                orderIsOks = order.isOks();
                orderMachinetype = order.getMachinetype();
                orderIsEnsure = order.isEnsure();
                orderIsShowMac = order.isShowMac();
                orderIsSky = order.isSky();
                orderOrdertype = order.getOrdertype();
                orderIsInstall = order.isInstall();
            }
            // Of the paired markers set in this order group, the ones tested again later are
            // 0x20000 and 0x20000000 (isSky true), 0x200000 (isFix false) and 0x1000000000000000
            // (isInstall false); each guards a value needed on only one side of an and/or.
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderIsOks) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderIsEnsure) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderIsShowMac) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // When isSky is true, bits 0x20000 and 0x20000000 let a later block fetch isTv and
                // compare the machine type; with isSky false those values stay false, which is all
                // that skyAndTv and skyAndFridgeWasher need.
                if (orderIsSky) {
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
                // isInstall false sets 0x1000000000000000, the only case in which the ordertype is
                // compared with the debug literal, since installOrDebug is already true whenever
                // isInstall is.
                if (orderIsInstall) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // orderIsFixNot and the machine type comparison are computed on every order pass
            // because several later results use them directly.
            orderIsFixNot = !orderIsFix;
            orderMachinetypeEqualsPurifier = "\u51c0\u6c34\u5668".equals(orderMachinetype);
            orderIsEnsureViewVISIBLEViewGONE = ((orderIsEnsure) ? (View.VISIBLE) : (View.GONE));
            // The snMarkTv text is a string resource chosen by isShowMac, mark_sn_name when true
            // and mark_machine_no otherwise; the same flag shows or hides macLayout.
            snMarkTvText = snMarkTv.getResources().getString(((orderIsShowMac) ? (R.string.mark_sn_name) : (R.string.mark_machine_no)));
            orderIsShowMacViewVISIBLEViewGONE = ((orderIsShowMac) ? (View.VISIBLE) : (View.GONE));
            // The label written to mboundView13 is one of two literals picked by isSky; the same
            // flag shows mboundView16 and mboundView42 and, inverted, hides mboundView29 and
            // mboundView31.
            orderIsSkyLabel = ((orderIsSky) ? ("\u670d\u52a1\u7c7b\u578b:") : ("\u5904\u7406\u63aa\u65bd:"));
            orderIsSkyViewVISIBLEViewGONE = ((orderIsSky) ? (View.VISIBLE) : (View.GONE));
            orderIsSkyViewGONEViewVISIBLE = ((orderIsSky) ? (View.GONE) : (View.VISIBLE));
            // An ordertype equal to this literal is the only condition for showing mboundView23.
            orderOrdertypeEqualsClean = "\u6e05\u6d17".equals(orderOrdertype);
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderIsFixNot) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderMachinetypeEqualsPurifier) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderOrdertypeEqualsClean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            orderOrdertypeEqualsCleanViewVISIBLEViewGONE = ((orderOrdertypeEqualsClean) ? (View.VISIBLE) : (View.GONE));
            // One machine type comparison drives both mboundView25 and mboundView27, so those two
            // views always share a visibility.
            orderMachinetypeEqualsPurifierViewVISIBLEViewGONE = ((orderMachinetypeEqualsPurifier) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mode 0 is the only value that enables the form: it turns on the editable views and
            // shows actionLl, saomaIv, saomiaoMac and the price layouts. Any other value, for
            // example 2, disables those views, hides those layouts and shows picLayout instead.
            modeZero = (mode) == (0);
            if ((dirtyFlags & 0x30L) != 0) {
                if (modeZero) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            modeZeroViewGONEViewVISIBLE = ((modeZero) ? (View.GONE) : (View.VISIBLE));
            modeZeroViewVISIBLEViewGONE = ((modeZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when isInstall was false in this pass, so installOrDebug below equals
        // isInstall or (ordertype equals this literal) without comparing when isInstall already
        // decides it.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            orderOrdertypeEqualsDebug = "\u8c03\u8bd5".equals(orderOrdertype);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Plain logical ands written as conditionals; for example isOks true with isInstall
            // false gives oksAndInstall false and hides mboundView37.
            skyAndPurifier = ((orderIsSky) ? (orderMachinetypeEqualsPurifier) : (false));
            oksAndInstall = ((orderIsOks) ? (orderIsInstall) : (false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyAndPurifier) {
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
            oksAndInstallViewVISIBLEViewGONE = ((oksAndInstall) ? (View.VISIBLE) : (View.GONE));
        }
        // Both gates are set only when isSky was true in this pass, so isTv is fetched and the
        // machine type compared with the fridge literal only for sky orders.
        if ((dirtyFlags & 0x20020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (order != null) {
                    orderIsTv = order.isTv();
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (order != null) {
                    orderMachinetype = order.getMachinetype();
                }
                orderMachinetypeEqualsFridge = "\u51b0\u7bb1".equals(orderMachinetype);
                if ((dirtyFlags & 0x20000000L) != 0) {
                    // A match sets 0x80000 and a miss sets 0x40000; the miss is what allows the
                    // washer comparison further down.
                    if (orderMachinetypeEqualsFridge) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // Reached only when isFix was false (marker 0x200000), so the negation is computed
            // just when fixNotAndOksNot needs it; otherwise orderIsOksNot stays false and the and
            // ignores it.
            orderIsOksNot = !orderIsOks;
        }
        // Trace for a null order: fixNot is true and oksNot is true, so fixNotAndOksNot is true
        // and mboundView12 becomes visible; isInstall is false, so the debug check runs, gives
        // false for the null ordertype, and mboundView39 becomes gone.
        if ((dirtyFlags & 0x28L) != 0) {
            skyAndTv = ((orderIsSky) ? (orderIsTv) : (false));
            fixNotAndOksNot = ((orderIsFixNot) ? (orderIsOksNot) : (false));
            installOrDebug = ((orderIsInstall) ? (true) : (orderOrdertypeEqualsDebug));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyAndTv) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (fixNotAndOksNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (installOrDebug) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            fixNotAndOksNotViewVISIBLEViewGONE = ((fixNotAndOksNot) ? (View.VISIBLE) : (View.GONE));
            installOrDebugViewVISIBLEViewGONE = ((installOrDebug) ? (View.VISIBLE) : (View.GONE));
        }
        // These build on the ands above: mboundView10 shows only for an order that is sky, tv and
        // fix, and mboundView44 only for a sky order whose machine type matches the literal tested
        // in orderMachinetypeEqualsPurifier and that is also an install.
        if ((dirtyFlags & 0x28L) != 0) {
            skyTvAndFix = ((skyAndTv) ? (orderIsFix) : (false));
            skyPurifierAndInstall = ((skyAndPurifier) ? (orderIsInstall) : (false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyTvAndFix) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyPurifierAndInstall) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            skyTvAndFixViewVISIBLEViewGONE = ((skyTvAndFix) ? (View.VISIBLE) : (View.GONE));
            skyPurifierAndInstallViewVISIBLEViewGONE = ((skyPurifierAndInstall) ? (View.VISIBLE) : (View.GONE));
        }
        // Only tested when the fridge literal did not match (marker 0x40000), so the or in
        // fridgeOrWasher skips this comparison otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {
            orderMachinetypeEqualsWasher = "\u6d17\u8863\u673a".equals(orderMachinetype);
        }
        // Gate 0x20000000 means isSky was true; for other orders fridgeOrWasher stays false, which
        // skyAndFridgeWasher would discard anyway.
        if ((dirtyFlags & 0x20000000L) != 0) {
            fridgeOrWasher = ((orderMachinetypeEqualsFridge) ? (true) : (orderMachinetypeEqualsWasher));
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (fridgeOrWasher) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // The third literal is compared only when neither of the first two matched, which is
            // what marker 0x1000000 records.
            orderMachinetypeEqualsFridgeWasher = "\u51b0\u6d17".equals(orderMachinetype);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            fridgeOrWasherOrFridgeWasher = ((fridgeOrWasher) ? (true) : (orderMachinetypeEqualsFridgeWasher));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A sky order whose machine type equals any of the three literals shows mboundView46;
            // every other order, including a null one, hides it.
            skyAndFridgeWasher = ((orderIsSky) ? (fridgeOrWasherOrFridgeWasher) : (false));
            if ((dirtyFlags & 0x28L) != 0) {
                if (skyAndFridgeWasher) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            skyAndFridgeWasherViewVISIBLEViewGONE = ((skyAndFridgeWasher) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionLl.getRoot().setVisibility(modeZeroViewVISIBLEViewGONE);
            this.beijianCailiao.setVisibility(modeZeroViewVISIBLEViewGONE);
            // Each radio button gets its own enabled call besides its RadioGroup, since setEnabled
            // on a ViewGroup such as RadioGroup does not change its children.
            this.buyPintai1.setEnabled(modeZero);
            this.buyPintai2.setEnabled(modeZero);
            this.buyPriceLittle.setEnabled(modeZero);
            this.buyPriceMore.setEnabled(modeZero);
            this.finishYanbaoSp.setEnabled(modeZero);
            this.flawlevelSp.setEnabled(modeZero);
            this.fuzhuCailiaoLayout.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.fuzhuXiangmuLayout.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.inactiveResultEt.setEnabled(modeZero);
            this.macNoEt.setEnabled(modeZero);
            this.machineBuyaddress.setEnabled(modeZero);
            this.machineBuyaddressType.setEnabled(modeZero);
            this.machineBuydate.setEnabled(modeZero);
            this.machineBuyprice.setEnabled(modeZero);
            this.machineCoreSp.setEnabled(modeZero);
            this.machineDateEt.setEnabled(modeZero);
            this.machineNameEt.setEnabled(modeZero);
            this.machineNoEt.setEnabled(modeZero);
            this.machinePrice.setEnabled(modeZero);
            this.machineWatergage.setEnabled(modeZero);
            this.machineWaterquality.setEnabled(modeZero);
            this.makeUpGroup.setEnabled(modeZero);
            this.makeupNo.setEnabled(modeZero);
            this.makeupYes.setEnabled(modeZero);
            this.otherPriceLayout.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.outPriceEt.setEnabled(modeZero);
            // picLayout is the only view in this group driven the opposite way, visible just when
            // mode is not 0.
            this.picLayout.setVisibility(modeZeroViewGONEViewVISIBLE);
            this.pintaiName.setEnabled(modeZero);
            this.radioGroup.setEnabled(modeZero);
            this.radioGroupBuyPintai.setEnabled(modeZero);
            this.radiobtnNo.setEnabled(modeZero);
            this.radiobtnYes.setEnabled(modeZero);
            this.resultSp.setEnabled(modeZero);
            this.saomaIv.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.saomiaoMac.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.serviceNo.setEnabled(modeZero);
            this.ticketNo.setEnabled(modeZero);
            this.yanbaoNoEt.setEnabled(modeZero);
        }
        // Order-derived results are written only when the order or everything was invalidated, so
        // a change of mode alone leaves these views as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            this.changeLinear.setVisibility(orderIsEnsureViewVISIBLEViewGONE);
            this.macLayout.setVisibility(orderIsShowMacViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(skyTvAndFixViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(fixNotAndOksNotViewVISIBLEViewGONE);
            // The binding adapter setText compares the new text with the current one and skips the
            // write when they are equal, so repeated passes do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderIsSkyLabel);
            this.mboundView16.setVisibility(orderIsSkyViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(orderOrdertypeEqualsCleanViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(orderMachinetypeEqualsPurifierViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(orderMachinetypeEqualsPurifierViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(orderIsSkyViewGONEViewVISIBLE);
            this.mboundView31.setVisibility(orderIsSkyViewGONEViewVISIBLE);
            this.mboundView37.setVisibility(oksAndInstallViewVISIBLEViewGONE);
            this.mboundView39.setVisibility(installOrDebugViewVISIBLEViewGONE);
            this.mboundView42.setVisibility(orderIsSkyViewVISIBLEViewGONE);
            this.mboundView44.setVisibility(skyPurifierAndInstallViewVISIBLEViewGONE);
            this.mboundView46.setVisibility(skyAndFridgeWasherViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snMarkTv, snMarkTvText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.finishContainerMsg.setVisibility(isrecycleNotViewVISIBLEViewGONE);
            this.insuranceOutLl.setVisibility(isrecycleNotViewVISIBLEViewGONE);
        }
        // isInner true hides all four recycler views and false shows them; nothing else in the
        // layout reads this flag.
        if ((dirtyFlags & 0x22L) != 0) {
            this.fucaiXiaoshouRecyclerview.setVisibility(isInnerViewGONEViewVISIBLE);
            this.fuzhuXiangmuRecyclerview.setVisibility(isInnerViewGONEViewVISIBLE);
            this.otherPriceRecyclerview.setVisibility(isInnerViewGONEViewVISIBLE);
            this.weixiuCailiaoRecyclerview.setVisibility(isInnerViewGONEViewVISIBLE);
        }
        // Runs any pending bindings of the included actionLl after this layout's own writes, on
        // every pass whichever bits were dirty.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
