/*
 * Concrete binding for fragment_pay_order. It finds the root and sixteen id-bearing views in one
 * mapBindings pass and hands them to the parent constructor. It also keeps a dirty-flag word for
 * the rebind cycle. The layout has no variables or expressions, so invalidateAll sets one bit,
 * executeBindings only clears it, and setVariable and onFieldChange do no work.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.sunrain.R;

public class FragmentPayOrderBindingImpl extends FragmentPayOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings returns; slot 0 is the root, and
        // these numbers must match the indexes the private constructor reads.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kai_piao, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kaipiao_yes, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.shui_piao_xinzhi, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fapiao_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kaipiao_duixiang, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fapiao_taitou, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.shibiehao, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.shuipiao_shibie, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fapiao_zhuanpiao, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kaipiao_dizhi, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yinhang_minchen, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yinhang_zhanghao, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.kaipiao_dianhua, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.e_mail, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPayOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast assumes the id resolves to a
        // view of that class, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (Spinner) bindings[5]
            , (LinearLayout) bindings[10]
            , (Spinner) bindings[2]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (Spinner) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (Spinner) bindings[4]
            , (EditText) bindings[9]
            , (TextView) bindings[16]
            , (Toolbar) bindings[1]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root so
        // DataBindingUtil.getBinding can return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id and stores nothing, as the layout declares no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock makes hasPendingBindings report false
            // afterwards; with no expressions, no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
