/*
 * Binds this layout to two inputs, an inner flag and an integer mode. The inner flag swaps texts,
 * a hint and the visibility of several rows. The mode enables or disables the input controls and
 * can hide the sky parts layout. Setters store a value, set its bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose input bits were set, where bit 0x8 stands for every
 * input.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentFinishInnerboardBindingImpl extends FragmentFinishInnerboardBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here and resolves only views that
     * belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by their id rather than by a binding tag and land at fixed slots
        // 25 to 31 of the bindings array; the constructor casts exactly those slot numbers, so the
        // two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 25);
        sViewsWithIds.put(R.id.stuff_recyclerview, 26);
        sViewsWithIds.put(R.id.fix_fault_container, 27);
        sViewsWithIds.put(R.id.type_sp, 28);
        sViewsWithIds.put(R.id.insurance_out_ll, 29);
        sViewsWithIds.put(R.id.finish_note_et, 30);
        sViewsWithIds.put(R.id.paint_container, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field and its neighbours hold views that receive visibility or text in executeBindings
     * but are not exposed by the base class; they are filled from slots 1, 5, 7, 9, 14, 18 and 20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentFinishInnerboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 32 covers slots 0 to 31: slot 0 is the root NestedScrollView, slots 1 to 24
        // come from tagged views and slots 25 to 31 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that there are no observable fields to watch, so views
        // change only through the setters below. The arguments are positional: several slots share
        // a type, such as the EditText and Spinner ones, so a swapped pair would compile yet hand
        // the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Spinner) bindings[28]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other code once binding is set up.
        this.accessoryMarktv.setTag(null);
        this.faultSp.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixComponent.setTag(null);
        this.fixResultGroup.setTag(null);
        this.fixTypeGroup.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceNoLl.setTag(null);
        this.insuranceOut.setTag(null);
        this.machineDateEt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.outPriceEt.setTag(null);
        this.priceNoEt.setTag(null);
        this.resultIn.setTag(null);
        this.resultOut.setTag(null);
        this.resultSp.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.skyPartsTv.setTag(null);
        // setRootTag links the root view to this binding so the library can find it again from
        // that view. invalidateAll comes last because it schedules the first executeBindings,
        // which reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 alone matches both the inner mask 0x9
                // and the mode mask 0xc, so the next pass redoes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until a pass clears the flags, and again after any
            // setter that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 25, 19 and 11 select isInner, order and mode; any other id returns false so the
            // caller learns this layout lacks that variable. The casts unbox, so passing null for
            // isInner or mode throws NullPointerException.
            if (25 == variableId) {
                setIsInner((boolean) variable);
            }
            else if (19 == variableId) {
                setOrder((com.cyvoro.worker.model.OrderModel) variable);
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
     * Bit 0x1 makes the next pass redo only the inner-dependent texts, hint and visibilities, and
     * notifyPropertyChanged(25) informs property listeners.
     */
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested, so storing an order leaves every view as it
     * is.
     */
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
    }
    /**
     * Bit 0x4 confines the next pass to the enabled states and the sky parts layout visibility.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing inside one lock means a setter that runs during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        boolean isInner = mIsInner;
        int mode = mMode;
        java.lang.String skyPartsTvAndroidStringHint = null;
        java.lang.String accessoryMarktvAndroidStringText = null;
        java.lang.String mboundView5AndroidStringText = null;
        int isInnerVisibility = 0;
        boolean modeIsEditable = false;
        // 0 equals View.VISIBLE, so the sky parts layout stays visible unless the mode block sets
        // it to GONE.
        int skyPartsLayoutVisibility = 0;

        // 0x1 = isInner changed, 0x8 = full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isInner) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
            // With isInner true each of these three resources takes the first string of its pair
            // and the gated rows become VISIBLE; with false it takes the second string and those
            // rows become GONE.
            skyPartsTvAndroidStringHint = skyPartsTv.getResources().getString(isInner ? R.string.hint_fix_wuliao : R.string.hint_sale_wuliao);
            accessoryMarktvAndroidStringText = accessoryMarktv.getResources().getString(isInner ? R.string.mark_fix_wuliao : R.string.mark_sale_wuliao);
            isInnerVisibility = isInner ? View.VISIBLE : View.GONE;
            mboundView5AndroidStringText = mboundView5.getResources().getString(isInner ? R.string.mark_fixdate : R.string.mark_finishdate);
        }
        // 0x4 = mode changed, 0x8 = full rebind; only mode 0 allows editing
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setMode(2) after the first pass leaves only 0x4 set. 0x4 & 0x9 is 0, so the
            // inner views are untouched; 0x4 & 0xc is 4, so modeIsEditable is false, every listed
            // control is disabled and the sky parts layout goes GONE. With mode 0 they are enabled
            // and the layout is shown.
            modeIsEditable = mode == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= modeIsEditable ? 0x2000L : 0x1000L;
            }
            if (!modeIsEditable) {
                skyPartsLayoutVisibility = View.GONE;
            }
        }

        // TextViewBindingAdapter.setText leaves a TextView alone when the new text equals its
        // current contents, so a full rebind does not reset unchanged labels.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessoryMarktv, accessoryMarktvAndroidStringText);
            this.insuranceNoLl.setVisibility(isInnerVisibility);
            this.mboundView1.setVisibility(isInnerVisibility);
            this.mboundView14.setVisibility(isInnerVisibility);
            this.mboundView18.setVisibility(isInnerVisibility);
            this.mboundView20.setVisibility(isInnerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringText);
            this.mboundView7.setVisibility(isInnerVisibility);
            this.mboundView9.setVisibility(isInnerVisibility);
            this.skyPartsTv.setHint(skyPartsTvAndroidStringHint);
        }
        // setEnabled on a ViewGroup does not reach its children, which is why the radio buttons
        // are switched one by one next to their groups.
        if ((dirtyFlags & 0xcL) != 0) {
            this.faultSp.setEnabled(modeIsEditable);
            this.finishYanbaoSp.setEnabled(modeIsEditable);
            this.fixComponent.setEnabled(modeIsEditable);
            this.fixResultGroup.setEnabled(modeIsEditable);
            this.fixTypeGroup.setEnabled(modeIsEditable);
            this.insuranceIn.setEnabled(modeIsEditable);
            this.insuranceOut.setEnabled(modeIsEditable);
            this.machineDateEt.setEnabled(modeIsEditable);
            this.outPriceEt.setEnabled(modeIsEditable);
            this.priceNoEt.setEnabled(modeIsEditable);
            this.resultIn.setEnabled(modeIsEditable);
            this.resultOut.setEnabled(modeIsEditable);
            this.resultSp.setEnabled(modeIsEditable);
            this.skyPartsLayout.setVisibility(skyPartsLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
