/*
 * A preset finish note that supplies its text through the getContent override from IdNameItem.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * A preset finish note.
 */
public class DescModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 1L;

    private String content;

    @Override
    public String getContent() {
        return content;
    }
}
