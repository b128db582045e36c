/*
 * Response carrying ret and msg plus a list of elements, which getList returns.
 */
package com.cyvoro.worker.interf.model;

import com.cyvoro.worker.interf.structure.ListElement;

import java.util.List;

public class BaseListResponse<T> extends BaseResponse implements ListElement<T> {
 protected List<T> element;

    @Override
    public List<T> getList() {
        return element;
    }
}
