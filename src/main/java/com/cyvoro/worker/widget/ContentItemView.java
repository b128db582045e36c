package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Row view of a form: a container for one item (a mark and its content). IRContentItemView is
 * the infrared-code variant and logs under this class's name.
 */
public class ContentItemView extends FrameLayout {

    public ContentItemView(Context context) {
        super(context);
    }

    public ContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
