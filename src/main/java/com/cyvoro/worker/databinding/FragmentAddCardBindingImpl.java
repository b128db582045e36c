/*
 * Binds an order form layout to three inputs: an OrderModel, an isold flag and an int mode. Their
 * values go into seventeen text views, two radio buttons, a spinner's enabled state and two
 * visibility toggles. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies its property id and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask holds a set bit. An included
 * confirm/cancel layout binding is created with the root and kept in step on invalidation, pending
 * checks, lifecycle changes and every binding pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding {

    /**
     * Describes the single included layout: the root view (slot 0) embeds confirm_cancel_layout,
     * whose binding lands in slot 23 of the 37-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots 24 to 36, so mapBindings can
     * still hand them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 isold, 0x2 model, 0x4 mode, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from slot 0; kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Binding of the included confirm/cancel layout. Invalidation, pending checks, lifecycle owner
     * and each binding pass are forwarded to it.
     */
    private final ConfirmCancelLayoutBinding mboundView01;
    /**
     * TextView in slot 3 whose visibility follows isold.
     */
    private final TextView mboundView3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"confirm_cancel_layout"}, new int[]{23}, new int[]{R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 24);
        sViewsWithIds.put(R.id.finish_container, 25);
        sViewsWithIds.put(R.id.order_name_ll, 26);
        sViewsWithIds.put(R.id.yanbao_ll, 27);
        sViewsWithIds.put(R.id.sn_mark, 28);
        sViewsWithIds.put(R.id.saoma_iv, 29);
        sViewsWithIds.put(R.id.fix_type_group, 30);
        sViewsWithIds.put(R.id.master_fault_container, 31);
        sViewsWithIds.put(R.id.finish_result_ll, 32);
        sViewsWithIds.put(R.id.note_mark, 33);
        sViewsWithIds.put(R.id.pic_mark, 34);
        sViewsWithIds.put(R.id.picture_container, 35);
        sViewsWithIds.put(R.id.paint_container, 36);
    }

    public FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array: bound views by their tag
        // index, id-only views through sViewsWithIds, and the included binding through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked. The casts must
        // match the slots mapBindings filled, so a layout change that moves a view to another slot
        // needs matching edits here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[17]
                , (TextView) bindings[10]
                , (EditText) bindings[14]
                , (TextView) bindings[20]
                , (AutoCompleteEditText) bindings[6]
                , (EditText) bindings[9]
                , (AutoCompleteEditText) bindings[7]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[32]
                , (NestedScrollView) bindings[24]
                , (RadioGroup) bindings[30]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[19]
                , (EditText) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[15]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[31]
                , (EditText) bindings[22]
                , (TextView) bindings[33]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[36]
                , (TextView) bindings[34]
                , (FrameLayout) bindings[35]
                , (AutoCompleteEditText) bindings[5]
                , (Spinner) bindings[21]
                , (Button) bindings[29]
                , (TextView) bindings[28]
                , (AutoCompleteEditText) bindings[8]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[27]
        );
        // Clears the layout tags on each bound view after mapBindings has used them to find the
        // view.
        this.activeLl.setTag(null);
        this.addTime.setTag(null);
        this.buyCompany.setTag(null);
        this.buyDate.setTag(null);
        this.city.setTag(null);
        this.detailAddress.setTag(null);
        this.field.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.machinePrice.setTag(null);
        this.machineService.setTag(null);
        this.machineSn.setTag(null);
        this.machineVersion.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ConfirmCancelLayoutBinding) bindings[23];
        // Registers the included binding as a child of this one so the base class treats it as
        // contained.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.note.setTag(null);
        this.orderType.setTag(null);
        this.province.setTag(null);
        this.resultSp.setTag(null);
        this.town.setTag(null);
        this.username.setTag(null);
        this.userphone1.setTag(null);
        this.userphone2.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit and schedules the first pass, which then fills every view. It
        // replaces the -1 the field started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is part of every mask that executeBindings tests (0x9,
            // 0xa, 0xc), so it alone forces a full refresh.
            mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means a pass is still due. It is checked before the
            // child because reading it needs the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 18 and 11 route to setIsold, setModel and setMode. Any other id returns false so
        // a caller can tell the variable is not in this layout. For ids 1 and 11 the value is
        // unboxed, so passing null throws NullPointerException.
        if (1 == variableId) {
            setIsold((Boolean) variable);
        } else if (18 == variableId) {
            setModel((OrderModel) variable);
        } else if (11 == variableId) {
            setMode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsold(boolean Isold) {
        // The value is stored before the dirty bit is set, so the pass that sees the bit also
        // reads the new value.
        this.mIsold = Isold;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(OrderModel Model) {
        // Replacing the model is the only way to refresh the order fields. onFieldChange never
        // reports a change, so edits made inside an existing OrderModel show up only after
        // setModel is called again or the binding is invalidated.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setMode(int Mode) {
        // Mode takes bit 0x4, which only the result spinner's mask (0xc) tests.
        this.mMode = Mode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and resets them under the lock. A setter that runs
            // after this point sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isold = this.mIsold;
        OrderModel model = this.mModel;
        int mode = this.mMode;

        // Bit 0x1 (isold) or 0x8 (invalidate all) means mboundView3's visibility must be
        // recomputed.
        long isoldDirty = dirtyFlags & 0x9L;
        int isoldVisibility;
        if (isoldDirty != 0L) {
            if (isoldDirty != 0L) {
                // Records which branch was taken in the local copy only. The bits 0x1 to 0x8 that
                // later steps test are not changed.
                dirtyFlags |= isold ? 137438953472L : 68719476736L;
            }
            if (!isold) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, invalidateAll with isold
                // false gives 8 & 0x9 = 8, so the view is hidden.
                isoldVisibility = 8;
            } else {
                isoldVisibility = 0;
            }
        } else {
            isoldVisibility = 0;
        }

        long modelDirty = dirtyFlags & 0xaL;
        String contactmobile;
        String repairtime;
        String description;
        String buydate;
        String sn;
        boolean modelIsNull;
        boolean contactmobileIsNull;
        boolean repairtimeIsNull;
        boolean streetnoIsNull;
        String city;
        boolean cityIsNull;
        boolean countyIsNull;
        boolean priceIsNull;
        boolean ordertypeIsNull;
        boolean provinceIsNull;
        boolean usernameIsNull;
        boolean descriptionIsNull;
        boolean buydateIsNull;
        boolean mobileIsNull;
        boolean buyaddressIsNull;
        boolean snIsNull;
        boolean contentIsNull;
        boolean isExtendedWarranty;
        String yanbao;
        boolean modelNotNull;
        boolean isInstall;
        String ordertype;
        String username;
        String county;
        String streetno;
        String price;
        String buyaddress;
        String province;
        String mobile;
        String content;
        // Bit 0x2 (model) or 0x8 means every order field is read again. A null model leaves all of
        // them null.
        if (modelDirty != 0L) {
            MachineTypeModel machineModel;
            if (model != null) {
                contactmobile = model.getContactmobile();
                repairtime = model.getRepairtime();
                streetno = model.streetno;
                city = model.city;
                yanbao = model.getYanbao();
                machineModel = model.getMachineModel();
                county = model.county;
                price = model.getPrice();
                ordertype = model.getOrdertype();
                province = model.province;
                username = model.getUsername();
                description = model.getDescription();
                buydate = model.buydate;
                mobile = model.getMobile();
                buyaddress = model.buyaddress;
                sn = model.getSn();
            } else {
                ordertype = null;
                mobile = null;
                city = null;
                yanbao = null;
                province = null;
                username = null;
                county = null;
                streetno = null;
                contactmobile = null;
                repairtime = null;
                buyaddress = null;
                price = null;
                machineModel = null;
                description = null;
                buydate = null;
                sn = null;
            }
            // Both flags are kept because later steps test them separately: modelIsNull forces
            // insuranceOut on, and modelNotNull allows insuranceIn.
            modelIsNull = model == null;
            modelNotNull = model != null;
            if (modelDirty != 0L) {
                if (modelIsNull) {
                    // Bit 0x400000 marks a non-null model and later allows insuranceOut to follow
                    // isActive. 0x800000 marks a null model.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (modelNotNull) {
                    // Bit 0x80 also marks a non-null model. It is the gate that lets insuranceIn
                    // follow isActive.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            contactmobileIsNull = contactmobile == null;
            repairtimeIsNull = repairtime == null;
            streetnoIsNull = streetno == null;
            cityIsNull = city == null;
            // Only the exact string "3" counts. null or any other value leaves isExtendedWarranty
            // false.
            isExtendedWarranty = "3".equals(yanbao);
            countyIsNull = county == null;
            priceIsNull = price == null;
            isInstall = "安装".equals(ordertype);
            ordertypeIsNull = ordertype == null;
            provinceIsNull = province == null;
            usernameIsNull = username == null;
            descriptionIsNull = description == null;
            buydateIsNull = buydate == null;
            mobileIsNull = mobile == null;
            buyaddressIsNull = buyaddress == null;
            snIsNull = sn == null;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= contactmobileIsNull ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= repairtimeIsNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= streetnoIsNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= cityIsNull ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isExtendedWarranty) {
                    // Bit 0x10000000 set here, only when the value is not "3", is what makes the
                    // later step compute warrantyText.
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= countyIsNull ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= priceIsNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isInstall) {
                    // Bit 0x80000, set only when ordertype equals "安装", gates the machine-type
                    // check further down.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= ordertypeIsNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= provinceIsNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= usernameIsNull ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= descriptionIsNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= buydateIsNull ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= mobileIsNull ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= buyaddressIsNull ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= snIsNull ? 131072L : 65536L;
            }
            if (machineModel != null) {
                // The version text comes from the nested MachineTypeModel. A missing machine model
                // gives null content, which later becomes "".
                content = machineModel.getContent();
            } else {
                content = null;
            }
            contentIsNull = content == null;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= contentIsNull ? 2147483648L : 1073741824L;
            }
        } else {
            // Model not dirty: these placeholders are never shown, because the view updates sit
            // behind the same 0xa mask.
            ordertype = null;
            mobile = null;
            yanbao = null;
            province = null;
            username = null;
            county = null;
            streetno = null;
            contactmobile = null;
            repairtime = null;
            buyaddress = null;
            price = null;
            content = null;
            description = null;
            buydate = null;
            sn = null;
            city = null;
            isExtendedWarranty = false;
            contactmobileIsNull = false;
            repairtimeIsNull = false;
            modelIsNull = false;
            isInstall = false;
            streetnoIsNull = false;
            cityIsNull = false;
            countyIsNull = false;
            priceIsNull = false;
            modelNotNull = false;
            ordertypeIsNull = false;
            provinceIsNull = false;
            usernameIsNull = false;
            descriptionIsNull = false;
            buydateIsNull = false;
            mobileIsNull = false;
            buyaddressIsNull = false;
            snIsNull = false;
            contentIsNull = false;
        }

        // The result spinner is only editable in mode 0
        boolean resultEnabled;
        // Needs bit 0x4 or 0x8 as well as mode 0. With only the model dirty, resultEnabled is
        // false, but the spinner is left alone because its update is also behind 0xc.
        if ((dirtyFlags & 0xcL) != 0L && mode == 0) {
            resultEnabled = true;
        } else {
            resultEnabled = false;
        }

        boolean insuranceOutChecked;
        boolean insuranceInChecked;
        // Runs when the model is non-null (0x80 or 0x400000). A null model reads isActive as 0.
        if ((dirtyFlags & 0x400080L) != 0L) {
            int isActive;
            if (model != null) {
                isActive = model.isActive;
            } else {
                isActive = 0;
            }
            // For example, a non-null model with isActive 1 gives insuranceIn true and
            // insuranceOut false. With isActive 0 the two are reversed.
            if ((dirtyFlags & 0x80L) != 0L && isActive == 1) {
                insuranceInChecked = true;
            } else {
                insuranceInChecked = false;
            }
            if ((dirtyFlags & 0x400000L) != 0L && isActive != 1) {
                insuranceOutChecked = true;
            } else {
                insuranceOutChecked = false;
            }
        } else {
            insuranceOutChecked = false;
            insuranceInChecked = false;
        }

        String addTimeText;
        String machineServiceText;
        String snText;
        String noteText;
        String buyDateText;
        String cityText;
        // Null fields become "" so a text view never receives null. The exceptions are ordertype,
        // which falls back to "安装", and repairtime and buydate, which fall back to the current
        // date from DateUtil (buydate in yyyy-MM-dd form).
        if ((dirtyFlags & 0xaL) != 0L) {
            noteText = descriptionIsNull ? "" : description;
            if (provinceIsNull) {
                province = "";
            }
            if (streetnoIsNull) {
                streetno = "";
            }
            machineServiceText = ordertypeIsNull ? "安装" : ordertype;
            snText = snIsNull ? "" : sn;
            addTimeText = repairtimeIsNull ? DateUtil.getCurDateStr() : repairtime;
            if (priceIsNull) {
                price = "";
            }
            if (contentIsNull) {
                content = "";
            }
            if (mobileIsNull) {
                mobile = "";
            }
            cityText = cityIsNull ? "" : city;
            if (countyIsNull) {
                county = "";
            }
            if (buyaddressIsNull) {
                buyaddress = "";
            }
            if (usernameIsNull) {
                username = "";
            }
            buyDateText = buydateIsNull ? DateUtil.getCurDateStr("yyyy-MM-dd") : buydate;
            if (contactmobileIsNull) {
                contactmobile = "";
            }
        } else {
            cityText = null;
            buyaddress = null;
            machineServiceText = null;
            streetno = null;
            buyDateText = null;
            county = null;
            snText = null;
            price = null;
            content = null;
            addTimeText = null;
            contactmobile = null;
            mobile = null;
            province = null;
            noteText = null;
            username = null;
        }

        boolean isRangeHood;
        // Only when ordertype is "安装" (bit 0x80000) is the machine type compared with "吸油烟机".
        // Otherwise isRangeHood stays false.
        if ((dirtyFlags & 0x80000L) != 0L) {
            String machinetype;
            if (model != null) {
                machinetype = model.getMachinetype();
            } else {
                machinetype = null;
            }
            isRangeHood = "吸油烟机".equals(machinetype);
        } else {
            isRangeHood = false;
        }

        long warrantyDirty = dirtyFlags & 0x10000000L;
        String warrantyText;
        // Bit 0x10000000 is present only when yanbao is not "3". For example, "2" gives "保外",
        // while null or "1" gives "保内".
        if (warrantyDirty != 0L) {
            boolean isOutOfWarranty = "2".equals(yanbao);
            if (warrantyDirty != 0L) {
                dirtyFlags |= isOutOfWarranty ? 512L : 256L;
            }
            warrantyText = isOutOfWarranty ? "保外" : "保内";
        } else {
            warrantyText = null;
        }

        long bindDirty = dirtyFlags & 0xaL;
        int activeVisibility;
        String orderTypeText;
        if (bindDirty != 0L) {
            // A null model never checks insuranceIn, even though the earlier step may have left it
            // unset.
            if (!modelNotNull) {
                insuranceInChecked = false;
            }
            // Repeats the install condition, so a matching machine type with a non-install order
            // still hides the activation row.
            if (!isInstall) {
                isRangeHood = false;
            }
            if (modelIsNull) {
                // With a null model, neither gate bit (0x80 or 0x400000) was set, so insuranceOut
                // is forced on here. The pair never ends up both unchecked.
                insuranceOutChecked = true;
            }
            // For example, yanbao "3" shows "延保" and skips warrantyText, which stayed null because
            // bit 0x10000000 was not set.
            orderTypeText = isExtendedWarranty ? "延保" : warrantyText;
            if (bindDirty != 0L) {
                dirtyFlags |= insuranceInChecked ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isRangeHood ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= insuranceOutChecked ? 34359738368L : 17179869184L;
            }
            // Activation row is shown only for range hood installs
            activeVisibility = isRangeHood ? 0 : 8;
        } else {
            orderTypeText = null;
            // These defaults are unused: the view updates below need the same 0xa mask.
            activeVisibility = 0;
            insuranceInChecked = false;
            insuranceOutChecked = false;
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            // Every model-driven view is written in one block. The town and field views both show
            // the county value.
            this.activeLl.setVisibility(activeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, addTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyCompany, buyaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDate, buyDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddress, streetno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, county);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machinePrice, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineService, machineServiceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineSn, snText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineVersion, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, noteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, orderTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.province, province);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.town, county);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone1, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone2, contactmobile);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // Only the isold bit or a full invalidate touches this view, so a model change keeps
            // its current visibility.
            this.mboundView3.setVisibility(isoldVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.resultSp.setEnabled(resultEnabled);
        }
        // The included confirm/cancel layout runs its own pending bindings at the end of this
        // pass.
        executeBindingsOn(this.mboundView01);
    }
}
