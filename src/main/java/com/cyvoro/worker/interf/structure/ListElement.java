/*
 * Response contract that adds a list of elements to ret and msg.
 */
package com.cyvoro.worker.interf.structure;

import java.util.List;

public interface ListElement<Target> extends BaseBack {
    List<Target> getList();
}
