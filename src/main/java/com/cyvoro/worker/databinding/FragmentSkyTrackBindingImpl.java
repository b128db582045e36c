/*
 * Binds a fragment layout to six variables (isInner, model, urls, order, mode and isTrack) and to
 * one included camera-item binding. Each setter stores its value, sets one low bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings then takes and clears those bits,
 * recomputes only the expressions whose masks overlap them, and writes the results into the views.
 * Higher bits in its local copy record which side of each null check or condition was taken, so
 * that model, order and mode fields are read only on the branch that needs them. Bit 0x80 means a
 * full refresh and matches every mask.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyTrackModel;

import java.util.List;

/**
 * Views are reached through a 48-slot array that mapBindings fills. Slots 0 to 31 hold views with
 * binding expressions, slot 32 holds the included camera binding, and slots 33 to 47 hold views
 * that only have ids.
 */
public class FragmentSkyTrackBindingImpl extends FragmentSkyTrackBinding  {

    /**
     * Describes the single include: the layout at slot 19 hosts the camera-item layout, whose
     * binding lands in slot 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need no expressions to their slots, so mapBindings can place them without
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 48 to match the bindings array length passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(
            19, new String[] {"sky_camera_item"},
            new int[] {32}, new int[] {R.layout.sky_camera_item});
        // Slots 33 to 47 follow directly after the include slot 32, so each index up to 47 has
        // exactly one owner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky_track_sv, 33);
        sViewsWithIds.put(R.id.sky_track_ll, 34);
        sViewsWithIds.put(R.id.finish_mark_tv, 35);
        sViewsWithIds.put(R.id.machine_date_et, 36);
        sViewsWithIds.put(R.id.fix_type_group, 37);
        sViewsWithIds.put(R.id.insurance_in, 38);
        sViewsWithIds.put(R.id.insurance_out, 39);
        sViewsWithIds.put(R.id.parts_name_ll, 40);
        sViewsWithIds.put(R.id.insurance_out_ll, 41);
        sViewsWithIds.put(R.id.fix_inner_group, 42);
        sViewsWithIds.put(R.id.rework_group, 43);
        sViewsWithIds.put(R.id.screen_ll, 44);
        sViewsWithIds.put(R.id.track_mark_tv, 45);
        sViewsWithIds.put(R.id.track_type_group, 46);
        sViewsWithIds.put(R.id.mail_layout, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have expressions but no field in the parent binding class. Each is named by its
     * slot and assigned once in the private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Walks the root view tree once to collect all 48 slots, then hands the array to the private
     * constructor.
     */
    public FragmentSkyTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: the included camera binding,
     * which is watched as localFieldId 0.
     */
    private FragmentSkyTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout. A mismatch throws
        // ClassCastException here, during inflation.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[23]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            );
        // Clearing the tags of bound views drops the markers that mapBindings used to find them,
        // leaving the views' tag slot free.
        this.cashedEt.setTag(null);
        this.cashingEt.setTag(null);
        this.innerFixLayout.setTag(null);
        this.innerNo.setTag(null);
        this.innerYes.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mailCompanyEt.setTag(null);
        this.mailNo.setTag(null);
        this.mailNoEt.setTag(null);
        this.mailNone.setTag(null);
        this.mailYes.setTag(null);
        this.materialNameEt.setTag(null);
        // The root FrameLayout in slot 0 gets its own field because the parent class exposes no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noteEt.setTag(null);
        this.outPriceEt.setTag(null);
        this.reworkNo.setTag(null);
        this.reworkYes.setTag(null);
        this.saomaIv.setTag(null);
        this.saveBtn.setTag(null);
        this.scanMailIv.setTag(null);
        this.screenNameEt.setTag(null);
        this.searchMaterialBtn.setTag(null);
        this.searchScreenBtn.setTag(null);
        this.trailerReasonLl.setTag(null);
        this.trailerReasonSp.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first complete bind. Without it no view would show model or order data
        // until a setter ran.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 rather than OR-ing them in, because 0x80 alone passes
     * every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or it would
        // keep stale values.
        skyCameraLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, including 0x1 from an include
     * change, or if the include itself is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; each id matches the one its setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A null value for the
     * Boolean or Integer ids throws NullPointerException when it is unboxed for the primitive
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setIsInner((Boolean) variable);
        }
        else if (18 == variableId) {
            setModel((SkyTrackModel) variable);
        }
        else if (13 == variableId) {
            setUrls((List<FinishOrderModel.OrderPic>) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (4 == variableId) {
            setIsTrack((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before the bit is set. A concurrent executeBindings may therefore
     * already see the new value and rebind it once more later, but it never misses it.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 25 changed, in addition to scheduling this binding's
        // own refresh.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * A null model is allowed. executeBindings then checks innerYes and mailYes and leaves the
     * model-driven text fields null.
     */
    @Override
    public void setModel(@Nullable SkyTrackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Only the first three entries are ever read. A shorter list or a null list leaves the missing
     * pictures null.
     */
    @Override
    public void setUrls(@Nullable List<FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * A null order counts as not sky, which hides the three order-driven sections.
     */
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Mode 0 is the only value that enables the editable fields; every other value disables or
     * hides them.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * isTrack only affects the trailer-reason row, and only for an order that is both sky and TV.
     */
    @Override
    public void setIsTrack(boolean IsTrack) {
        this.mIsTrack = IsTrack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so that its own LiveData or observable fields follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the included camera binding, is observed. Any other id is ignored and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change to the whole include. It sets bit 0x1, and returning true
     * triggers a rebind. The include itself is brought up to date by executeBindingsOn at the end
     * of executeBindings.
     */
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each bound value only when one of its input bits is dirty, then pushes the values
     * to the views and finally runs the include's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter that runs during this
        // pass marks fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that the whole pass works from one consistent set of
        // values.
        boolean isInner = mIsInner;
        com.cyvoro.worker.model.SkyTrackModel model = mModel;
        java.util.List<FinishOrderModel.OrderPic> urls = mUrls;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        boolean isTrack = mIsTrack;
        // Each derived value starts at false, null or 0. That default is what the views receive
        // whenever its branch is skipped.
        boolean isInnerNot = false;
        boolean modelIsNull = false;
        boolean modelIsNotNull = false;
        java.lang.String modelScreenversion = null;
        com.cyvoro.worker.model.MachineTypeModel modelMachineModel = null;
        java.lang.String modelMachineModelContent = null;
        java.lang.String modelPrice = null;
        java.lang.String modelTrackcompany = null;
        java.lang.String modelHelpprice = null;
        java.lang.String modelTrackno = null;
        java.lang.String modelNote = null;
        java.lang.String modelMaterialversion = null;
        java.lang.String modelSn = null;
        boolean modelIsPriceNull = false;
        boolean modelIsHelppriceNull = false;
        java.lang.String modelPriceIsPriceNullPrice0 = null;
        java.lang.String modelHelppriceIsHelppriceNull0 = null;
        java.lang.String modelTrailertype = null;
        boolean booleanTrailertypeVar1 = false;
        boolean booleanTrailertypeVar2 = false;
        boolean booleanTrailertypeVar3 = false;
        int modelIsInner = 0;
        boolean modelIsInner1 = false;
        boolean modelIsInnerNot1 = false;
        boolean innerNoChecked = false;
        boolean innerYesChecked = false;
        boolean mailYesChecked = false;
        boolean mailNoChecked = false;
        boolean mailNoneChecked = false;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet0 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet1 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet2 = null;
        java.lang.String orderMachinetype = null;
        boolean stringMachineTypeIsWash = false;
        boolean stringMachineTypeIsAir = false;
        boolean orderIsSky = false;
        boolean orderIsTv = false;
        boolean orderIsFix = false;
        boolean orderIsSkyIsInnerNot = false;
        boolean orderIsSkyOrderIsTv = false;
        boolean orderIsSkyOrderIsTvOrderIsFix = false;
        boolean orderIsSkyOrderIsTvIsTrack = false;
        java.lang.String stringHintSkyVersion = null;
        java.lang.String mboundView4Text = null;
        boolean modeIsZero = false;
        boolean isInnerNotModeIsZero = false;
        int modeVisibility = 0;
        int innerFixLayoutVisibility = 0;
        int mboundView6Visibility = 0;
        int trailerReasonLlVisibility = 0;

        // Mask 0xa2 covers isInner (0x2), mode (0x20) and full refresh. When isInnerNot is true,
        // bit 0x20000 makes mode be re-read further down even if mode itself is clean.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read !isInner
                isInnerNot = !isInner;
            if(isInnerNot) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // The null and non-null results each add branch bits. For example, a non-null model adds
        // 0x100, 0x1000000, 0x80000, 0x800000 and 0x80000000, which later allow model.trailertype
        // and model.isInner to be read.
        if ((dirtyFlags & 0x84L) != 0) {
                // read model == null
                modelIsNull = (model) == (null);
                // read model != null
                modelIsNotNull = (model) != (null);
            if(modelIsNull) {
                    dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000000L;
            }
            if(modelIsNotNull) {
                    dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x40000000L;
            }
                // For a null model every copied string stays null, so the text fields receive null
                // and the two price fallbacks below become "0".
                if (model != null) {
                    modelScreenversion = model.screenversion;
                    modelMachineModel = model.getMachineModel();
                    modelPrice = model.price;
                    modelTrackcompany = model.trackcompany;
                    modelHelpprice = model.helpprice;
                    modelTrackno = model.trackno;
                    modelNote = model.note;
                    modelMaterialversion = model.materialversion;
                    modelSn = model.sn;
                }
                // A model whose machine model is null yields null machine-name text rather than an
                // exception.
                if (modelMachineModel != null) {
                    // read model.getMachineModel().getContent()
                    modelMachineModelContent = modelMachineModel.getContent();
                }
                // read model.price == null
                modelIsPriceNull = (modelPrice) == (null);
                // read model.helpprice == null
                modelIsHelppriceNull = (modelHelpprice) == (null);
            // These branch bits record which side of the price null checks was taken.
            if(modelIsPriceNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(modelIsHelppriceNull) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
        }
        // Only urls (0x8) or a full refresh causes the three picture entries to be read again.
        if ((dirtyFlags & 0x88L) != 0) {
                // getFromList returns null for an index outside the list. A two-entry list
                // therefore gives urlsGet2 null.
                if (urls != null) {
                    // read urls.get(0), urls.get(1), urls.get(2)
                    urlsGet0 = getFromList(urls, 0);
                    urlsGet1 = getFromList(urls, 1);
                    urlsGet2 = getFromList(urls, 2);
                }
        }
        // Mask 0xd2 covers isInner, order, isTrack and full refresh, because every order-driven
        // condition below starts from order.isSky().
        if ((dirtyFlags & 0xd2L) != 0) {
            // The machine type is read only for an order change or full refresh. A null order
            // gives a null type, which matches neither literal.
            if((dirtyFlags & 0x90L) != 0) {
                    if (order != null) {
                        // read order.getMachinetype()
                        orderMachinetype = order.getMachinetype();
                    }
                    // read "冰洗".equals(order.getMachinetype())
                    stringMachineTypeIsWash = "冰洗".equals(orderMachinetype);
                // The false side sets 0x10000000, which lets the second literal be compared
                // further down. A match on the first literal skips that comparison.
                if(stringMachineTypeIsWash) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // orderIsSky stays false for a null order, so every && chain built on it below
                // also becomes false.
                if (order != null) {
                    // read order.isSky()
                    orderIsSky = order.isSky();
                }
            // Sky side bit 0x800 forces isInner to be re-read below, which is needed when only the
            // order changed and mask 0xa2 did not fire.
            if((dirtyFlags & 0x92L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Sky side bit 0x200000 allows order.isTv() to be read. For a non-sky order isTv is
            // never called and stays false.
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // For example, mode 0 gives VISIBLE and any other mode, such as 1, gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read mode == 0
                modeIsZero = (mode) == (0);
            if(modeIsZero) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeVisibility = ((modeIsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setOrder alone the bits are 0x10, so mask 0xa2 missed. A sky order sets
        // 0x800, and isInnerNot is read here so that the inner-fix visibility uses the current
        // isInner.
        if((dirtyFlags & 0x800L) != 0) {
                // read !isInner
                isInnerNot = !isInner;
            if((dirtyFlags & 0xa2L) != 0) {
                if(isInnerNot) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Example: price null and helpprice "12" give cashedEt "0" and cashingEt "12".
        if((dirtyFlags & 0x84L) != 0) {
                // read model.helpprice == null ? "0" : model.helpprice
                modelHelppriceIsHelppriceNull0 = ((modelIsHelppriceNull) ? ("0") : (modelHelpprice));
                // read model.price == null ? "0" : model.price
                modelPriceIsPriceNullPrice0 = ((modelIsPriceNull) ? ("0") : (modelPrice));
        }
        // The trailer type is read only when a non-null branch bit is present, so a null model is
        // never dereferenced here.
        if((dirtyFlags & 0x80080100L) != 0) {
            if(model != null) {
                // read model.trailertype
                modelTrailertype = model.trailertype;
            }
            if((dirtyFlags & 0x100L) != 0) {
                // read "1".equals(model.trailertype)
                booleanTrailertypeVar1 = "1".equals(modelTrailertype);
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                // read "3".equals(model.trailertype)
                booleanTrailertypeVar3 = "3".equals(modelTrailertype);
            }
            if((dirtyFlags & 0x80000L) != 0) {
                // read "2".equals(model.trailertype)
                booleanTrailertypeVar2 = "2".equals(modelTrailertype);
            }
        }
        if((dirtyFlags & 0x200000L) != 0) {
            if(order != null) {
                // read order.isTv()
                orderIsTv = order.isTv();
            }
        }
        // model.isInner is read only on the non-null branches (0x1000000 or 0x800000). Otherwise
        // modelIsInner stays 0.
        if((dirtyFlags & 0x1800000L) != 0) {
            if(model != null) {
                // read model.isInner
                modelIsInner = model.isInner;
            }
                if((dirtyFlags & 0x1000000L) != 0) {
                    // read model.isInner == 1
                    modelIsInner1 = (modelIsInner) == (1);
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    // read model.isInner != 1
                    modelIsInnerNot1 = (modelIsInner) != (1);
                }
        }
        // Reached only when the first literal did not match. The air hint is chosen if the second
        // literal matches, otherwise the TV hint, which is also the result for a null order.
        if((dirtyFlags & 0x10000000L) != 0) {
                // read "空调".equals(order.getMachinetype())
                stringMachineTypeIsAir = "空调".equals(orderMachinetype);
            if(stringMachineTypeIsAir) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
                // read "空调".equals(order.getMachinetype()) ? mboundView4.getResources().getString(R.string.hint_sky_version_air) : mboundView4.getResources().getString(R.string.hint_sky_version_tv)
                stringHintSkyVersion = ((stringMachineTypeIsAir) ? (mboundView4.getResources().getString(R.string.hint_sky_version_air)) : (mboundView4.getResources().getString(R.string.hint_sky_version_tv)));
        }
        // A null model checks innerYes and mailYes. For a model, isInner 1 checks innerYes and any
        // other value checks innerNo. trailertype "1", "2" or "3" checks mailYes, mailNo or
        // mailNone. Any other trailertype, including null, leaves all three mail buttons
        // unchecked.
        if((dirtyFlags & 0x84L) != 0) {
                // read model != null ? model.isInner != 1 : false
                innerNoChecked = ((modelIsNotNull) ? (modelIsInnerNot1) : (false));
                // read model == null ? true : "1".equals(model.trailertype)
                mailYesChecked = ((modelIsNull) ? (true) : (booleanTrailertypeVar1));
                // read model != null ? "3".equals(model.trailertype) : false
                mailNoneChecked = ((modelIsNotNull) ? (booleanTrailertypeVar3) : (false));
                // read model != null ? "2".equals(model.trailertype) : false
                mailNoChecked = ((modelIsNotNull) ? (booleanTrailertypeVar2) : (false));
                // read model == null ? true : model.isInner == 1
                innerYesChecked = ((modelIsNull) ? (true) : (modelIsInner1));
        }
        // The inner-fix areas show only for a sky order with isInner false. For example, a sky
        // order with isInner true gives GONE.
        if((dirtyFlags & 0x92L) != 0) {
                // read order.isSky() && !isInner
                orderIsSkyIsInnerNot = ((orderIsSky) ? (isInnerNot) : (false));
            if(orderIsSkyIsInnerNot) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
                // read order.isSky() && !isInner ? View.VISIBLE : View.GONE
                innerFixLayoutVisibility = ((orderIsSkyIsInnerNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Short-circuits to false when the order is not sky, so orderIsTv is needed only when
        // 0x200000 was set.
        if((dirtyFlags & 0xd0L) != 0) {
                // read order.isSky() && order.isTv()
                orderIsSkyOrderIsTv = ((orderIsSky) ? (orderIsTv) : (false));
            if((dirtyFlags & 0x90L) != 0) {
                if(orderIsSkyOrderIsTv) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderIsSkyOrderIsTv) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // The wash hint takes precedence, then the air hint, then the TV hint. All three are read
        // from mboundView4's resources.
        if ((dirtyFlags & 0x90L) != 0) {
                // read "冰洗".equals(order.getMachinetype()) ? mboundView4.getResources().getString(R.string.hint_sky_version_wash) : stringHintSkyVersion
                mboundView4Text = ((stringMachineTypeIsWash) ? (mboundView4.getResources().getString(R.string.hint_sky_version_wash)) : (stringHintSkyVersion));
        }
        // order.isFix() is called only after sky && TV was true under an order change or full
        // refresh.
        if((dirtyFlags & 0x8000000L) != 0) {
            if(order != null) {
                // read order.isFix()
                orderIsFix = order.isFix();
            }
        }
        // Example: setIsInner(false) alone gives bits 0x2. isInnerNot becomes true and sets
        // 0x20000, so modeIsZero is read here from mMode even though mask 0xa0 did not fire.
        if((dirtyFlags & 0x20000L) != 0) {
                // read mode == 0
                modeIsZero = (mode) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(modeIsZero) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // The inner radio buttons can be changed only when isInner is false and the mode is 0.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read !isInner && mode == 0
                isInnerNotModeIsZero = ((isInnerNot) ? (modeIsZero) : (false));
        }
        // mboundView6 is shown only for an order that is sky, TV and fix at once.
        if((dirtyFlags & 0x90L) != 0) {
                // read order.isSky() && order.isTv() && order.isFix()
                orderIsSkyOrderIsTvOrderIsFix = ((orderIsSkyOrderIsTv) ? (orderIsFix) : (false));
            if(orderIsSkyOrderIsTvOrderIsFix) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
                // read order.isSky() && order.isTv() && order.isFix() ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((orderIsSkyOrderIsTvOrderIsFix) ? (View.VISIBLE) : (View.GONE));
        }
        // The trailer-reason row needs sky, TV and isTrack. For example, a non-TV sky order with
        // isTrack true hides it.
        if((dirtyFlags & 0xd0L) != 0) {
                // read order.isSky() && order.isTv() && isTrack
                orderIsSkyOrderIsTvIsTrack = ((orderIsSkyOrderIsTv) ? (isTrack) : (false));
            if(orderIsSkyOrderIsTvIsTrack) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
                // read order.isSky() && order.isTv() && isTrack ? View.VISIBLE : View.GONE
                trailerReasonLlVisibility = ((orderIsSkyOrderIsTvIsTrack) ? (View.VISIBLE) : (View.GONE));
        }
        // Mode 0 enables the editable fields and shows the save, scan and search controls. Any
        // other mode disables and hides them. The mode is also forwarded to the include.
        if ((dirtyFlags & 0xa0L) != 0) {
                cashedEt.setEnabled(modeIsZero);
                cashingEt.setEnabled(modeIsZero);
                machineCoreSp.setEnabled(modeIsZero);
                machineNameEt.setEnabled(modeIsZero);
                machineNoEt.setEnabled(modeIsZero);
                mailCompanyEt.setEnabled(modeIsZero);
                mailNo.setEnabled(modeIsZero);
                mailNoEt.setEnabled(modeIsZero);
                mailNone.setEnabled(modeIsZero);
                mailYes.setEnabled(modeIsZero);
                materialNameEt.setEnabled(modeIsZero);
                mboundView3.setVisibility(modeVisibility);
                noteEt.setEnabled(modeIsZero);
                outPriceEt.setEnabled(modeIsZero);
                reworkNo.setEnabled(modeIsZero);
                reworkYes.setEnabled(modeIsZero);
                saomaIv.setVisibility(modeVisibility);
                saveBtn.setEnabled(modeIsZero);
                saveBtn.setVisibility(modeVisibility);
                scanMailIv.setVisibility(modeVisibility);
                searchMaterialBtn.setVisibility(modeVisibility);
                searchScreenBtn.setVisibility(modeVisibility);
                skyCameraLayout.setMode(mode);
                trailerReasonSp.setEnabled(modeIsZero);
        }
        // outPriceEt receives the raw price, which may be null, while cashedEt receives the price
        // with the "0" fallback.
        if ((dirtyFlags & 0x84L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(cashedEt, modelPriceIsPriceNullPrice0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(cashingEt, modelHelppriceIsHelppriceNull0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(innerNo, innerNoChecked);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(innerYes, innerYesChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(machineNameEt, modelMachineModelContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(machineNoEt, modelSn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mailCompanyEt, modelTrackcompany);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(mailNo, mailNoChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mailNoEt, modelTrackno);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(mailNone, mailNoneChecked);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(mailYes, mailYesChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(materialNameEt, modelMaterialversion);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(noteEt, modelNote);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(outPriceEt, modelPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(screenNameEt, modelScreenversion);
        }
        // The same visibility value drives all three inner-fix containers, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x92L) != 0) {
                innerFixLayout.setVisibility(innerFixLayoutVisibility);
                mboundView12.setVisibility(innerFixLayoutVisibility);
                mboundView14.setVisibility(innerFixLayoutVisibility);
        }
        // isInnerNotModeIsZero is written under the same mask that computed it, so the buttons are
        // never enabled from a stale value.
        if ((dirtyFlags & 0xa2L) != 0) {
                innerNo.setEnabled(isInnerNotModeIsZero);
                innerYes.setEnabled(isInnerNotModeIsZero);
        }
        // The hint text and mboundView6's visibility both depend only on the order, so they are
        // refreshed together.
        if ((dirtyFlags & 0x90L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, mboundView4Text);
                mboundView6.setVisibility(mboundView6Visibility);
        }
        // The three picture entries are passed to the include, which binds them in its own pass
        // below.
        if ((dirtyFlags & 0x88L) != 0) {
            this.skyCameraLayout.setUrl0(urlsGet0);
            this.skyCameraLayout.setUrl1(urlsGet1);
            this.skyCameraLayout.setUrl2(urlsGet2);
        }
        // Refreshed for any change to order or isTrack, or on a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {
                trailerReasonLl.setVisibility(trailerReasonLlVisibility);
        }
        // Runs the include's pending bindings after the parent has set its mode and pictures, so
        // the include renders the new values in this same pass.
        executeBindingsOn(skyCameraLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
