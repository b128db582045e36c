/*
 * Observer base whose onNext drops null elements and passes each non-null one to the subclass's
 * success.
 */
package com.cyvoro.worker.interf.observer;

public abstract class ElementObserver<T> extends BaseObserver<T> {

    public abstract void success(T element);

    @Override
    public void onNext(T element) {
        if (element != null) {
            success(element);
        }
    }
}
