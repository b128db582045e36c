package com.cyvoro.worker.share;

import androidx.browser.customtabs.b_2;

/**
 * Receives the connection events forwarded by ServiceConnection.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(b_2 client);

    /**
     * Called when the service is disconnected
     */
    void onServiceDisconnected();
}
