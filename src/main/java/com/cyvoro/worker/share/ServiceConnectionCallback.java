package com.cyvoro.worker.share;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Receives the connection events forwarded by ServiceConnection.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected
     */
    void onServiceDisconnected();
}
