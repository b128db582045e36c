/*
 * Concrete binding for fragment_add_part. A static table gives each view id a slot number from 1
 * to 51, and the public constructor asks mapBindings to walk the root view and fill a 52-slot
 * array. The private constructor then casts each slot to the field type the parent constructor
 * expects. Slot 0 is the root RelativeLayout, which is kept in its own field. This binding keeps
 * no variables and observes no fields, so the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentAddPartBindingImpl extends FragmentAddPartBinding  {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array, and mapBindings stores each view whose id
     * is listed at that index. For example, R.id.beizhu goes to 48, and the private constructor
     * passes slot 48 as the beizhu argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root view, which has no entry
        // in this table.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.child_click, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.leibie_s, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_leibie, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pinpai_s, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_pinpai, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pinlei_s, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_pinlei, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.factory_show, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dalei_s, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_dalei, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaolei_s, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.select_xiaolei, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.neima_s, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.neima, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.minchen_s, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.minchen, 17);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xinhao_s, 18);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xinhao, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bianhao_s, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bianhao, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaoshou_s, 23);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaoshou, 24);
        sViewsWithIds.put(com.cyvoro.worker.R.id.erji_s, 25);
        sViewsWithIds.put(com.cyvoro.worker.R.id.erji, 26);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jinhuo_s, 27);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jinhuo, 28);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaxian_rela, 29);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaxian_s, 30);
        sViewsWithIds.put(com.cyvoro.worker.R.id.xiaxian, 31);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiliang_s, 32);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiliang, 33);
        sViewsWithIds.put(com.cyvoro.worker.R.id.factory_hide, 34);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yujin_s, 35);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yujin, 36);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kuwei_s, 37);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kuwei, 38);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_sale_s, 39);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_sale, 40);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_sale_yes, 41);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_sale_no, 42);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_app_s, 43);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_app, 44);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_app_yes, 45);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_at_app_no, 46);
        sViewsWithIds.put(com.cyvoro.worker.R.id.beizhu_s, 47);
        sViewsWithIds.put(com.cyvoro.worker.R.id.beizhu, 48);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_liangdian_mark, 49);
        sViewsWithIds.put(com.cyvoro.worker.R.id.liangdian_picture_container, 50);
        sViewsWithIds.put(com.cyvoro.worker.R.id.save_part, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings scans root once and returns 52 slots, one more than the highest index in
     * sViewsWithIds, so index 51 (savePart) fits. A listed id that is not found in the inflated
     * tree leaves its slot null.
     */
    public FragmentAddPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is an explicit slot cast, given in the parent's alphabetical order, so the
     * slot numbers jump around; the first two, beizhu and beizhuS, come from slots 48 and 47. The
     * 0 tells the parent that no observable local fields are tracked.
     */
    private FragmentAddPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[35]
            );
        // The root is not among the parent's fields, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, now that the root has been mapped into its
        // slot.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. It runs last because a rebind reads the
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object so the write cannot interleave with executeBindings, which reads
        // and clears the flag under the same lock.
        synchronized(this) {
                // One bit is enough since there are no variables to track separately; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. With no binding expressions, clearing them
        // is the whole effect, and hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
