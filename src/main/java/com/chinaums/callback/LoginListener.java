/*
 * Login outcome listener: success passes the shop name and fail an error message.
 */
package com.chinaums.callback;

/**
 * 登陆接口回调
 */

public interface LoginListener {
    void success(String shopName);

    void fail(String errorMsg);

    void onNetError();
}
