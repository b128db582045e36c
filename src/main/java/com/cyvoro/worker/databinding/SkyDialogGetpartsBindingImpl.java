/*
 * Maps the 33 views of a dialog layout into typed fields and sets the visibility of five container
 * LinearLayouts from two inputs, an OrderModel and an isInner flag. setIsInner and setOrder store
 * their value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later copies and clears those bits and, if any input bit was set, recomputes all
 * five visibilities. Containers 1, 2 and 4 show only when the order is sky and not inner, and
 * containers 3 and 5 only when it is also TV. A null order hides all five.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyDialogGetpartsBindingImpl extends SkyDialogGetpartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Each entry sends a view id to its slot in the bindings array, and slots 6 to 32 are
        // filled this way. Slots 0 to 5 are not listed: they hold the root and the five containers
        // whose visibility is bound, and mapBindings locates them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ll, 6);
        sViewsWithIds.put(R.id.finish_mark_tv, 7);
        sViewsWithIds.put(R.id.machine_no_et, 8);
        sViewsWithIds.put(R.id.saoma_iv, 9);
        sViewsWithIds.put(R.id.machine_name_et, 10);
        sViewsWithIds.put(R.id.machine_core_sp, 11);
        sViewsWithIds.put(R.id.parts_origin_ll, 12);
        sViewsWithIds.put(R.id.dialog_origin_sp, 13);
        sViewsWithIds.put(R.id.dialog_dealtype_rg, 14);
        sViewsWithIds.put(R.id.radiobtn_yes, 15);
        sViewsWithIds.put(R.id.radiobtn_no, 16);
        sViewsWithIds.put(R.id.screen_name_et, 17);
        sViewsWithIds.put(R.id.search_screen_btn, 18);
        sViewsWithIds.put(R.id.parts_name_ll, 19);
        sViewsWithIds.put(R.id.material_name_et, 20);
        sViewsWithIds.put(R.id.search_material_btn, 21);
        sViewsWithIds.put(R.id.factory_ll, 22);
        sViewsWithIds.put(R.id.parts_type, 23);
        sViewsWithIds.put(R.id.parts_detail, 24);
        sViewsWithIds.put(R.id.dialog_parts_name, 25);
        sViewsWithIds.put(R.id.parts_recyclerview, 26);
        sViewsWithIds.put(R.id.note_layout, 27);
        sViewsWithIds.put(R.id.parts_note, 28);
        sViewsWithIds.put(R.id.track_note_tv, 29);
        sViewsWithIds.put(R.id.pic_layout, 30);
        sViewsWithIds.put(R.id.parts_pictures, 31);
        sViewsWithIds.put(R.id.dialog_action, 32);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView1 to mboundView5 are the containers whose visibility executeBindings sets; they
     * live here, not in the base class, because only this binding writes to them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * mapBindings walks the root's view tree and returns an array of 33 slots, one for each index
     * used below, which the private constructor unpacks.
     */
    public SkyDialogGetpartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private SkyDialogGetpartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor declares its fields, so changing that
        // order means changing the indexes here. The local field count is 0 because nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[32]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[29]
            );
        // Each bound container's tag is cleared once mapping has used it, so the marker does not
        // remain for other code that reads getTag().
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The root is marked as owned by this binding, then invalidateAll schedules a first bind
        // so the containers get their visibility even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits, including the all-ones starting
                // value. 0x4 is the full-rebind bit inside the 0x7 mask that executeBindings
                // checks, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is still set, whether it came from a setter, from
            // invalidateAll or from the starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setIsInner and id 19 to setOrder. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable is not used here.
        // A null for id 25 throws NullPointerException when the cast unboxes it.
        if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInner(boolean IsInner) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new value. Bit 0x1 alone is enough to fall within the 0x7 mask.
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 25 changed, and the rebind is scheduled
        // rather than run at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        // This follows the same pattern as setIsInner, using bit 0x2. A null order is accepted and
        // makes every container GONE on the next pass.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the binding watches no fields, so no outside object
        // can dirty it this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits that cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, so one pass works on a consistent pair even if a setter runs
        // meanwhile.
        boolean isInner = mIsInner;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderIsSky = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderIsTv = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInner = false;
        boolean orderIsSkyOrderIsTvBooleanFalse = false;
        boolean orderIsSkyNotIsInnerBooleanFalse = false;
        boolean orderIsSkyNotIsInnerOrderIsTvBooleanFalse = false;
        boolean orderIsSkyOrderIsTvNotIsInnerBooleanFalse = false;
        int orderIsSkyNotIsInnerViewVISIBLEViewGONE = 0;
        int orderIsSkyNotIsInnerOrderIsTvViewVISIBLEViewGONE = 0;
        int orderIsSkyOrderIsTvNotIsInnerViewVISIBLEViewGONE = 0;

        // Any of the three input bits (0x1 isInner, 0x2 order, 0x4 full) triggers the
        // recomputation, because all five visibilities depend on order.isSky().
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null order isSky stays false, so every condition derived below is false
                // and all five containers end up GONE.
                if (order != null) {
                    // read order.isSky()
                    androidxDatabindingViewDataBindingSafeUnboxOrderIsSky = order.isSky();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // The bits set here record which operand of each conditional is needed. 0x400 and
                // 0x10 are set only when isSky is true, so !isInner and order.isTv() are read only
                // in that case; otherwise they keep their false defaults.
                if(androidxDatabindingViewDataBindingSafeUnboxOrderIsSky) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read !isInner
                androidxDatabindingViewDataBindingSafeUnboxIsInner = !isInner;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (order != null) {
                    // read order.isTv()
                    androidxDatabindingViewDataBindingSafeUnboxOrderIsTv = order.isTv();
                }
        }
        // skyTv is isSky && isTv and skyNotInner is isSky && !isInner. For example, isSky true,
        // isTv false and isInner false give skyTv false and skyNotInner true.
        if ((dirtyFlags & 0x7L) != 0) {
                // read order.isSky() ? order.isTv() : false
                orderIsSkyOrderIsTvBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxOrderIsSky) ? (androidxDatabindingViewDataBindingSafeUnboxOrderIsTv) : (false));
                // read order.isSky() ? (!isInner) : false
                orderIsSkyNotIsInnerBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxOrderIsSky) ? (androidxDatabindingViewDataBindingSafeUnboxIsInner) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(orderIsSkyOrderIsTvBooleanFalse) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderIsSkyNotIsInnerBooleanFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // In that example containers 1, 2 and 4 become VISIBLE.
                orderIsSkyNotIsInnerViewVISIBLEViewGONE = ((orderIsSkyNotIsInnerBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x10000 is set only when skyTv is true, so !isInner is read here only when the
        // second nested conditional needs it.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !isInner
                androidxDatabindingViewDataBindingSafeUnboxIsInner = !isInner;
        }
        // Bit 0x100 is set only when skyNotInner is true, so isTv is read again only when the
        // first nested conditional needs it.
        if ((dirtyFlags & 0x100L) != 0) {
                if (order != null) {
                    // read order.isTv()
                    androidxDatabindingViewDataBindingSafeUnboxOrderIsTv = order.isTv();
                }
        }
        // Both results reduce to isSky && isTv && !isInner, reached through the two orders of
        // nesting. With the example above (isTv false) both are false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (order.isSky() ? (!isInner) : false) ? order.isTv() : false
                orderIsSkyNotIsInnerOrderIsTvBooleanFalse = ((orderIsSkyNotIsInnerBooleanFalse) ? (androidxDatabindingViewDataBindingSafeUnboxOrderIsTv) : (false));
                // read (order.isSky() ? order.isTv() : false) ? (!isInner) : false
                orderIsSkyOrderIsTvNotIsInnerBooleanFalse = ((orderIsSkyOrderIsTvBooleanFalse) ? (androidxDatabindingViewDataBindingSafeUnboxIsInner) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(orderIsSkyNotIsInnerOrderIsTvBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderIsSkyOrderIsTvNotIsInnerBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // In that example containers 3 and 5 are GONE. With isTv true as well, they would
                // be VISIBLE alongside 1, 2 and 4.
                orderIsSkyNotIsInnerOrderIsTvViewVISIBLEViewGONE = ((orderIsSkyNotIsInnerOrderIsTvBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderIsSkyOrderIsTvNotIsInnerViewVISIBLEViewGONE = ((orderIsSkyOrderIsTvNotIsInnerBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are changed only when an input bit was set; a pass with no input bits leaves every
        // visibility as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(orderIsSkyNotIsInnerViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(orderIsSkyNotIsInnerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(orderIsSkyOrderIsTvNotIsInnerViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(orderIsSkyNotIsInnerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(orderIsSkyNotIsInnerOrderIsTvViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
