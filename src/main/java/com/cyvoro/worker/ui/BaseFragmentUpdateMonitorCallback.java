/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvoro.worker.ui;

public class BaseFragmentUpdateMonitorCallback {
}
