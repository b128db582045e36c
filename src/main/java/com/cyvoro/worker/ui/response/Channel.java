package com.cyvoro.worker.ui.response;

/**
 * EventBus envelope: receiver names the subscriber it is meant for; object and hands carry the
 * payload.
 */
public class Channel<T> {

    private String receiver;
    private T object;
    private T hands;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getHands() {
        return hands;
    }

    public void setHands(T hands) {
        this.hands = hands;
    }
}
