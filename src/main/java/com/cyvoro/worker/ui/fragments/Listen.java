package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A response observer that hands the whole response to success() when the server answers ret
 * "0". Any other answer shows the server message and calls error(); "10001" (signed in
 * elsewhere) also signs the user out. A failed request shows the error and calls error().
 */
public abstract class Listen<T extends BaseResponse> implements Observer<T> {

    public abstract void success(T t);

    public void error() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            Common.showToast("网络不给力，请稍后再试");
            error();
            return;
        }
        if ("10001".equals(t.getRet())) {
            Common.showToast("您的账号在其他地方登录，请退出重新登录", true);
            Utils.logout(YXGApp.getInstance());
            error();
            return;
        }
        if ("0".equals(t.getRet())) {
            success(t);
        } else {
            if (!TextUtils.isEmpty(t.getMsg())) {
                Common.showToast(t.getMsg());
            }
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Common.showToast(e.toString());
        error();
    }

    @Override
    public void onComplete() {
    }
}
