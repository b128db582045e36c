/*
 * Binds an IdentifyModel and an integer mode to a survey form made of three GridLayout groups of
 * check boxes and text fields plus fourteen included reading rows. Setters record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the instance lock and pushes only the affected values: fixed labels and input types on a
 * full pass, row contents when the model changes, and mode and check-box enabling when the mode
 * changes. The row bindings are kept in step through invalidateAll, hasPendingBindings and
 * setLifecycleOwner, and each pass ends by running executeBindingsOn on every row.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

/**
 * Install-survey reasons and readings (install orders). The check boxes carry their codes as
 * tags ("A", "B", ...) and, like the text fields and the reading rows, can be changed in mode 0
 * only. The reading rows are included item layouts showing the IdentifyModel values.
 */
public class FragmentReason0BindingImpl extends FragmentReason0Binding {

    /**
     * Describes the fourteen included row layouts, so mapBindings builds a child binding for each
     * one instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of binding slots. The includes are declared on slot 0, the root
        // LinearLayout, and fill slots 9 through 22 in the order of the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view", "content_item_identify_view"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view,
                R.layout.content_item_identify_view});
        // Maps each view that has an id but no binding expression to the slot where mapBindings
        // stores it. For example, R.id.reason ends up in bindings[1] and R.id.pic_container2 in
        // bindings[37].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason, 1);
        sViewsWithIds.put(R.id.installtype, 23);
        sViewsWithIds.put(R.id.result, 29);
        sViewsWithIds.put(R.id.pic_container1, 36);
        sViewsWithIds.put(R.id.pic_container2, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReason0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 38-slot array with views and child bindings,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentReason0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, one for each included row binding. The
        // arguments follow the parent's parameter order, not slot order (slot 19 comes first), so
        // any change to that parameter list has to be matched argument by argument.
        super(bindingComponent, root, 14
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[19]
            , (android.widget.GridLayout) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[10]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[18]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[16]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[22]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.GridLayout) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[11]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[13]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[21]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[15]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[12]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[9]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[14]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[17]
            , (com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) bindings[20]
            );
        // Each setTag replaces the marker tag that mapBindings used to find the view, so the
        // letter set here is what getTag returns for that box afterwards.
        this.installtype0.setTag("A");
        this.installtype1.setTag("B");
        this.installtype2.setTag("C");
        this.installtype3.setTag("D");
        // The Other views carry no letter, so their marker tag is only cleared.
        this.installtypeOther.setTag(null);
        this.reason0.setTag("A");
        this.reason1.setTag("B");
        this.reason2.setTag("C");
        this.reason3.setTag("D");
        this.reason4.setTag("E");
        this.reason5.setTag("F");
        this.reasonOther.setTag(null);
        this.result0.setTag("A");
        this.result1.setTag("B");
        this.result2.setTag("C");
        this.result3.setTag("D");
        this.result4.setTag("E");
        this.resultOther.setTag(null);
        // Slot 0 is the root LinearLayout, and its marker tag is cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the first bind pass reads all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 16, which executeBindings treats as a full pass. 0x10000 passes the 0x10000,
     * 0x14000 and 0x18000 tests, so labels, model values and mode are all reapplied. Each row
     * binding is invalidated as well, so its own values are redone too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than OR, so any partial bits are replaced; the
                // full pass covers them anyway.
                mDirtyFlags = 0x10000L;
        }
        voltage1.invalidateAll();
        kpa1.invalidateAll();
        roomtemperature.invalidateAll();
        startvoltage.invalidateAll();
        roomtemperature2.invalidateAll();
        windtemperature1.invalidateAll();
        runvoltage.invalidateAll();
        machineisc.invalidateAll();
        windtemperature2.invalidateAll();
        kpa2.invalidateAll();
        compressorisc.invalidateAll();
        windtemperature3.invalidateAll();
        runhz.invalidateAll();
        outerrace.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any row binding still has pending work.
     * The checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voltage1.hasPendingBindings()) {
            return true;
        }
        if (kpa1.hasPendingBindings()) {
            return true;
        }
        if (roomtemperature.hasPendingBindings()) {
            return true;
        }
        if (startvoltage.hasPendingBindings()) {
            return true;
        }
        if (roomtemperature2.hasPendingBindings()) {
            return true;
        }
        if (windtemperature1.hasPendingBindings()) {
            return true;
        }
        if (runvoltage.hasPendingBindings()) {
            return true;
        }
        if (machineisc.hasPendingBindings()) {
            return true;
        }
        if (windtemperature2.hasPendingBindings()) {
            return true;
        }
        if (kpa2.hasPendingBindings()) {
            return true;
        }
        if (compressorisc.hasPendingBindings()) {
            return true;
        }
        if (windtemperature3.hasPendingBindings()) {
            return true;
        }
        if (runhz.hasPendingBindings()) {
            return true;
        }
        if (outerrace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setModel and id 11 to setMode. Any other id leaves all state untouched and
        // returns false, so the caller knows the variable is not handled here.
        if (18 == variableId) {
            setModel((IdentifyModel) variable);
        }
        else if (11 == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 14 (0x4000). On the next pass that reloads the contents of all
     * fourteen rows but leaves labels and enabled states alone. notifyPropertyChanged(18) reports
     * the change to anyone observing this binding.
     */
    @Override
    public void setModel(@Nullable IdentifyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets bit 15 (0x8000). In executeBindings this passes the 0x18000 test but not 0x14000, so a
     * mode change re-sends the mode to every row and re-enables or disables the check boxes
     * without touching the readings.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every row binding so the rows follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voltage1.setLifecycleOwner(lifecycleOwner);
        kpa1.setLifecycleOwner(lifecycleOwner);
        roomtemperature.setLifecycleOwner(lifecycleOwner);
        startvoltage.setLifecycleOwner(lifecycleOwner);
        roomtemperature2.setLifecycleOwner(lifecycleOwner);
        windtemperature1.setLifecycleOwner(lifecycleOwner);
        runvoltage.setLifecycleOwner(lifecycleOwner);
        machineisc.setLifecycleOwner(lifecycleOwner);
        windtemperature2.setLifecycleOwner(lifecycleOwner);
        kpa2.setLifecycleOwner(lifecycleOwner);
        compressorisc.setLifecycleOwner(lifecycleOwner);
        windtemperature3.setLifecycleOwner(lifecycleOwner);
        runhz.setLifecycleOwner(lifecycleOwner);
        outerrace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 13 match the row bindings registered as this binding's 14 observed
        // fields. Each id goes to that row's handler, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoltage1((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 1 :
                return onChangeKpa1((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 2 :
                return onChangeRoomtemperature((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 3 :
                return onChangeStartvoltage((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 4 :
                return onChangeRoomtemperature2((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 5 :
                return onChangeWindtemperature1((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 6 :
                return onChangeRunvoltage((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 7 :
                return onChangeMachineisc((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 8 :
                return onChangeWindtemperature2((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 9 :
                return onChangeKpa2((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 10 :
                return onChangeCompressorisc((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 11 :
                return onChangeWindtemperature3((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 12 :
                return onChangeRunhz((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
            case 13 :
                return onChangeOuterrace((com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change of the whole row binding, by setting that row's bit (0x1
     * here, up to 0x2000 for outerrace) and returning true. A change to a single property returns
     * false and marks nothing. executeBindings never tests the row bits; they only make
     * hasPendingBindings report work, and every pass runs executeBindingsOn on all rows anyway.
     */
    private boolean onChangeVoltage1(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Voltage1, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKpa1(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Kpa1, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomtemperature(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Roomtemperature, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartvoltage(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Startvoltage, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomtemperature2(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Roomtemperature2, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindtemperature1(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Windtemperature1, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunvoltage(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Runvoltage, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMachineisc(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Machineisc, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindtemperature2(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Windtemperature2, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKpa2(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Kpa2, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressorisc(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Compressorisc, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindtemperature3(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Windtemperature3, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRunhz(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Runhz, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last row handler. 0x2000 is the highest row bit, just below the model bit
     * 0x4000.
     */
    private boolean onChangeOuterrace(com.cyvoro.worker.databinding.ContentItemIdentifyViewBinding Outerrace, int fieldId) {
        if (fieldId == com.cyvoro.worker.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every row in this pass sees the same model and
        // mode.
        IdentifyModel model = mModel;
        int mode = mMode;

        // Only the full-pass bit loads labels and input types, because neither depends on the
        // model or the mode.
        if ((dirtyFlags & 0x10000L) != 0) {
            // labels of the rows
            this.voltage1.setMark("电压（启动前）");
            this.voltage1.setInputtype(1);
            this.kpa1.setMark("kpa（启动前）");
            this.kpa1.setInputtype(1);
            this.roomtemperature.setMark("房间(室内)温度（启动前）");
            this.roomtemperature.setInputtype(1);
            this.startvoltage.setMark("开机启动电压");
            this.startvoltage.setInputtype(1);
            this.roomtemperature2.setMark("房间(室内)温度（运行后）");
            this.roomtemperature2.setInputtype(1);
            this.windtemperature1.setMark("出风温度(启动前)");
            this.windtemperature1.setInputtype(1);
            this.runvoltage.setMark("开机运行电压");
            this.runvoltage.setInputtype(1);
            this.machineisc.setMark("室内机电流");
            this.machineisc.setInputtype(1);
            this.windtemperature2.setMark("出风温度(运行后)");
            this.windtemperature2.setInputtype(1);
            this.kpa2.setMark("kpa（运行后）");
            this.kpa2.setInputtype(1);
            this.compressorisc.setMark("压缩机电流");
            this.compressorisc.setInputtype(1);
            this.windtemperature3.setMark("出风温度差");
            this.windtemperature3.setInputtype(1);
            this.runhz.setMark("运行频率");
            this.runhz.setInputtype(1);
            this.outerrace.setMark("室外机环境");
            // outerrace is the one row given input type 0; the other thirteen rows get 1.
            this.outerrace.setInputtype(0);
        }

        // 0x14000 is the model bit plus the full bit. After setModel alone, dirtyFlags is 0x4000:
        // 0x4000 & 0x14000 = 0x4000, so this block runs, while 0x4000 & 0x10000 and 0x4000 &
        // 0x18000 are both 0, so labels and modes are skipped. A null model gives every row null
        // content.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.voltage1.setContent(model != null ? model.voltage1 : null);
            this.kpa1.setContent(model != null ? model.kpa1 : null);
            this.roomtemperature.setContent(model != null ? model.roomtemperature1 : null);
            this.startvoltage.setContent(model != null ? model.startvoltage : null);
            this.roomtemperature2.setContent(model != null ? model.roomtemperature2 : null);
            this.windtemperature1.setContent(model != null ? model.windtemperature1 : null);
            this.runvoltage.setContent(model != null ? model.runvoltage : null);
            this.machineisc.setContent(model != null ? model.machineisc : null);
            this.windtemperature2.setContent(model != null ? model.windtemperature2 : null);
            this.kpa2.setContent(model != null ? model.kpa2 : null);
            this.compressorisc.setContent(model != null ? model.compressorisc : null);
            this.windtemperature3.setContent(model != null ? model.windtemperature3 : null);
            this.runhz.setContent(model != null ? model.runhz : null);
            this.outerrace.setContent(model != null ? model.outerrace : null);
        }

        // 0x18000 is the mode bit plus the full bit. Each row receives the raw mode value
        // unchanged.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.voltage1.setMode(mode);
            this.kpa1.setMode(mode);
            this.roomtemperature.setMode(mode);
            this.startvoltage.setMode(mode);
            this.roomtemperature2.setMode(mode);
            this.windtemperature1.setMode(mode);
            this.runvoltage.setMode(mode);
            this.machineisc.setMode(mode);
            this.windtemperature2.setMode(mode);
            this.kpa2.setMode(mode);
            this.compressorisc.setMode(mode);
            this.windtemperature3.setMode(mode);
            this.runhz.setMode(mode);
            this.outerrace.setMode(mode);
        }

        // Uses the same mask, so it runs exactly when the block above does. The views are enabled
        // only when mode is exactly 0; any other value, for example 1, disables every check box
        // and Other view in all three groups.
        if ((dirtyFlags & 0x18000L) != 0) {
            // read mode == 0
            boolean modeEquals0 = (mode) == (0);
            this.reason0.setEnabled(modeEquals0);
            this.reason1.setEnabled(modeEquals0);
            this.reason2.setEnabled(modeEquals0);
            this.reason3.setEnabled(modeEquals0);
            this.reason4.setEnabled(modeEquals0);
            this.reason5.setEnabled(modeEquals0);
            this.reasonOther.setEnabled(modeEquals0);
            this.installtype0.setEnabled(modeEquals0);
            this.installtype1.setEnabled(modeEquals0);
            this.installtype2.setEnabled(modeEquals0);
            this.installtype3.setEnabled(modeEquals0);
            this.installtypeOther.setEnabled(modeEquals0);
            this.result0.setEnabled(modeEquals0);
            this.result1.setEnabled(modeEquals0);
            this.result2.setEnabled(modeEquals0);
            this.result3.setEnabled(modeEquals0);
            this.result4.setEnabled(modeEquals0);
            this.resultOther.setEnabled(modeEquals0);
        }
        // Makes each row binding apply the values just set, within this same pass, instead of
        // waiting for its own scheduled rebind. This runs only after all parent values are in
        // place.
        executeBindingsOn(voltage1);
        executeBindingsOn(kpa1);
        executeBindingsOn(roomtemperature);
        executeBindingsOn(startvoltage);
        executeBindingsOn(roomtemperature2);
        executeBindingsOn(windtemperature1);
        executeBindingsOn(runvoltage);
        executeBindingsOn(machineisc);
        executeBindingsOn(windtemperature2);
        executeBindingsOn(kpa2);
        executeBindingsOn(compressorisc);
        executeBindingsOn(windtemperature3);
        executeBindingsOn(runhz);
        executeBindingsOn(outerrace);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include voltage1
        flag 1 (0x2L): include kpa1
        flag 2 (0x4L): include roomtemperature
        flag 3 (0x8L): include startvoltage
        flag 4 (0x10L): include roomtemperature2
        flag 5 (0x20L): include windtemperature1
        flag 6 (0x40L): include runvoltage
        flag 7 (0x80L): include machineisc
        flag 8 (0x100L): include windtemperature2
        flag 9 (0x200L): include kpa2
        flag 10 (0x400L): include compressorisc
        flag 11 (0x800L): include windtemperature3
        flag 12 (0x1000L): include runhz
        flag 13 (0x2000L): include outerrace
        flag 14 (0x4000L): model
        flag 15 (0x8000L): mode
        flag 16 (0x10000L): null
    flag mapping end*/
}
