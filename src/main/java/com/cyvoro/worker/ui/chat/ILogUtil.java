/*
 * Interface of three tag-plus-message methods and one message-only method, ui.
 */
package com.cyvoro.worker.ui.chat;

public interface ILogUtil {
    void d(String tag, String str);

    void e(String tag, String str);

    void i(String tag, String str);

    void ui(String str);
}
