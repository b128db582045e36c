/*
 * A base class whose four handlers do nothing; subclasses override only the events they need.
 */
package com.chinaums.callback;

import android.os.Bundle;

public class DefaultPayCallback {
    public void onPaySuccess(Bundle bundle) {

    }

    public void onFail(String s) {

    }

    public void onNetError() {

    }

    public void onUploadSuccess(String message) {

    }

}
