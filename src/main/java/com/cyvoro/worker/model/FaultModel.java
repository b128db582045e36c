package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

/** One fault of the server's fault list (machine/getFault), offered in the fault field of the fix detail. */
public class FaultModel extends BaseListAddapter.IdNameItem {
    public String id;
    public String name;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return name;
    }
}
