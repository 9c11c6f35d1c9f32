package com.brinorix.android.cipher.security_random_provider;

import java.security.SecureRandom;

/**
 * Plain Java (and Android before 4.2): the algorithm as named.
 */
public class JavaAndLessThanJellyBeanMr1Provider implements SecureRandomProvider {
    @Override
    public SecureRandom provideSecureRandom(String algorithm) throws Exception {
        return SecureRandom.getInstance(algorithm);
    }
}
