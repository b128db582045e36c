/*
 * Reports an outcome as either a success message or an error message string.
 */
package com.chinaums.callback;

public interface ResultListener {
    void onSuccess(String message);

    void onFail(String errorMsg);
}
