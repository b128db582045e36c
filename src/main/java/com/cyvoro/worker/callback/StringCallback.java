package com.cyvoro.worker.callback;

import com.cyvoro.worker.manager.okhttpmanager.BaseCallback;

/**
 * The callback of a request whose reply is read as text: onSuccess gets the body as it came,
 * which the caller parses with {@code Parse.parse}.
 */
public abstract class StringCallback extends BaseCallback {
}
