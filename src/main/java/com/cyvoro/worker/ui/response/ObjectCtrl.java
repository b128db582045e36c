/*
 * Handles each server reply of a reactive request by branching on its ret code, showing toast
 * messages, and calling hooks that subclasses may override; only success must be implemented.
 * Every reply or error path except the ret "10001" one ends with must, passing true for a non-null
 * reply and false for a null reply or an error.
 */
package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class ObjectCtrl<T> implements Observer<BaseObjectResponse<T>> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseObjectResponse<T> response) {
        if(response != null) {
            // This branch logs the user out and returns early, so neither success nor must runs.
            if("10001".equals(response.getRet())) {
                Common.showToast("您的账号在其他地方登录，请退出重新登录",true);
                Utils.logout(YXGApp.getInstance());
                return;
            }
            if("0".equals(response.getRet())) {
                // Example: ret "0", no element and msg "success" calls nullSuccess with "success"
                // and shows no toast here; if showAllMsg returns true, the block below still
                // toasts it.
                if(response.getElement() == null) {
                    nullSuccess(response.getMsg());
                    if(!TextUtils.isEmpty(response.getMsg())&&!"success".equals(response.getMsg())) {
                        Common.showToast(response.getMsg());
                    }
                }else {
                    success(response.getElement());
                }
                if(showAllMsg()) {
                    if(!TextUtils.isEmpty(response.getMsg())) {
                        Common.showToast(response.getMsg());
                    }
                }
            }else {
                if(!TextUtils.isEmpty(response.getMsg())) {
                    Common.showToast(response.getMsg());
                }
                otherRet();
            }
            must(true);
        }else {
            Common.showToast("网络不给力，请稍后再试！");
            must(false);
        }
    }
    public void otherRet(){

    }
    public void nullSuccess(String msg) {

    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // HttpException supplies the HTTP status message; any other error is shown through its
        // toString.
        if (e instanceof HttpException) {
            Common.showToast(((HttpException) e).message());
        } else {
            Common.showToast(e.toString());
        }
        must(false);
    }

    public void error() {

    }

    @Override
    public void onComplete() {

    }
    public void must(boolean must) {

    }
    public abstract void success(T t);
    public boolean showAllMsg() {
        return false;
    }
}
