/*
 * Generic callback whose single method receives two values of the same type T.
 */
package com.cyvoro.worker.ui.fragments;

public interface CallBack<T> {
    void doSomething(T data1, T data2);
}
