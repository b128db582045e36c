/*
 * Declares the typed view fields of the confirm-msg layout and the static factories that produce
 * its binding. Each factory inflates or binds R.layout.confirm_msg through the data-binding
 * library and casts the result to this type. The concrete subclass resolves the views and passes
 * them to the protected constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;

public abstract class ConfirmMsgBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.EditText noteComments;
    @NonNull
    public final android.widget.LinearLayout noteLl;
    @NonNull
    public final android.widget.TextView resultTv;
    @NonNull
    public final android.widget.TextView tipTv;

    /**
     * Views are supplied already resolved by the subclass, and the local field count is passed
     * through to the library unchanged.
     */
    protected ConfirmMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , android.widget.EditText noteComments
        , android.widget.LinearLayout noteLl
        , android.widget.TextView resultTv
        , android.widget.TextView tipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.noteComments = noteComments;
        this.noteLl = noteLl;
        this.resultTv = resultTv;
        this.tipTv = tipTv;
    }

    @NonNull
    public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding the
        // library created for it. The cast holds because the layout id is fixed to confirm_msg.
        return ((ConfirmMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_msg, root, attachToRoot, component));
    }
    @NonNull
    public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ConfirmMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_msg, null, false, component));
    }
    @NonNull
    public static ConfirmMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one; the layout id tells the
        // library which binding class to expect.
        return (ConfirmMsgBinding)bind(component, view, R.layout.confirm_msg);
    }
}
