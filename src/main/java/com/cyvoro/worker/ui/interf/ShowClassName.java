/*
 * One-method contract through which an implementer returns a String by calling showClassName.
 */
package com.cyvoro.worker.ui.interf;

public interface ShowClassName {
    String showClassName();
}
