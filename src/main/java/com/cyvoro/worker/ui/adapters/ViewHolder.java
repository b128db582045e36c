/*
 * Generic holder that creates the data-binding object for the item view once, at construction, and
 * keeps it in baseBind for code in this package.
 */
package com.cyvoro.worker.ui.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<BindView extends ViewDataBinding> extends RecyclerView.ViewHolder {

    BindView baseBind;

    public ViewHolder(View itemView) {
        super(itemView);
        baseBind = DataBindingUtil.bind(itemView);

    }
}
