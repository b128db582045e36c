package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

/**
 * Routes a list response to success, error and must. Subclasses override only the hooks they need.
 */
public abstract class ListCtrl<R> implements Observer<BaseListResponse<R>> {

    public void error() {
        //默认不实现
    }

    public void must(boolean b) {
        //默认不实现
    }

    public boolean showAllMsg() {
        //默认不显示
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseListResponse<R> rBaseListResponse) {
        if (rBaseListResponse == null) {
            Common.showToast("网络不给力，请稍后再试");
            must(false);
        } else {
            // This is checked before the success code. Here the session ends, and error() is
            // called as on every other non-zero answer.
            if ("10001".equals(rBaseListResponse.getRet())) {
                //返回10001代表此账号已在其他地方登录
                must(false);
                Common.showToast("您的账号在其他地方登录，请退出重新登录",true);
                Utils.logout(YXGApp.getInstance());
                error();
                return;
            }

            //后台请求成功
            if ("0".equals(rBaseListResponse.getRet())) {
                //没有数据
                if (rBaseListResponse.getList() == null) {
                    //请求成功了，的确为空
                    if (!TextUtils.isEmpty(rBaseListResponse.getMsg())) {
                        Common.showToast(rBaseListResponse.getMsg());
                    }
                    must(true);
                    // Callers such as NetPointDialog stop their progress in error() when no list
                    // comes, as they always did.
                    error();
                } else {
                    // success runs before must(true). When the list is null on ret 0, success
                    // is not called, but must(true) and then error() are.
                    success(rBaseListResponse.getList());
                    must(true);

                }
                //是否要展示所有消息
                if (showAllMsg() && !TextUtils.isEmpty(rBaseListResponse.getMsg())) {
                    Common.showToast(rBaseListResponse.getMsg());
                }
            } else {
                //后台自定义错误码
                if (!TextUtils.isEmpty(rBaseListResponse.getMsg())) {
                    Common.showToast(rBaseListResponse.getMsg());
                }
                must(false);
                error();
            }
        }
    }

    public abstract void success(List<R> list);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Common.showToast(e.toString());
        // A thrown error calls error() before must(false), the reverse of the order on the
        // failure-code path.
        error();
        must(false);

    }

    @Override
    public void onComplete() {
    }
}
