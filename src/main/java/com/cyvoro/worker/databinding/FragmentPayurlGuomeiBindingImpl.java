/*
 * Concrete binding for fragment_payurl_guomei. It collects the root LinearLayout and four
 * id-mapped views in one mapBindings pass and passes them to the parent constructor. It tracks a
 * single dirty bit. Because the layout has no expressions, a rebind only clears that bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentPayurlGuomeiBindingImpl extends FragmentPayurlGuomeiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are the indexes the private constructor reads; slot 0 is the root.
        sViewsWithIds.put(R.id.alipay_fl, 1);
        sViewsWithIds.put(R.id.alipay_iv, 2);
        sViewsWithIds.put(R.id.wxpay_fl, 3);
        sViewsWithIds.put(R.id.wxpay_iv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPayurlGuomeiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPayurlGuomeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume alipay_fl and wxpay_fl are FrameLayouts and the two _iv ids are
        // ImageViews; otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1 and schedules a rebind, replacing the all-ones initial flag
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any variable id and ignores the value, since no variables feed this layout.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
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
