/*
 * Binds a form layout of text fields, spinners, radio buttons and three included sub-layouts to a
 * SkyExchangeModel, a list of pictures and an integer mode. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * computes only the values whose inputs changed, writes them to the views and finally runs the
 * included bindings. Mode 0 makes the fields editable and shows the buttons, and any other mode
 * locks them. Bits 0x1 to 0x80 come from inputs; bits from 0x100 up are set only inside
 * executeBindings to record which side of a condition was taken.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public class DialogYunmiExchangeBindingImpl extends DialogYunmiExchangeBinding {

    /**
     * Describes the 39 binding slots mapBindings fills: slot 0 (the root) includes
     * confirm_cancel_layout into slot 22, and slot 1 includes the invoice and camera items into
     * slots 20 and 21.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(
            0, new String[]{"confirm_cancel_layout"},
            new int[]{22},
            new int[]{R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(
            1, new String[]{"sky_yunmi_invoice_item", "sky_camera_item"},
            new int[]{20, 21},
            new int[]{R.layout.sky_yunmi_invoice_item,
                R.layout.sky_camera_item});
        // Views with an id but no binding expression get slots 23 to 38, so mapBindings can still
        // hand them to the base constructor as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_type, 23);
        sViewsWithIds.put(R.id.service_sp, 24);
        sViewsWithIds.put(R.id.open_people_sp, 25);
        sViewsWithIds.put(R.id.baozhuang_check_sp, 26);
        sViewsWithIds.put(R.id.part_check_sp, 27);
        sViewsWithIds.put(R.id.restore_sp, 28);
        sViewsWithIds.put(R.id.zerenfang_sp, 29);
        sViewsWithIds.put(R.id.mac_layout, 30);
        sViewsWithIds.put(R.id.mac_mark_tv, 31);
        sViewsWithIds.put(R.id.fix_type_group, 32);
        sViewsWithIds.put(R.id.check_result, 33);
        sViewsWithIds.put(R.id.fault_type_sp, 34);
        sViewsWithIds.put(R.id.refuse_reason, 35);
        sViewsWithIds.put(R.id.reason_spinner, 36);
        sViewsWithIds.put(R.id.refuse_solve, 37);
        sViewsWithIds.put(R.id.solve_spinner, 38);
    }
    // dirty flag
    private long mDirtyFlags = -1;
    // views
    private final LinearLayout mboundView0;
    /**
     * Bound views with no public field: 16 is shown only outside mode 0, 17 and 19 show the
     * model's status name and rejection reason, and 18's visibility depends on mode and model
     * status.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;

    /**
     * mapBindings walks the root view and fills a 39-slot array using the two static tables; the
     * private constructor then casts each slot to its view type.
     */
    public DialogYunmiExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogYunmiExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three included bindings
        // handled by onFieldChange cases 0 to 2; each cast must match the slot layout set by the
        // static tables or a ClassCastException follows.
        super(bindingComponent, root, 3
            , (Spinner) bindings[26]
            , (EditText) bindings[5]
            , (ConfirmCancelLayoutBinding) bindings[22]
            , (EditText) bindings[2]
            , (Spinner) bindings[33]
            , (EditText) bindings[4]
            , (TextView) bindings[23]
            , (EditText) bindings[3]
            , (Spinner) bindings[34]
            , (TextView) bindings[7]
            , (RadioGroup) bindings[32]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (EditText) bindings[8]
            , (EditText) bindings[15]
            , (Spinner) bindings[25]
            , (Spinner) bindings[27]
            , (EditText) bindings[6]
            , (Spinner) bindings[36]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[37]
            , (Spinner) bindings[28]
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (Spinner) bindings[24]
            , (SkyCameraItemBinding) bindings[21]
            , (SkyYunmiInvoiceItemBinding) bindings[20]
            , (Spinner) bindings[38]
            , (Spinner) bindings[29]
            );
        // Bound views carry tags that mapBindings used to find them; clearing them here leaves the
        // tags free once mapping is done.
        this.baozhuangNoteEt.setTag(null);
        this.buyPriceEt.setTag(null);
        this.dindanNoEt.setTag(null);
        this.fapiaoNoEt.setTag(null);
        this.finishMarkTv.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macNoEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.noteEt.setTag(null);
        this.partNoteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x80 alone stands for everything; the blocks
                // that read inputs in executeBindings test masks that include it (0x88, 0x90,
                // 0xc0, 0xc8).
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty flags, so it must be invalidated separately.
        skyInvoiceLayout.invalidateAll();
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding; pending work in any of them
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyInvoiceLayout.hasPendingBindings()) {
            return true;
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 18, 13, 19 and 11 select model, urls, order and mode; any other id changes nothing
        // and returns false. The mode value is unboxed from Integer, so a null mode throws
        // NullPointerException.
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((SkyExchangeModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(SkyExchangeModel Model) {
        // Bit 0x8 marks the model; executeBindings reaches it through masks 0x88 and 0xc8, because
        // both the text fields and mboundView18's visibility depend on the model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUrls(List<FinishOrderModel.OrderPic> Urls) {
        // Bit 0x10 marks the picture list; only the 0x90 block reads it.
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(OrderModel Order) {
        // Stores the order only: no dirty bit, no property notification and no rebind, and
        // executeBindings never reads mOrder.
        this.mOrder = Order;
    }
    @Override
    public void setMode(int Mode) {
        // Bit 0x40 marks the mode; it reaches the 0xc0 block for enabled state and visibility and
        // the 0xc8 block for mboundView18.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        skyInvoiceLayout.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are btnLayout, skyInvoiceLayout and skyCameraLayout; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyInvoiceLayout((SkyYunmiInvoiceItemBinding) object, fieldId);
            case 2 :
                return onChangeSkyCameraLayout((SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // fieldId 0 is the catch-all change of the whole child; bit 0x1 is tested by no block in
        // executeBindings but keeps hasPendingBindings true until the next pass clears it.
        // Returning true reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyInvoiceLayout(SkyYunmiInvoiceItemBinding SkyInvoiceLayout, int fieldId) {
        // Same scheme as onChangeBtnLayout, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // Same scheme as onChangeBtnLayout, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called while binding runs
        // sets fresh bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        SkyExchangeModel model = mModel;
        List<FinishOrderModel.OrderPic> urls = mUrls;
        int mode = mMode;
        boolean modelNotNull = false;
        boolean modelIsNull = false;
        String modelInnerstatusname = null;
        String modelReason = null;
        String modelGetMachineModelContent = null;
        String modelNopassreason = null;
        String modelMac = null;
        String modelSn = null;
        FinishOrderModel.OrderPic urlsGet0 = null;
        FinishOrderModel.OrderPic urlsGet1 = null;
        FinishOrderModel.OrderPic urlsGet2 = null;
        FinishOrderModel.OrderPic urlsGet3 = null;
        boolean modeEqualsInteger0 = false;
        int modeEqualsInteger0ViewGoneViewVisible = 0;
        int modeEqualsInteger0ViewVisibleViewGone = 0;
        boolean modelTypeEquals2 = false;
        boolean modelTypeEquals1 = false;
        boolean modelStatusNotEquals3 = false;
        boolean modelIsNullModelTypeEquals1 = false;
        boolean modelNotNullModelTypeEquals2 = false;
        int mboundView18Visibility = 0;

        // Runs on a model change or a full bind. A non-null model adds 0x200 and 0x1000, so both
        // the "2" and "1" type checks run later; a null model adds 0x100 and 0x2000, and
        // model.type is never read.
        if ((dirtyFlags & 0x88L) != 0) {
                modelNotNull = model != null;
                modelIsNull = model == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    if (modelNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (modelIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                MachineTypeModel modelGetMachineModel = null;
                // With a null model every string stays null, which the text setters below then
                // receive.
                if (model != null) {
                    // read model.innerstatusname
                    modelInnerstatusname = model.innerstatusname;
                    // read model.reason
                    modelReason = model.reason;
                    // read model.getMachineModel()
                    modelGetMachineModel = model.getMachineModel();
                    // read model.nopassreason
                    modelNopassreason = model.nopassreason;
                    // read model.mac
                    modelMac = model.mac;
                    // read model.sn
                    modelSn = model.sn;
                }
                if (modelGetMachineModel != null) {
                    // read model.getMachineModel().getContent()
                    modelGetMachineModelContent = modelGetMachineModel.getContent();
                }
        }
        // Runs on a urls change or a full bind. getFromList gives null for an index past the end,
        // so a two-item list sets picture 0 and 1 and leaves 2 and 3 null; a null list leaves all
        // four null.
        if ((dirtyFlags & 0x90L) != 0) {
                if (urls != null) {
                    // read urls.get(3)
                    urlsGet3 = getFromList(urls, 3);
                    // read urls.get(0)
                    urlsGet0 = getFromList(urls, 0);
                    // read urls.get(1)
                    urlsGet1 = getFromList(urls, 1);
                    // read urls.get(2)
                    urlsGet2 = getFromList(urls, 2);
                }
        }
        // Runs for mode, model or full bind, since mode == 0 also decides mboundView18. The bits
        // record branches: 0x800 with 0x80000 or 0x400 with 0x40000 for visibility, and 0x8000 or
        // 0x4000 for whether model.status must be read.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read mode == 0
            modeEqualsInteger0 = mode == 0;
            if((dirtyFlags & 0xc0L) != 0) {
                if(modeEqualsInteger0) {
                        dirtyFlags |= 0x800L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x40000L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(modeEqualsInteger0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Mode 0 yields GONE for the first value and VISIBLE for the second; mode 1 yields the
            // reverse.
            if((dirtyFlags & 0xc0L) != 0) {
                    // read mode == 0 ? View.GONE : View.VISIBLE
                    modeEqualsInteger0ViewGoneViewVisible = ((modeEqualsInteger0) ? (View.GONE) : (View.VISIBLE));
                    // read mode == 0 ? View.VISIBLE : View.GONE
                    modeEqualsInteger0ViewVisibleViewGone = ((modeEqualsInteger0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reads model.type and model.status only where the branch bits set above call for them.
        if ((dirtyFlags & 0x5200L) != 0) {
            if ((dirtyFlags & 0x1200L) != 0) {
                // read model.type
                String modelType = model != null ? model.type : null;

                if ((dirtyFlags & 0x200L) != 0) {
                    // read "2".equals(model.type)
                    modelTypeEquals2 = "2".equals(modelType);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read "1".equals(model.type)
                    modelTypeEquals1 = "1".equals(modelType);
                }
            }
            // Reached only when mode is nonzero. A null model gives a null status, and
            // !"3".equals(null) is true.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read model.status
                String modelStatus = model != null ? model.status : null;

                // read !"3".equals(model.status)
                modelStatusNotEquals3 = !"3".equals(modelStatus);
            }
        }

        // Examples: null model checks insuranceIn and unchecks insuranceOut; type "1" checks in
        // only; type "2" checks out only; any other type, such as "3", unchecks both.
        if ((dirtyFlags & 0x88L) != 0) {
                // read model == null ? true : "1".equals(model.type)
                modelIsNullModelTypeEquals1 = modelIsNull ? true : modelTypeEquals1;
                // read model != null ? "2".equals(model.type) : false
                modelNotNullModelTypeEquals2 = modelNotNull ? modelTypeEquals2 : false;
        }
        // Mode 0 forces the flag true, so mboundView18 is hidden whatever the status. Examples:
        // mode 1 with status "3" gives VISIBLE; mode 1 with status "2" or a null model gives GONE;
        // mode 0 gives GONE.
        if ((dirtyFlags & 0xc8L) != 0) {
                // read mode == 0 || !"3".equals(model.status)
                if (modeEqualsInteger0) {
                    modelStatusNotEquals3 = true;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (modelStatusNotEquals3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                mboundView18Visibility = ((modelStatusNotEquals3) ? (View.GONE) : (View.VISIBLE));
        }

        // Text and checked state are written only on a model change or a full bind.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baozhuangNoteEt, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyPriceEt, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dindanNoEt, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fapiaoNoEt, modelReason);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, modelIsNullModelTypeEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, modelNotNullModelTypeEquals2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macNoEt, modelMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameEt, modelGetMachineModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineSnEt, modelSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelInnerstatusname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelNopassreason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNoteEt, modelReason);
        }
        // No input affects this label, so it is written from its string resource only on a full
        // bind.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkTv.getResources().getString(R.string.mark_old_sn_name));
        }
        // Mode 0 enables every field, shows the button layout and both scan views and hides
        // mboundView16; any other mode does the reverse. The mode is also passed to both included
        // items.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.baozhuangNoteEt.setEnabled(modeEqualsInteger0);
            this.btnLayout.getRoot().setVisibility(modeEqualsInteger0ViewVisibleViewGone);
            this.buyPriceEt.setEnabled(modeEqualsInteger0);
            this.dindanNoEt.setEnabled(modeEqualsInteger0);
            this.fapiaoNoEt.setEnabled(modeEqualsInteger0);
            this.insuranceIn.setEnabled(modeEqualsInteger0);
            this.insuranceOut.setEnabled(modeEqualsInteger0);
            this.macNoEt.setEnabled(modeEqualsInteger0);
            this.machineNameEt.setEnabled(modeEqualsInteger0);
            this.machineSnEt.setEnabled(modeEqualsInteger0);
            this.mboundView16.setVisibility(modeEqualsInteger0ViewGoneViewVisible);
            this.mboundView17.setEnabled(modeEqualsInteger0);
            this.mboundView19.setEnabled(modeEqualsInteger0);
            this.noteEt.setEnabled(modeEqualsInteger0);
            this.partNoteEt.setEnabled(modeEqualsInteger0);
            this.saomaIv.setVisibility(modeEqualsInteger0ViewVisibleViewGone);
            this.saomiaoMac.setVisibility(modeEqualsInteger0ViewVisibleViewGone);
            this.skyCameraLayout.setMode(mode);
            this.skyInvoiceLayout.setMode(mode);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        // Pictures 0 to 2 go to the camera item and picture 3 to the invoice item.
        if ((dirtyFlags & 0x90L) != 0) {
            this.skyCameraLayout.setUrl0(urlsGet0);
            this.skyCameraLayout.setUrl1(urlsGet1);
            this.skyCameraLayout.setUrl2(urlsGet2);
            this.skyInvoiceLayout.setUrl3(urlsGet3);
        }
        // Included bindings run last, after their mode and url variables were set above, so they
        // bind with this pass's values.
        executeBindingsOn(skyInvoiceLayout);
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
}
