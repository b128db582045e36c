/*
 * Generic one-method callback that hands a single value of type T to the implementer.
 */
package com.cyvoro.worker.ui.interf;

public interface CallBack<T> {
    void doSomething(T t);
}
