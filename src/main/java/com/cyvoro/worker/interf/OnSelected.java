/*
 * Single-method generic callback that receives one value and acts on it.
 */
package com.cyvoro.worker.interf;

public interface OnSelected<T> {
    void doSomething(T postion);
}
