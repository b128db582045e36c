/*
 * Declares the binding type for the content-help layout, which exposes no views or variables. Only
 * the static factories carry behaviour. Each factory inflates or binds R.layout.content_help
 * through the data-binding library and casts the result to this type.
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

public abstract class ContentHelpBinding extends ViewDataBinding {

    /**
     * The constructor receives no views because the layout has nothing bound or id-mapped.
     */
    protected ContentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to content_help.
        return ((ContentHelpBinding)inflateInternal(inflater, R.layout.content_help, root, attachToRoot, component));
    }
    @NonNull
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ContentHelpBinding)inflateInternal(inflater, R.layout.content_help, null, false, component));
    }
    @NonNull
    public static ContentHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating; the layout id tells the library which
        // binding class to expect.
        return (ContentHelpBinding)bind(component, view, R.layout.content_help);
    }
}
