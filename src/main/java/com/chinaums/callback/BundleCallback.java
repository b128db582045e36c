/*
 * Delivers a result Bundle to the implementer through one onResult call.
 */
package com.chinaums.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
