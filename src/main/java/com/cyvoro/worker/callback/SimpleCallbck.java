package com.cyvoro.worker.callback;

/**
 * Result of an operation that reports a request object and two strings (for an upload: the
 * object key and the local file path).
 */
public interface SimpleCallbck {

    void onSuccess(Object data, String result, String msg);

    void onFailure(Object data, String result, String msg);
}
