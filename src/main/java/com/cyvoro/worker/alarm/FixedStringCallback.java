package com.cyvoro.worker.alarm;

import com.cyvoro.worker.callback.StringCallback;

/**
 * The StringCallback of the order actions started from the alarm and order-card buttons
 * (accept, inner accept, refuse, rebut); it receives the reply like any StringCallback.
 */
public class FixedStringCallback extends StringCallback {
}
