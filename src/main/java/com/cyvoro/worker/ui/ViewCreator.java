/*
 * Base for helpers that inflate a data-binding layout and let a subclass wire its views:
 * createView inflates the id from initLayout, passes the binding to initView and returns the root
 * view.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewCreator<Layout extends ViewDataBinding> {

    protected Layout baseBind;
    /**
     * initLayout runs in this field initializer during construction, before the subclass's own
     * fields are set, so it must return the id without relying on them.
     */
    protected int mLayoutID = initLayout();

    public View createView(Context ctx) {
        // Inflated with no parent and not attached, so the caller must add the returned root; each
        // call replaces baseBind.
        baseBind = DataBindingUtil.inflate(LayoutInflater.from(ctx), mLayoutID, null, false);
        initView(baseBind);
        return baseBind.getRoot();
    }

    public abstract int initLayout();

    public abstract void initView(Layout viewBinding);

}
