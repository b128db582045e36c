/*
 * Response contract that adds a single element to ret and msg.
 */
package com.cyvoro.worker.interf.structure;

public interface ObjectElement<T> extends BaseBack {
    T getElement();
}
