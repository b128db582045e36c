/*
 * Three callbacks: onStart, onComplete with a result Bundle, and onUpload with a version string.
 */
package com.chinaums.callback;

import android.os.Bundle;

public interface ResultCallback {
    void onStart();
    void onComplete(Bundle bundle);
    void onUpload(String version);
}
