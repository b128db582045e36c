/*
 * Fills the fragment_add_card2 views from the bound OrderModel and isold flag. The constructor
 * maps the inflated hierarchy into a 35-slot array, casts the slots into the parent's view fields,
 * registers the included confirm/cancel binding and marks everything dirty. Setters record a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, records which branch each null check or comparison took, turns model values into texts,
 * checked states and visibilities, and writes only the groups whose inputs changed. It then runs
 * the included binding.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public class FragmentAddCard2BindingImpl extends FragmentAddCard2Binding {

    /**
     * sIncludes places confirm_cancel_layout's binding in slot 22 under root slot 0; sViewsWithIds
     * maps the views reachable only by id to slots 23 to 34. Slots 0 to 21 hold the root and the
     * views that receive bound values.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"}, new int[] {22}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 23);
        sViewsWithIds.put(R.id.finish_container, 24);
        sViewsWithIds.put(R.id.order_name_ll, 25);
        sViewsWithIds.put(R.id.yanbao_ll, 26);
        sViewsWithIds.put(R.id.sn_mark, 27);
        sViewsWithIds.put(R.id.saoma_iv, 28);
        sViewsWithIds.put(R.id.fix_type_group, 29);
        sViewsWithIds.put(R.id.master_fault_container, 30);
        sViewsWithIds.put(R.id.note_mark, 31);
        sViewsWithIds.put(R.id.pic_mark, 32);
        sViewsWithIds.put(R.id.picture_container, 33);
        sViewsWithIds.put(R.id.paint_container, 34);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Binding of the included confirm_cancel_layout; it keeps its own dirty state, so
     * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
     */
    private final ConfirmCancelLayoutBinding mboundView01;
    /**
     * TextView in slot 3, which has no public field; only its visibility is bound, following
     * isold.
     */
    private final TextView mboundView3;

    /**
     * mapBindings walks the root once and puts each mapped view into the slot listed above; the
     * private constructor then consumes that array.
     */
    public FragmentAddCard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the parameter order of the parent constructor. A
     * wrong slot of another view type throws ClassCastException, while a wrong slot of the same
     * type silently binds the wrong view.
     */
    private FragmentAddCard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (TextView) bindings[10]
            , (EditText) bindings[14]
            , (TextView) bindings[20]
            , (AutoCompleteEditText) bindings[6]
            , (EditText) bindings[9]
            , (AutoCompleteEditText) bindings[7]
            , (LinearLayout) bindings[24]
            , (NestedScrollView) bindings[23]
            , (RadioGroup) bindings[29]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[30]
            , (EditText) bindings[21]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[34]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[33]
            , (AutoCompleteEditText) bindings[5]
            , (Button) bindings[28]
            , (TextView) bindings[27]
            , (AutoCompleteEditText) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[26]
            );
        // Clears the tags that mapBindings used to find these views, so they are not left on the
        // views after mapping.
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
        this.mboundView01 = (ConfirmCancelLayoutBinding) bindings[22];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.note.setTag(null);
        this.orderType.setTag(null);
        this.province.setTag(null);
        this.town.setTag(null);
        this.username.setTag(null);
        this.userphone1.setTag(null);
        this.userphone2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsold((boolean) variable);
        }
        else if (18 == variableId) {
            setModel((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsold(boolean Isold) {
        this.mIsold = Isold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cyvoro.worker.model.OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the whole pass works from these copies.
        boolean isold = mIsold;
        OrderModel model = mModel;
        int isoldViewVISIBLEViewGONE = 0;
        java.lang.String modelContactmobile = null;
        java.lang.String modelRepairtime = null;
        java.lang.String modelStreetno = null;
        java.lang.String modelCity = null;
        java.lang.String modelYanbao = null;
        MachineTypeModel modelMachineModel = null;
        java.lang.String modelCounty = null;
        java.lang.String modelPrice = null;
        java.lang.String modelOrdertype = null;
        java.lang.String modelProvince = null;
        java.lang.String modelUsername = null;
        java.lang.String modelDescription = null;
        java.lang.String buydate = null;
        java.lang.String modelMobile = null;
        java.lang.String buyaddress = null;
        java.lang.String modelSn = null;
        java.lang.String modelMachineModelContent = null;
        boolean modelEqualsNull = false;
        boolean modelNotEqualsNull = false;
        boolean modelContactmobileEqualsNull = false;
        boolean modelRepairtimeEqualsNull = false;
        boolean modelStreetnoEqualsNull = false;
        boolean modelCityEqualsNull = false;
        boolean modelCountyEqualsNull = false;
        boolean modelPriceEqualsNull = false;
        boolean modelOrdertypeEqualsNull = false;
        boolean modelProvinceEqualsNull = false;
        boolean modelUsernameEqualsNull = false;
        boolean modelDescriptionEqualsNull = false;
        boolean buydateEqualsNull = false;
        boolean modelMobileEqualsNull = false;
        boolean buyaddressEqualsNull = false;
        boolean modelSnEqualsNull = false;
        boolean modelMachineModelContentEqualsNull = false;
        boolean modelYanbaoEquals3 = false;
        boolean modelOrdertypeEquals = false;
        int modelIsActive = 0;
        boolean modelIsActiveEquals1 = false;
        boolean modelIsActiveNotEquals1 = false;
        java.lang.String userphone2Text = null;
        java.lang.String addTimeText = null;
        java.lang.String detailAddressText = null;
        java.lang.String cityText = null;
        java.lang.String countyText = null;
        java.lang.String machinePriceText = null;
        java.lang.String machineServiceText = null;
        java.lang.String provinceText = null;
        java.lang.String usernameText = null;
        java.lang.String noteText = null;
        java.lang.String buyDateText = null;
        java.lang.String userphone1Text = null;
        java.lang.String buyCompanyText = null;
        java.lang.String machineSnText = null;
        java.lang.String machineVersionText = null;
        java.lang.String modelMachinetype = null;
        boolean modelMachinetypeEquals = false;
        boolean modelYanbaoEquals2 = false;
        java.lang.String modelYanbaoEquals2String = null;
        java.lang.String orderTypeText = null;
        boolean insuranceInChecked = false;
        boolean insuranceOutChecked = false;
        boolean showActive = false;
        int activeLlVisibility = 0;

        // Runs for a changed isold or a full invalidation; for example, isold true gives
        // View.VISIBLE for mboundView3 and false gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isold) {
                            dirtyFlags |= 0x2000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // read isold ? View.VISIBLE : View.GONE
                isoldViewVISIBLEViewGONE = ((isold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a changed model or a full invalidation. Each model property is read once here,
        // and with a null model every local stays null and takes its fallback further down.
        if ((dirtyFlags & 0xaL) != 0) {

            if (model != null) {
                // read model.contactmobile
                modelContactmobile = model.getContactmobile();
                // read model.repairtime
                modelRepairtime = model.getRepairtime();
                // read model.streetno
                modelStreetno = model.streetno;
                // read model.city
                modelCity = model.city;
                // read model.yanbao
                modelYanbao = model.getYanbao();
                // read model.machineModel
                modelMachineModel = model.getMachineModel();
                // read model.county
                modelCounty = model.county;
                // read model.price
                modelPrice = model.getPrice();
                // read model.ordertype
                modelOrdertype = model.getOrdertype();
                // read model.province
                modelProvince = model.province;
                // read model.username
                modelUsername = model.getUsername();
                // read model.description
                modelDescription = model.getDescription();
                // read model.buydate
                buydate = model.buydate;
                // read model.mobile
                modelMobile = model.getMobile();
                // read model.buyaddress
                buyaddress = model.buyaddress;
                // read model.sn
                modelSn = model.getSn();
            }

            // read (model) == (null)
            modelEqualsNull = (model) == (null);
            // read (model) != (null)
            modelNotEqualsNull = (model) != (null);
            // Branch bits record the outcome: 0x800000 for a null model, 0x400000 for non-null,
            // and 0x80 or 0x40 for the != check. Later guards test these bits to decide which
            // sub-expressions to evaluate.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelEqualsNull) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelNotEqualsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Each null check gets its own branch-bit pair below, but the texts computed later
            // read the booleans, not the bits.
            modelContactmobileEqualsNull = (modelContactmobile) == (null);
            modelRepairtimeEqualsNull = (modelRepairtime) == (null);
            modelStreetnoEqualsNull = (modelStreetno) == (null);
            modelCityEqualsNull = (modelCity) == (null);
            // read ("3".equals(model.yanbao))
            modelYanbaoEquals3 = ("3".equals(modelYanbao));
            modelCountyEqualsNull = (modelCounty) == (null);
            modelPriceEqualsNull = (modelPrice) == (null);
            // read ("安装".equals(model.ordertype))
            modelOrdertypeEquals = ("安装".equals(modelOrdertype));
            modelOrdertypeEqualsNull = (modelOrdertype) == (null);
            modelProvinceEqualsNull = (modelProvince) == (null);
            modelUsernameEqualsNull = (modelUsername) == (null);
            modelDescriptionEqualsNull = (modelDescription) == (null);
            buydateEqualsNull = (buydate) == (null);
            modelMobileEqualsNull = (modelMobile) == (null);
            buyaddressEqualsNull = (buyaddress) == (null);
            modelSnEqualsNull = (modelSn) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(modelContactmobileEqualsNull) {
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelRepairtimeEqualsNull) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelStreetnoEqualsNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelCityEqualsNull) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x10000000 (yanbao is not "3") gates the "2" comparison further down, so
                // that comparison runs only when it can affect orderTypeText.
                if(modelYanbaoEquals3) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelCountyEqualsNull) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelPriceEqualsNull) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x80000 is set only when ordertype equals the literal, and it gates the
                // machinetype read below.
                if(modelOrdertypeEquals) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelOrdertypeEqualsNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelProvinceEqualsNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelUsernameEqualsNull) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelDescriptionEqualsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(buydateEqualsNull) {
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelMobileEqualsNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(buyaddressEqualsNull) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelSnEqualsNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Content is read only through a non-null machineModel; a null machineModel or null
            // content both lead to an empty machineVersion text.
            if (modelMachineModel != null) {
                // read model.machineModel.content
                modelMachineModelContent = modelMachineModel.getContent();
            }

            modelMachineModelContentEqualsNull = (modelMachineModelContent) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(modelMachineModelContentEqualsNull) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Runs only for a non-null model, because 0x80 and 0x400000 are set together exactly then.
        // With a null model neither bit is set and modelIsActive stays 0.
        if ((dirtyFlags & 0x400080L) != 0) {

            if (model != null) {
                // read model.isActive
                modelIsActive = model.isActive;
            }

            // Equals1 feeds only insuranceIn and NotEquals1 only insuranceOut; for example,
            // isActive 1 checks in and unchecks out, while isActive 0 does the reverse.
            if((dirtyFlags & 0x80L) != 0) {
                // read (model.isActive) == (1)
                modelIsActiveEquals1 = (modelIsActive) == (1);
            }
            if((dirtyFlags & 0x400000L) != 0) {
                // read (model.isActive) != (1)
                modelIsActiveNotEquals1 = (modelIsActive) != (1);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Every null property becomes an empty string except ordertype, which falls back to
            // the literal, and the two dates handled below.
            noteText = (modelDescriptionEqualsNull) ? ("") : (modelDescription);
            provinceText = (modelProvinceEqualsNull) ? ("") : (modelProvince);
            detailAddressText = (modelStreetnoEqualsNull) ? ("") : (modelStreetno);
            // A null ordertype shows the literal here, yet showActive stays false for it, because
            // the equals check above was made on the null value itself.
            machineServiceText = (modelOrdertypeEqualsNull) ? ("安装") : (modelOrdertype);
            machineSnText = (modelSnEqualsNull) ? ("") : (modelSn);
            // a missing repair time falls back to the current time
            addTimeText = (modelRepairtimeEqualsNull) ? (DateUtil.getCurDateStr()) : (modelRepairtime);
            machinePriceText = (modelPriceEqualsNull) ? ("") : (modelPrice);
            machineVersionText = (modelMachineModelContentEqualsNull) ? ("") : (modelMachineModelContent);
            userphone1Text = (modelMobileEqualsNull) ? ("") : (modelMobile);
            cityText = (modelCityEqualsNull) ? ("") : (modelCity);
            countyText = (modelCountyEqualsNull) ? ("") : (modelCounty);
            buyCompanyText = (buyaddressEqualsNull) ? ("") : (buyaddress);
            usernameText = (modelUsernameEqualsNull) ? ("") : (modelUsername);
            // a missing purchase date falls back to today
            buyDateText = (buydateEqualsNull) ? (DateUtil.getCurDateStr("yyyy-MM-dd")) : (buydate);
            userphone2Text = (modelContactmobileEqualsNull) ? ("") : (modelContactmobile);
        }
        // Machinetype is read only when ordertype matched, since showActive ignores it otherwise.
        if ((dirtyFlags & 0x80000L) != 0) {

            if (model != null) {
                // read model.machinetype
                modelMachinetype = model.getMachinetype();
            }

            // read ("吸油烟机").equals(model.machinetype)
            modelMachinetypeEquals = ("吸油烟机").equals(modelMachinetype);
        }
        // Reached only when yanbao is not "3": yanbao "2" picks the first literal, and any other
        // value, null included, picks the second.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // read ("2").equals(model.yanbao)
            modelYanbaoEquals2 = ("2").equals(modelYanbao);
            if((dirtyFlags & 0x10000000L) != 0) {
                if(modelYanbaoEquals2) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read ("2").equals(model.yanbao) ? ("保外") : ("保内")
            modelYanbaoEquals2String = (modelYanbaoEquals2) ? ("保外") : ("保内");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves insuranceIn false and insuranceOut true. Otherwise exactly one
            // of the two is checked, decided by whether isActive == 1.
            insuranceInChecked = (modelNotEqualsNull) ? (modelIsActiveEquals1) : (false);
            // activeLl is visible only when ordertype and machinetype both equal their literals;
            // any null or other value gives View.GONE.
            showActive = (modelOrdertypeEquals) ? (modelMachinetypeEquals) : (false);
            insuranceOutChecked = (modelEqualsNull) ? (true) : (modelIsActiveNotEquals1);
            // read ("3".equals(model.yanbao)) ? ("延保") : (...)
            orderTypeText = (modelYanbaoEquals3) ? ("延保") : (modelYanbaoEquals2String);
            if((dirtyFlags & 0xaL) != 0) {
                if(insuranceInChecked) {
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showActive) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(insuranceOutChecked) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            activeLlVisibility = ((showActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every model-driven view in one pass, and town and field both receive the county
        // text. TextViewBindingAdapter.setText skips a view whose text already matches, so a
        // rebind overwrites user input only where it differs from the model value.
        if ((dirtyFlags & 0xaL) != 0) {

            this.activeLl.setVisibility(activeLlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, addTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyCompany, buyCompanyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDate, buyDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddress, detailAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, countyText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machinePrice, machinePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineService, machineServiceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineSn, machineSnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineVersion, machineVersionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, noteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, orderTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.province, provinceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.town, countyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone1, userphone1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone2, userphone2Text);
        }
        // The isold group is written separately, so changing isold alone rewrites no model text.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(isoldViewVISIBLEViewGONE);
        }
        // Runs last on every pass, so the included layout's pending changes execute even when none
        // of this binding's groups were dirty.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
