package com.chinaums.mpos;

import android.content.Context;

import com.chinaums.mpos.net.base.BaseResponse;

/**
 * Outcome of a RequestManager request.
 */
public interface ResponseCallback2 {
    /** An error answer (code and message), or a transport error with a null response. */
    void onResult(Context context, String errorCode, String errorMsg, BaseResponse response);

    /** A successful answer. */
    void onResponse(Context context, BaseResponse response);

    void onTimeout(Context context);
}
