/*
 * Supplies a SecureRandom for a named algorithm; lookup may throw.
 */
package com.brinorix.android.cipher.security_random_provider;

import java.security.SecureRandom;

public interface SecureRandomProvider {
    SecureRandom provideSecureRandom(String algorithm) throws Exception;
}
