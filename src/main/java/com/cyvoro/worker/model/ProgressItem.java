/*
 * A list item that only shows a spinning progress bar, used as the loading row at the end of a
 * FlexibleAdapter list. The adapter inflates progress_item, makes a ProgressViewHolder for it, and
 * on scroll the row scales in from zero.
 */
package com.cyvoro.worker.model;

import android.animation.Animator;
import android.view.View;
import android.widget.ProgressBar;

import com.cyvoro.worker.R;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * 尾部加载简单示例
 */
public class ProgressItem extends AbstractFlexibleItem<ProgressItem.ProgressViewHolder> {

    /**
     * Equality is by identity, so two separate ProgressItem instances never count as the same
     * item.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    @Override
    public ProgressViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ProgressViewHolder(view, adapter);
    }

    /**
     * Nothing to bind: the row holds no data and the bar is shown as laid out.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ProgressViewHolder holder, int position, List payloads) {
    }


    public static class ProgressViewHolder extends FlexibleViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }

        /**
         * Adds a scale animation that grows the whole row from 0 to full size while scrolling.
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.scaleAnimator(animators, itemView, 0.0F);
        }
    }
}
