/*
 * Binds the order detail layout to typed view references and one boolean variable, isSky. The
 * static table maps view ids to slots in a 114-entry array. The constructor has mapBindings fill
 * that array, passes the slots to the superclass as typed views, keeps three extra container views
 * and calls invalidateAll. Setting isSky, directly or through setVariable, sets a dirty bit and
 * requests a rebind; executeBindings later consumes the dirty bits and shows or hides two of those
 * containers. mDirtyFlags is only touched inside synchronized blocks, while mIsSky is written and
 * read outside them.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

/**
 * Concrete binding that supplies the slot table, the isSky setter and the binding pass; the public
 * view fields it fills from the constructor are declared in its superclass.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null here and resolves views
        // only through their binding tags and the id table below.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Ids fill slots 4 through 113, each
        // slot once, while slots 0 to 3 are left to the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.order_detail_sv goes to slot 4, and the constructor later casts
        // bindings[4] to NestedScrollView. Changing a slot number here without changing the
        // matching cast below wires the wrong view or fails the cast at construction.
        sViewsWithIds.put(R.id.order_detail_sv, 4);
        sViewsWithIds.put(R.id.id_transition, 5);
        sViewsWithIds.put(R.id.machine_service, 6);
        sViewsWithIds.put(R.id.machine_service_tv, 7);
        sViewsWithIds.put(R.id.machine_charge, 8);
        sViewsWithIds.put(R.id.machine_charge_tv, 9);
        sViewsWithIds.put(R.id.pay_this_order, 10);
        sViewsWithIds.put(R.id.pay_order_detail, 11);
        sViewsWithIds.put(R.id.daily_support_ll, 12);
        sViewsWithIds.put(R.id.daily_support_tv, 13);
        sViewsWithIds.put(R.id.work_card, 14);
        sViewsWithIds.put(R.id.work_card_show, 15);
        sViewsWithIds.put(R.id.baoxian_backup, 16);
        sViewsWithIds.put(R.id.baoxian, 17);
        sViewsWithIds.put(R.id.ai_robot, 18);
        sViewsWithIds.put(R.id.name_mark_tv, 19);
        sViewsWithIds.put(R.id.username, 20);
        sViewsWithIds.put(R.id.mobile_layout, 21);
        sViewsWithIds.put(R.id.phone_num1, 22);
        sViewsWithIds.put(R.id.phone_num2, 23);
        sViewsWithIds.put(R.id.send_btn, 24);
        sViewsWithIds.put(R.id.address_ll, 25);
        sViewsWithIds.put(R.id.address, 26);
        sViewsWithIds.put(R.id.rela_kilometer, 27);
        sViewsWithIds.put(R.id.kilometer_info, 28);
        sViewsWithIds.put(R.id.show_kilometer, 29);
        sViewsWithIds.put(R.id.order_time, 30);
        sViewsWithIds.put(R.id.yuyue_mark, 31);
        sViewsWithIds.put(R.id.date, 32);
        sViewsWithIds.put(R.id.wandan_mark, 33);
        sViewsWithIds.put(R.id.wandan_date, 34);
        sViewsWithIds.put(R.id.order_origin_s, 35);
        sViewsWithIds.put(R.id.order_origin, 36);
        sViewsWithIds.put(R.id.gree_order_parent, 37);
        sViewsWithIds.put(R.id.gree_order_detail, 38);
        sViewsWithIds.put(R.id.dakong_amount, 39);
        sViewsWithIds.put(R.id.o_size, 40);
        sViewsWithIds.put(R.id.identify_ll, 41);
        sViewsWithIds.put(R.id.identify_mark_tv, 42);
        sViewsWithIds.put(R.id.identify, 43);
        sViewsWithIds.put(R.id.remind_mark_tv, 44);
        sViewsWithIds.put(R.id.remind, 45);
        sViewsWithIds.put(R.id.note_tv, 46);
        sViewsWithIds.put(R.id.solution, 47);
        sViewsWithIds.put(R.id.master_tv, 48);
        sViewsWithIds.put(R.id.inner_master_name, 49);
        sViewsWithIds.put(R.id.create_tv, 50);
        sViewsWithIds.put(R.id.order_type, 51);
        sViewsWithIds.put(R.id.claim_ll, 52);
        sViewsWithIds.put(R.id.claim_mark, 53);
        sViewsWithIds.put(R.id.claim_tv, 54);
        sViewsWithIds.put(R.id.old_buy_str, 55);
        sViewsWithIds.put(R.id.buy_type_mark, 56);
        sViewsWithIds.put(R.id.buyname_tv, 57);
        sViewsWithIds.put(R.id.buy_place, 58);
        sViewsWithIds.put(R.id.count_mark, 59);
        sViewsWithIds.put(R.id.count_tv, 60);
        sViewsWithIds.put(R.id.machineamount, 61);
        sViewsWithIds.put(R.id.machinetype, 62);
        sViewsWithIds.put(R.id.sn_layout, 63);
        sViewsWithIds.put(R.id.order_sn, 64);
        sViewsWithIds.put(R.id.mac_layout, 65);
        sViewsWithIds.put(R.id.order_mac, 66);
        sViewsWithIds.put(R.id.order_state, 67);
        sViewsWithIds.put(R.id.inner_state_ll, 68);
        sViewsWithIds.put(R.id.inner_state, 69);
        sViewsWithIds.put(R.id.depotin_no_ll, 70);
        sViewsWithIds.put(R.id.depotin_no_tv, 71);
        sViewsWithIds.put(R.id.depotout_no_ll, 72);
        sViewsWithIds.put(R.id.depotout_no_tv, 73);
        sViewsWithIds.put(R.id.orderno_ll, 74);
        sViewsWithIds.put(R.id.order_no_tv, 75);
        sViewsWithIds.put(R.id.orderno_mark_tv, 76);
        sViewsWithIds.put(R.id.origin_no, 77);
        sViewsWithIds.put(R.id.origin_ll, 78);
        sViewsWithIds.put(R.id.origin, 79);
        sViewsWithIds.put(R.id.yanbao_state, 80);
        sViewsWithIds.put(R.id.detail_machine_mark, 81);
        sViewsWithIds.put(R.id.machine_recyclerview, 82);
        sViewsWithIds.put(R.id.apply_ll, 83);
        sViewsWithIds.put(R.id.apply_recyclerview, 84);
        sViewsWithIds.put(R.id.linliao_linear, 85);
        sViewsWithIds.put(R.id.linliao_recyclerview, 86);
        sViewsWithIds.put(R.id.tracks_ll, 87);
        sViewsWithIds.put(R.id.tracks_recyclerview, 88);
        sViewsWithIds.put(R.id.exchanges_ll, 89);
        sViewsWithIds.put(R.id.exchanges_recyclerview, 90);
        sViewsWithIds.put(R.id.label_picture, 91);
        sViewsWithIds.put(R.id.picture_container, 92);
        sViewsWithIds.put(R.id.data_layout, 93);
        sViewsWithIds.put(R.id.sign_pictures, 94);
        sViewsWithIds.put(R.id.yanbao_layout, 95);
        sViewsWithIds.put(R.id.yanbao_recyclerview, 96);
        sViewsWithIds.put(R.id.accessory_layout, 97);
        sViewsWithIds.put(R.id.stuff_recyclerview, 98);
        sViewsWithIds.put(R.id.note, 99);
        sViewsWithIds.put(R.id.generate_btn, 100);
        sViewsWithIds.put(R.id.price, 101);
        sViewsWithIds.put(R.id.ask_price, 102);
        sViewsWithIds.put(R.id.fapiao_linear, 103);
        sViewsWithIds.put(R.id.fapiao_tv, 104);
        sViewsWithIds.put(R.id.fapiao_see_detail_tv, 105);
        sViewsWithIds.put(R.id.edit_remark, 106);
        sViewsWithIds.put(R.id.remark, 107);
        sViewsWithIds.put(R.id.item_note, 108);
        sViewsWithIds.put(R.id.show_qrc, 109);
        sViewsWithIds.put(R.id.check_tv, 110);
        sViewsWithIds.put(R.id.redispatch_tv, 111);
        // order_action_view takes slot 112, the last id from com.cyvoro.worker.R, and the
        // constructor casts that slot to the custom OrderActionView type.
        sViewsWithIds.put(R.id.order_action_view, 112);
        // This id comes from the com.cyvoro.worker.sunrain R class, not com.cyvoro.worker.R. If the
        // inflated layout has no view with it, slot 113 stays null.
        sViewsWithIds.put(com.cyvoro.worker.sunrain.R.id.container, 113);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 1 to 3 have no entry in the id table, so these three containers are found through
     * their binding tags. executeBindings changes only mboundView1 and mboundView3; mboundView2 is
     * resolved and untagged but never updated.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills an array of 114
     * slots, indices 0 to 113, using the binding tags and sViewsWithIds. A view it cannot match
     * leaves its slot null. 114 must stay at least one more than the highest slot in the table, or
     * slot 113 has no room.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the filled array to the superclass in the exact order of that constructor's
     * parameters. Example: the first argument is bindings[97], the slot of R.id.accessory_layout,
     * cast to RelativeLayout. Many arguments share a type, so reordering either the table or this
     * list can compile and still bind the wrong view. The 0 is the count of observed local fields,
     * which matches onFieldChange returning false.
     */
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.TextView) bindings[102]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[110]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[81]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (android.widget.Button) bindings[100]
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[91]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[55]
            , (com.cyvoro.worker.widget.OrderActionView) bindings[112]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyvoro.worker.widget.UnderlinedTextView) bindings[22]
            , (com.cyvoro.worker.widget.UnderlinedTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[92]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[101]
            , (android.widget.TextView) bindings[111]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[109]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[31]
            );
        // The root and slots 1 to 3 were located through binding tags; clearing those tags leaves
        // the views' tag slots free for other code once mapping is done.
        this.idSwiperefreshlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // finds this object.
        setRootTag(root);
        // Marks the whole binding dirty so the first pass of executeBindings applies the current
        // isSky value even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: during construction it replaces the all-ones value
                // from the field initializer with 0x2 alone. That bit still falls inside the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether from setIsSky (0x1), from invalidateAll
            // (0x2) or from the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, and its value goes through an unboxing cast to
        // setIsSky. A null value there throws NullPointerException, and a non-Boolean one throws
        // ClassCastException. Any other id returns false and leaves the state untouched.
        if (22 == variableId) {
            setIsSky((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSky(boolean IsSky) {
        // The value is stored before the lock, and bit 0x1 marks it for the next pass. Several
        // calls before that pass set the same bit, so only the latest value reaches the views.
        this.mIsSky = IsSky;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 22 are notified first, then a rebind is requested; the views
        // change only when executeBindings runs, not inside this call.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together in one synchronized block. A setter that runs
        // during the pass then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isSky is read once into a local, so both containers below get the same value even if
        // setIsSky runs mid-pass.
        boolean isSky = mIsSky;
        int androidxDatabindingViewDataBindingSafeUnboxIsSky = 0;

        // 0x3 covers the isSky bit (0x1) and the invalidate bit (0x2). With neither set, no
        // visibility is computed and the views keep what they have.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with isSky true the visibility becomes View.VISIBLE. With false it
                // becomes View.GONE, so the hidden containers also take no layout space.
                if (isSky) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSky)
                androidxDatabindingViewDataBindingSafeUnboxIsSky = ((androidx.databinding.ViewDataBinding.safeUnbox(isSky))) ? (View.VISIBLE) : (View.GONE);
        }
        // Both containers always receive the same visibility value; mboundView2 is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSky);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSky);
        }
    }

    /**
     * With zero observed local fields, no field change ever triggers a rebind here; only setIsSky
     * and invalidateAll set dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
