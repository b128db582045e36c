package com.cyvoro.worker.adapter.holder;

/**
 * A list holder that shows a ContentModel: FlexItemAdapter hands each holder its model through
 * {@link #bindTo}.
 */
public interface UpdateViewHolder {

    ContentModel getModel();

    void setModel(ContentModel model);

    void bindTo(ContentModel model);
}
