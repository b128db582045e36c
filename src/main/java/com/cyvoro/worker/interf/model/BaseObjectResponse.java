/*
 * Response carrying ret and msg plus one element of the given type, which getElement returns.
 */
package com.cyvoro.worker.interf.model;

import com.cyvoro.worker.interf.structure.ObjectElement;

public class BaseObjectResponse<Target> extends BaseResponse implements ObjectElement<Target>{
    protected Target element;
    @Override
    public Target getElement() {
        return element;
    }
}
