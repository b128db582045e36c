/*
 * Paged list fragment that inflates mLayoutID through data binding, keeping the typed binding in
 * baseBind and its root as parentView.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.interf.structure.ListElement;

public abstract class BindListFragment<Response extends ListElement<ListItem>, Adapter extends RecyclerView.Adapter<?>, ListItem, Layout extends ViewDataBinding>
        extends BaseListFragment<Response, Adapter, ListItem> {
    protected Layout baseBind;

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        // The layout must be a data-binding layout, since getRoot is called on the result without
        // a null check.
        baseBind = DataBindingUtil.inflate(inflater, mLayoutID, container, false);
        parentView = baseBind.getRoot();
    }
}
