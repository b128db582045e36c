/*
 * Turns four inputs (isInner, order, mode and isTmall) into the visibility, enabled state and
 * backgrounds of the finish-order form's views. The constructor collects the layout's views into a
 * 63-slot array, hands most of them to the superclass and keeps five unnamed ones here. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, derives every display value from the
 * current inputs, and writes only to the view groups whose inputs changed. Mode 0 makes the form
 * editable, isInner hides several lists, and the order's isSky, isWangdian and isYunmi choose
 * which sections show.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentFinishOrderBindingImpl extends FragmentFinishOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings puts these views in
        // slots 30 to 62, which the constructor then passes on by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 30);
        sViewsWithIds.put(R.id.finish_container, 31);
        sViewsWithIds.put(R.id.machine_tv, 32);
        sViewsWithIds.put(R.id.finish_container_extra, 33);
        sViewsWithIds.put(R.id.zenzhi_xiaoshou, 34);
        sViewsWithIds.put(R.id.accessory_marktv, 35);
        sViewsWithIds.put(R.id.stuff_tv, 36);
        sViewsWithIds.put(R.id.yanbao_tv, 37);
        sViewsWithIds.put(R.id.track_layout, 38);
        sViewsWithIds.put(R.id.track_tv, 39);
        sViewsWithIds.put(R.id.track_recyclerview, 40);
        sViewsWithIds.put(R.id.paytype_ll, 41);
        sViewsWithIds.put(R.id.charge_detail, 42);
        sViewsWithIds.put(R.id.weixiu_cailiao, 43);
        sViewsWithIds.put(R.id.fucai_xiaoshou, 44);
        sViewsWithIds.put(R.id.fuzhu_xiangmu, 45);
        sViewsWithIds.put(R.id.qita_feiyong, 46);
        sViewsWithIds.put(R.id.pay_this_order, 47);
        sViewsWithIds.put(R.id.pay_order_detail, 48);
        sViewsWithIds.put(R.id.out_price_ll, 49);
        sViewsWithIds.put(R.id.out_mark_tv, 50);
        sViewsWithIds.put(R.id.finish_out_price, 51);
        sViewsWithIds.put(R.id.self_on, 52);
        sViewsWithIds.put(R.id.self_off, 53);
        sViewsWithIds.put(R.id.sky_finish_good_ll, 54);
        sViewsWithIds.put(R.id.good_on, 55);
        sViewsWithIds.put(R.id.good_off, 56);
        sViewsWithIds.put(R.id.buy_no, 57);
        sViewsWithIds.put(R.id.show_kilometer, 58);
        sViewsWithIds.put(R.id.ll_select_finish_note, 59);
        sViewsWithIds.put(R.id.finish_note, 60);
        sViewsWithIds.put(R.id.get_sale_code_s, 61);
        sViewsWithIds.put(R.id.sign_iv, 62);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views that take binding expressions but are not exposed by the superclass; they are only
     * reached through executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView25;

    public FragmentFinishOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 63-slot array, covering slots 0 to 62,
        // which the private constructor reads by index; the count must stay above the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentFinishOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.Button) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the tag that mapBindings used to find each bound view, so the layout's tag no
        // longer sits on the view once it is in the array.
        this.customSignLayout.setTag(null);
        this.finishNoteEt.setTag(null);
        this.getSaleCode.setTag(null);
        this.good.setTag(null);
        this.insteadMoneyEt.setTag(null);
        this.kiloMeterEt.setTag(null);
        this.kiloMeterLayout.setTag(null);
        this.machineLayout.setTag(null);
        this.machineMsgLl.setTag(null);
        this.machineRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.payBtn.setTag(null);
        this.paytypeSp.setTag(null);
        this.realBuyNo.setTag(null);
        this.saleNumberEt.setTag(null);
        this.selectFinishNote.setTag(null);
        this.selfGroup.setTag(null);
        this.signPaint.setTag(null);
        this.skyFinishMasterLl.setTag(null);
        this.stuffLayout.setTag(null);
        this.stuffRecyclerview.setTag(null);
        this.ticketLayout.setTag(null);
        this.ticketNoEt.setTag(null);
        this.tmallNoEt.setTag(null);
        this.yanbaoLayout.setTag(null);
        this.yanbaoRecyclerview.setTag(null);
        // Tags the root with this binding so later lookups on the same root find this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view from the
        // initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set in every mask that executeBindings tests (0x11, 0x12, 0x13, 0x14,
                // 0x16, 0x18), so a full invalidation runs every branch. It replaces rather than
                // ORs, because a full pass makes the narrower bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // The cast unboxes, so passing null or a non-Boolean for id 25 throws, and the same
            // holds for ids 11 and 3.
            setIsInner((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((int) variable);
        }
        else if (3 == variableId) {
            setIsTmall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below follow one pattern: store the field, then set its bit under the lock so it
     * cannot race with executeBindings clearing the flags, notify listeners of that property, and
     * ask for a rebind. Setting the same value again still dirties the view.
     */
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        // A null order is allowed; executeBindings then treats every order flag as false.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsTmall(boolean IsTmall) {
        this.mIsTmall = IsTmall;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them in one locked step, so a setter that runs during
        // binding sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values.
        boolean IsInner = mIsInner;
        OrderModel Order = mOrder;
        int Mode = mMode;
        boolean IsTmall = mIsTmall;
        int innerVisibility = 0;
        int wangdianVisibility = 0;
        int yunmiVisibility = 0;
        int skyVisibility = 0;
        boolean orderIsSky = false;
        boolean orderIsNotSky = false;
        boolean modeIsEditable = false;
        boolean editable = true;
        Drawable saleNumberBackground = null;
        Drawable insteadMoneyBackground = null;
        Drawable tmallNoBackground = null;
        int modeVisibility = 0;
        int tmallVisibility = 0;
        int masterVisibility = 0;
        int skyEditableVisibility = 0;

        // 0x13 covers isInner, order and full rebind, the inputs of innerVisibility and
        // masterVisibility. Only setMode (0x4) leaves this block skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x13L) != 0) {
                if(IsInner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // When not inner, marks 0x20 so the block further down reads order.isSky()
                        // even if the order itself did not change, since masterVisibility then
                        // depends on it.
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= IsInner ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                // read isInner ? View.GONE : View.VISIBLE
                innerVisibility = ((IsInner) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x16 covers order and mode, because skyEditable needs both the order's isSky and mode;
        // the wangdian and yunmi parts run only when the order itself changed (0x12).
        if ((dirtyFlags & 0x16L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                boolean orderIsWangdian = false;
                boolean orderIsYunmi = false;
                // With a null order both flags stay false and both sections get GONE.
                if (Order != null) {
                    // read order.isWangdian()
                    orderIsWangdian = Order.isWangdian();
                    // read order.isYunmi()
                    orderIsYunmi = Order.isYunmi();
                }
                if((dirtyFlags & 0x12L) != 0) {
                        dirtyFlags |= orderIsWangdian ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                        dirtyFlags |= orderIsYunmi ? 0x10000000L : 0x8000000L;
                }
                // read order.isWangdian() ? View.VISIBLE : View.GONE
                wangdianVisibility = ((orderIsWangdian) ? (View.VISIBLE) : (View.GONE));
                // read order.isYunmi() ? View.VISIBLE : View.GONE
                yunmiVisibility = ((orderIsYunmi) ? (View.VISIBLE) : (View.GONE));
            }

            // read order.isSky()
            if (Order != null) {
                // Read here, under both order and mode changes, because the skyEditable step below
                // needs it.
                orderIsSky = Order.isSky();
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // Example: order.isSky() true gives orderIsNotSky false, so kiloMeterLayout and
                // ticketLayout become VISIBLE.
                orderIsNotSky = !orderIsSky;
                if((dirtyFlags & 0x12L) != 0) {
                        dirtyFlags |= orderIsNotSky ? 0x40000L : 0x20000L;
                }
                // read !order.isSky() ? View.GONE : View.VISIBLE
                skyVisibility = ((orderIsNotSky) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only mode 0 counts as editable; any other value, negative included, takes the read-only
        // branch.
        if ((dirtyFlags & 0x14L) != 0) {
                // read mode == 0
                modeIsEditable = (Mode) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(modeIsEditable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read mode == 0 ? @drawable/shape_white_stroke : @color/transparent
            saleNumberBackground = ((modeIsEditable) ? (getDrawableFromResource(this.saleNumberEt, R.drawable.shape_white_stroke)) : (new ColorDrawable(getColorFromResource(this.saleNumberEt, R.color.transparent))));
            // Editable fields get the white stroke drawable; read-only ones get a transparent
            // ColorDrawable so the field shows no frame.
            insteadMoneyBackground = ((modeIsEditable) ? (getDrawableFromResource(this.insteadMoneyEt, R.drawable.shape_white_stroke)) : (new ColorDrawable(getColorFromResource(this.insteadMoneyEt, R.color.transparent))));
            tmallNoBackground = ((modeIsEditable) ? (getDrawableFromResource(this.tmallNoEt, R.drawable.shape_white_stroke)) : (new ColorDrawable(getColorFromResource(this.tmallNoEt, R.color.transparent))));
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeVisibility = ((modeIsEditable) ? (View.VISIBLE) : (View.GONE));
        }
        // isTmall only controls whether mboundView12 shows.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= IsTmall ? 0x100000L : 0x80000L;
            }

                // read isTmall ? View.VISIBLE : View.GONE
                tmallVisibility = ((IsTmall) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs when isInner is false and isInner or order changed, so orderIsNotSky reflects the
        // current order before masterVisibility uses it, including passes where the order block
        // above was skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            // read order.isSky()
            if (Order != null) {
                orderIsSky = Order.isSky();
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            orderIsNotSky = !orderIsSky;
            if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= orderIsNotSky ? 0x40000L : 0x20000L;
            }
        }
        // masterVisibility is GONE if the worker is inner or the order is not sky. Example:
        // isInner false with a sky order gives VISIBLE; isInner true gives GONE whatever the
        // order.
        if ((dirtyFlags & 0x13L) != 0) {
            if (IsInner) {
                orderIsNotSky = true;
            }
            if((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= orderIsNotSky ? 0x4000L : 0x2000L;
            }

                // read isInner || !order.isSky() ? View.GONE : View.VISIBLE
                masterVisibility = ((orderIsNotSky) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x4000000 is set only when orderIsSky was found true, and then editable is read straight
        // from mode. Otherwise it takes modeIsEditable, which the mode block computed whenever
        // mode changed.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read mode == 0
                editable = (Mode) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            editable = modeIsEditable;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read order.isSky() && mode == 0
            boolean skyEditable = ((orderIsSky) ? (editable) : (false));
            if((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= skyEditable ? 0x1000L : 0x800L;
            }
            skyEditableVisibility = ((skyEditable) ? (View.VISIBLE) : (View.GONE));
        }
        // The writes below touch only the views whose inputs are dirty in this pass; each group's
        // values were computed above under the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            this.customSignLayout.setVisibility(innerVisibility);
            this.machineMsgLl.setVisibility(innerVisibility);
            this.machineRecyclerview.setVisibility(innerVisibility);
            this.stuffRecyclerview.setVisibility(innerVisibility);
            this.yanbaoRecyclerview.setVisibility(innerVisibility);
        }
        // Mode changes enable or disable the inputs, show or hide the action views, and swap the
        // three edit-field backgrounds together.
        if ((dirtyFlags & 0x14L) != 0) {
            this.finishNoteEt.setEnabled(editable);
            this.getSaleCode.setVisibility(modeVisibility);
            this.good.setEnabled(editable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.insteadMoneyEt, insteadMoneyBackground);
            this.insteadMoneyEt.setEnabled(editable);
            this.kiloMeterEt.setEnabled(editable);
            this.machineLayout.setVisibility(modeVisibility);
            this.payBtn.setVisibility(modeVisibility);
            this.paytypeSp.setEnabled(editable);
            this.realBuyNo.setEnabled(editable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saleNumberEt, saleNumberBackground);
            this.saleNumberEt.setEnabled(editable);
            this.selectFinishNote.setEnabled(editable);
            this.selfGroup.setEnabled(editable);
            this.signPaint.setVisibility(modeVisibility);
            this.stuffLayout.setVisibility(modeVisibility);
            this.ticketNoEt.setEnabled(editable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tmallNoEt, tmallNoBackground);
            this.tmallNoEt.setEnabled(editable);
            this.yanbaoLayout.setVisibility(modeVisibility);
        }
        // Order changes drive the sky, wangdian and yunmi sections.
        if ((dirtyFlags & 0x12L) != 0) {
            this.kiloMeterLayout.setVisibility(skyVisibility);
            this.mboundView14.setVisibility(wangdianVisibility);
            this.mboundView25.setVisibility(yunmiVisibility);
            this.ticketLayout.setVisibility(skyVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView12.setVisibility(tmallVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView22.setVisibility(skyEditableVisibility);
        }
        // Uses the same mask as the isInner/order block because masterVisibility depends on both
        // inputs.
        if ((dirtyFlags & 0x13L) != 0) {
            this.skyFinishMasterLl.setVisibility(masterVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 isInner, 0x2 order, 0x4 mode, 0x8 isTmall, 0x10 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
