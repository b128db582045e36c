package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

/** One solution of the server's solution list (order/getSolution), offered in the fix-code field of the fix detail. */
public class SolutionModel extends BaseListAddapter.IdNameItem {
    public String id;
    public String content;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return content;
    }
}
