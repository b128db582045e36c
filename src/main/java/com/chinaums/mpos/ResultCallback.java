package com.chinaums.mpos;

import android.os.Bundle;

/**
 * Receives the plugin's result bundle (MyApplication.returnResult).
 */
public interface ResultCallback {
    void onResult(Bundle bundle);
}
