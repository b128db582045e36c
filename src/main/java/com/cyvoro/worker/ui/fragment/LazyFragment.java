package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the binding fragments (ui.BaseFragment). It keeps track of whether the view exists and
 * whether the page is visible to the user, and calls lazyLoad() once both hold, so a page of a
 * ViewPager loads only when it is first shown.
 */
public abstract class LazyFragment extends Fragment {

    /** True once onCreateView has run for the current view. */
    protected boolean isPrepared;
    /** The last value given to setUserVisibleHint. */
    protected boolean isVisible;
    /** True after lazyLoad has run for the current view. */
    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPrepared = true;
        isLoaded = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment outside a pager never gets a visibility hint; it counts as visible.
        if (getUserVisibleHint()) {
            isVisible = true;
        }
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            tryLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
    }

    private void tryLoad() {
        if (isPrepared && isVisible && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /**
     * Runs once per view, the first time the view exists while the page is visible. Empty here.
     */
    protected void lazyLoad() {
    }
}
