/*
 * Read access to a response's ret and msg strings.
 */
package com.cyvoro.worker.interf.structure;

public interface BaseBack {
    String getRet();

    String getMsg();
}
