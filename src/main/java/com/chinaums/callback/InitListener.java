/*
 * Has one no-argument method, outTime, so implementers receive no timeout details.
 */
package com.chinaums.callback;

/**
 * 超时回调
 */

public interface InitListener {
    void outTime();
}
