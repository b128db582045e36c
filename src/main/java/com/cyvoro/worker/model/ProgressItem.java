package com.cyvoro.worker.model;

import android.animation.Animator;
import android.view.View;
import android.widget.ProgressBar;

import com.cyvoro.worker.R;

import eu.davidea.a.c_2;
import eu.davidea.flexibleadapter.b.a_2;
import eu.davidea.flexibleadapter.b_2;

import java.util.List;

/**
 * 尾部加载简单示例
 */
public class ProgressItem extends a_2<ProgressItem.ProgressViewHolder> {

    /**
     * Equality is identity only, so two footer items are never treated as the same entry.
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
    public ProgressViewHolder createViewHolder(View view, b_2 adapter) {
        return new ProgressViewHolder(view, adapter);
    }

    /**
     * Nothing to bind: the row only shows its progress bar.
     */
    @Override
    public void bindViewHolder(b_2 adapter, ProgressViewHolder holder, int position, List payloads) {
    }


    public static class ProgressViewHolder extends c_2 {

        public ProgressBar progressBar;

        public ProgressViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            // Assumes R.layout.progress_item holds a ProgressBar with id progress_bar; otherwise
            // the field is null.
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            eu.davidea.flexibleadapter.a.a_2.b(animators, itemView, 0.0F);
        }
    }
}
