/*
 * Listens to a response stream and, when the element is "1", posts a Channel event on the default
 * EventBus addressed to "FragmentRightList" with object "hasBind". Every other value, each error
 * and completion are ignored.
 */
package com.cyvoro.worker.ui

import com.cyvoro.worker.interf.model.BaseObjectResponse
import com.cyvoro.worker.ui.response.Channel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class OnLineObserver : Observer <BaseObjectResponse<String>> {
    override fun onComplete() {
         }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: BaseObjectResponse<String>) {
        // With the literal on the left, a null element just fails the comparison.
        if("1"==t.element){
            var channel = Channel<Any>()
            channel.receiver = "FragmentRightList"
            channel.`object`="hasBind"
            EventBus.getDefault().post(channel)

        }
    }

    override fun onError(e: Throwable) {
    }

}
