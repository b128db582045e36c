package com.cyvoro.worker.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Derives key bytes from a pass phrase the way a seeded SHA1PRNG does (AESUtil.deriveKeyInsecurely): the
 * generator is seeded with the pass phrase only, so the same phrase always gives the same key. Insecure by
 * design: use it only to read data that was encrypted that way.
 */
public final class InsecureSHA1PRNGKeyDerivator {

    private InsecureSHA1PRNGKeyDerivator() {
    }

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        SecureRandom random;
        try {
            random = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        random.setSeed(seed);
        byte[] key = new byte[keySizeInBytes];
        random.nextBytes(key);
        return key;
    }
}
