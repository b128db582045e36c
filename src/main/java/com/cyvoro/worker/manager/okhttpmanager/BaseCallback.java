package com.cyvoro.worker.manager.okhttpmanager;

/**
 * Receives the stages of one request sent by {@link OkHttpClientManager}, all on the main
 * thread: {@link #onRequestStart()} before it is sent, then {@link #onSuccess(String)} with the
 * reply body or {@link #onFailure(int, String)} with the HTTP code (-1 when the server could not
 * be reached) and a message, then {@link #onRequestFinish()}. Every stage is optional.
 */
public abstract class BaseCallback {

    public void onRequestStart() {
    }

    public void onSuccess(String result) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onRequestFinish() {
    }
}
