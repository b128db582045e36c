package com.cyvoro.worker.utils;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * Provider of the "SHA1PRNG" SecureRandom that AESUtil.getRawKey asks for by provider instance, so that a
 * seeded generator yields the same bytes for the same seed. Backed by the platform's SHA1PRNG.
 */
public final class CryptoProvider extends Provider {

    public CryptoProvider() {
        super("Crypto", "1.0", "SHA1PRNG SecureRandom");
        put("SecureRandom.SHA1PRNG", Sha1Prng.class.getName());
        put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
    }

    /** SHA1PRNG engine: delegates to the platform's seedable SHA1PRNG. */
    public static final class Sha1Prng extends SecureRandomSpi {
        private final SecureRandom mRandom;

        public Sha1Prng() throws NoSuchAlgorithmException {
            mRandom = SecureRandom.getInstance("SHA1PRNG");
        }

        @Override
        protected void engineSetSeed(byte[] seed) {
            mRandom.setSeed(seed);
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            mRandom.nextBytes(bytes);
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            return mRandom.generateSeed(numBytes);
        }
    }
}
