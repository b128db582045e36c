/*
 * Holds the clear button and the FlexRadioGroup of the search-history layout and offers static
 * ways to obtain the binding: inflating fragment_search_history, or binding a view already
 * inflated from it. Each variant without a component passes DataBindingUtil's default component to
 * the matching component-taking variant, which does the real work.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.FlexRadioGroup;

/**
 * Views of fragment_search_history: the row of past searches and the button that clears
 * them.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button clearBtn;
    @NonNull
    public final FlexRadioGroup filterRg;

    /**
     * The generated subclass passes in the views it found in the layout; _localFieldCount is how
     * many observables that subclass tracks.
     */
    protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button clearBtn
            , FlexRadioGroup filterRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBtn = clearBtn;
        this.filterRg = filterRg;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (FragmentSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return (FragmentSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
    }

    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree. The layout id tells the library which binding class to
        // create for it.
        return (FragmentSearchHistoryBinding) bind(component, view, R.layout.fragment_search_history);
    }
}
