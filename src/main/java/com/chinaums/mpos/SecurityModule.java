package com.chinaums.mpos;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Seeds the random source used for session keys once when the plugin starts.
 */
public class SecurityModule implements ModuleInitializer {
    private static final SecurityModule instance = new SecurityModule();

    private SecureRandom random;

    public static SecurityModule getInstance() {
        return instance;
    }

    @Override
    public void initClient(Context context) {
        random = new SecureRandom();
        random.nextBytes(new byte[16]);
    }

    @Override
    public void shutdown() {
        random = null;
    }
}
