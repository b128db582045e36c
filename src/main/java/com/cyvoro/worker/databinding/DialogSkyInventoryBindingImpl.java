/*
 * Binds an InventoryModel and an integer mode onto a dialog built from included layouts: thirteen
 * item_content_layout rows, each showing a label and a value, plus one inventory_action_layout
 * block. Setters store the variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the model fields, and pushes
 * content, mode and model into the includes before running their bindings. Bits 0x1 and 0x2 mark
 * changes reported by the action include and the order-number include, 0x4 the model, 0x8 the mode
 * and 0x10 a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each fan
 * out to every include.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.DateUtil;

public class DialogSkyInventoryBindingImpl extends DialogSkyInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots: 0 to 3 are the root and three LinearLayout containers, 4 to 16 the
        // item rows, 17 the action block, and 18 and 19 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 includes the action layout into slot 17.
        sIncludes.setIncludes(0, 
            new String[] {"inventory_action_layout"},
            new int[] {17},
            new int[] {R.layout.inventory_action_layout});
        // The container in slot 1 holds nine item rows; slot 4 goes to the base class, and slots 9
        // to 16 become mboundView11 to mboundView18.
        sIncludes.setIncludes(1, 
            new String[] {"item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout", "item_content_layout"},
            new int[] {4, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout, R.layout.item_content_layout});
        // The container in slot 2 holds the two rows that become mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"item_content_layout", "item_content_layout"},
            new int[] {5, 6},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout});
        // The container in slot 3 holds the two rows that become mboundView31 and mboundView32.
        sIncludes.setIncludes(3, 
            new String[] {"item_content_layout", "item_content_layout"},
            new int[] {7, 8},
            new int[] {R.layout.item_content_layout, R.layout.item_content_layout});
        // These views have ids but no expressions; mapBindings places them at slots 18 and 19 so
        // the base class can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_picture, 18);
        sViewsWithIds.put(R.id.picture_view, 19);
    }
    // every flag starts dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView11;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView12;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView13;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView14;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView15;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView16;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView17;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView21;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView31;
    @NonNull
    private final com.cyvoro.worker.databinding.ItemContentLayoutBinding mboundView32;

    public DialogSkyInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor unpacks, so 20 must cover every slot number used in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSkyInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange; slots 17, 18, 4 and 19 are handed to the base class.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.InventoryActionLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[9];
        // setContainedBinding links each included row to this binding; the same step repeats for
        // every row below.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView18);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.cyvoro.worker.databinding.ItemContentLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. In executeBindings it passes the 0x14, 0x18 and 0x10
                // checks, so model values, the mode and the fixed labels are all rebound.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so every include redraws all of its own bindings in the
        // coming pass.
        orderNoLl.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use. Each include is then
            // asked in turn, stopping at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderNoLl.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 maps to the model and 11 to the mode, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (18 == variableId) {
            setModel((com.cyvoro.worker.model.InventoryModel) variable);
        }
        else if (11 == variableId) {
            // The Integer is unboxed for setMode(int), so a null value for id 11 throws
            // NullPointerException.
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.InventoryModel Model) {
        // The field is written before the flag is set, and executeBindings reads mModel only after
        // taking the flags, so a pass started by this flag sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 triggers only model work: 0x4 & 0x14 is nonzero, while 0x4 & 0x18 and 0x4 &
            // 0x10 are zero, so labels and mode are not re-pushed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 check, so a mode change re-pushes the mode to actionLl
            // without re-reading the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to every include, so they all follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderNoLl.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action include and 1 is the order-number include, each with its own
        // dirty bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.InventoryActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderNoLl((com.cyvoro.worker.databinding.ItemContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.InventoryActionLayoutBinding ActionLl, int fieldId) {
        // Only a change to the whole include (BR._all) marks it dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderNoLl(com.cyvoro.worker.databinding.ItemContentLayoutBinding OrderNoLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderno = null;
        java.lang.String modelOrderState = null;
        java.lang.String modelUsername = null;
        java.lang.String modelOffice = null;
        java.lang.String modelTrackno = null;
        java.lang.String modelClassname = null;
        java.lang.String modelAmount = null;
        java.lang.String modelNote = null;
        java.lang.String modelPartname = null;
        java.lang.String modelTrackcompany = null;
        java.lang.String modelLatesttime = null;
        java.lang.String modelOpertime = null;
        java.lang.String modelSn = null;
        java.lang.String relativeTimeStr = null;
        boolean modelSnNull = false;
        java.lang.String snContent = null;
        // Model and mode are read once into locals, so the whole pass works on one pair of values.
        com.cyvoro.worker.model.InventoryModel model = mModel;
        int mode = mMode;

        // 0x14 covers a model change (0x4) and a full invalidation (0x10). With a null model every
        // field local stays null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (model != null) {
                    modelOrderno = model.orderno;
                    modelOrderState = model.getOrderState();
                    modelUsername = model.username;
                    modelOffice = model.office;
                    modelTrackno = model.trackno;
                    modelClassname = model.classname;
                    modelAmount = model.amount;
                    modelNote = model.note;
                    modelPartname = model.partname;
                    modelTrackcompany = model.trackcompany;
                    modelLatesttime = model.latesttime;
                    modelOpertime = model.opertime;
                    modelSn = model.sn;
                }

                // The relative time is derived from the operation time and fills the second row of
                // the slot-3 container.
                relativeTimeStr = DateUtil.getRelativeTimeStr(modelOpertime);
                modelSnNull = (modelSn) == (null);
            if (modelSnNull) {
                    // The local copy of the flags records which sn branch applied: 0x40 when sn is
                    // null and 0x20 otherwise. mDirtyFlags is not touched.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // a missing serial number is shown as an empty string
                snContent = ((modelSnNull) ? ("") : (modelSn));
        }
        // The mode goes to the action block on a mode change (0x8) or on a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionLl.setMode(mode);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null model most rows get null content, the serial row gets an empty string,
            // and the duration row gets whatever DateUtil returns for null.
            this.actionLl.setModel(model);
            this.mboundView11.setContent(snContent);
            this.mboundView12.setContent(modelClassname);
            this.mboundView13.setContent(modelAmount);
            this.mboundView14.setContent(modelPartname);
            this.mboundView15.setContent(modelLatesttime);
            this.mboundView16.setContent(modelTrackcompany);
            this.mboundView17.setContent(modelTrackno);
            this.mboundView18.setContent(modelNote);
            this.mboundView21.setContent(modelOffice);
            this.mboundView22.setContent(modelUsername);
            this.mboundView31.setContent(modelOrderState);
            this.mboundView32.setContent(relativeTimeStr);
            this.orderNoLl.setContent(modelOrderno);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Row labels are fixed strings, so they are set only on full invalidation (0x10) and
            // stay in place through later model or mode updates.
            this.mboundView11.setMark("\u673a\u53f7");
            this.mboundView12.setMark("\u673a\u5668\u5c5e\u6027");
            this.mboundView13.setMark("\u6570\u91cf");
            this.mboundView14.setMark("\u5f85\u6599\u540d\u79f0");
            this.mboundView15.setMark("\u53cd\u9988\u65f6\u95f4");
            this.mboundView16.setMark("\u7269\u6d41\u516c\u53f8");
            this.mboundView17.setMark("\u7269\u6d41\u5355\u53f7");
            this.mboundView18.setMark("\u5907\u6ce8");
            this.mboundView21.setMark("\u529e\u4e8b\u5904");
            this.mboundView22.setMark("\u5de5\u7a0b\u5e08");
            this.mboundView31.setMark("\u5de5\u5355\u72b6\u6001");
            this.mboundView32.setMark("\u5de5\u5355\u65f6\u957f");
            this.orderNoLl.setMark("\u5de5\u5355\u53f7");
        }
        // Includes bind only after their values are set above, so those values are applied in this
        // same pass.
        executeBindingsOn(orderNoLl);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(actionLl);
    }
}
