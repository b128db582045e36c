/*
 * Click listener bound to one flex item. Each click logs the item's index and model, then forwards
 * both to the optional FlexItemChangedListener. The index and model are fixed at construction, so
 * one instance serves one item view.
 */
package com.cyvoro.worker.listener;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvoro.worker.adapter.holder.ContentModel;

public final class FlexItemClickListener implements View.OnClickListener {
    private static final String EDIT_DIALOG_TAG = "edit_dialog_tag";
    public static final FlexItemClickListener.Companion Companion = new FlexItemClickListener.Companion((DefaultConstructorMarker) null);
    /**
     * The log tag is the class's simple name.
     */
    private static final String TAG = FlexItemClickListener.class.getSimpleName();
    private final AppCompatActivity activity;
    private final FlexItemChangedListener flexItemChangedListener;
    private final int viewIndex;
    private final ContentModel model;

    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Log.d(TAG, "FlexItemClickListener onClick viewIndex=" + this.viewIndex + ",model=" + this.model);
        // The change listener may be null; in that case the click is only logged.
        if (this.flexItemChangedListener != null) {
            this.flexItemChangedListener.onFlexItemChanged(this.model, this.viewIndex);
        }

    }

    /**
     * The activity and model must be non-null, but the change listener may be null.
     */
    public FlexItemClickListener(AppCompatActivity activity, FlexItemChangedListener flexItemChangedListener, int viewIndex, ContentModel model) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.activity = activity;
        this.flexItemChangedListener = flexItemChangedListener;
        this.viewIndex = viewIndex;
        this.model = model;
    }

    public static final class Companion {
        private Companion() {
        }

        public  Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
