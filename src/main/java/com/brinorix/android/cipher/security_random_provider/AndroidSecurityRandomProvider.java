package com.brinorix.android.cipher.security_random_provider;

import android.os.Build;

import java.security.SecureRandom;

/**
 * Picks the provider for this Android version. From 4.2 on the named algorithm is used when the
 * platform still has it, else the platform's default SecureRandom.
 */
public class AndroidSecurityRandomProvider {

    public SecureRandomProvider provide() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new JavaAndLessThanJellyBeanMr1Provider();
        }
        return algorithm -> {
            try {
                return SecureRandom.getInstance(algorithm);
            } catch (Exception e) {
                return new SecureRandom();
            }
        };
    }
}
