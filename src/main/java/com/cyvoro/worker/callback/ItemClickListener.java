package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAddapter;

/** Receives the item picked in a selection list, with its position. */
public interface ItemClickListener {

    void onItemClicked(BaseListAddapter.IdNameItem item, int position);
}
