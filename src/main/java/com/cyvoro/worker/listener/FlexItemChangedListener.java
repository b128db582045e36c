package com.cyvoro.worker.listener;

import com.cyvoro.worker.adapter.holder.ContentModel;

public interface FlexItemChangedListener {
    void onFlexItemChanged(ContentModel flexItem, int viewIndex);
}
