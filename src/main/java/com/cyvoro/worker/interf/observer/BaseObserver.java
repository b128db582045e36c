package com.cyvoro.worker.interf.observer;

import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer of one server reply: subclasses handle onNext; an error is shown as a toast. */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Common.showToast(e instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e).message() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
