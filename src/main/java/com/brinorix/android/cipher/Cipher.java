/*
 * Contract for encrypting and decrypting text by seed or bytes by key, and generating keys.
 */
package com.brinorix.android.cipher;

public interface Cipher {
    String encrypt(String seed, String clear);

    String decrypt(String seed, String encrypted);

    byte[] encrypt(byte[] keyBytes, byte[] clear);

    byte[] decrypt(byte[] keyBytes, byte[] encrypted);

    String generateKey();
}
