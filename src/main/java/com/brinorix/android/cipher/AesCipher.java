/*
 * AES in CBC mode with PKCS5 padding over one shared javax.crypto Cipher instance. The seed and
 * key-byte overloads use the raw bytes as the AES key. Unless an IV string is given, they use an
 * IV built from a new byte array of the cipher's block size. The String forms wrap the byte forms:
 * they Base64-encode after encryption and decode before decryption. Every path returns empty input
 * unchanged and returns null instead of throwing when the key, IV or cipher step fails.
 * generateKey draws random bytes from the injected SecureRandomProvider and returns them as hex.
 */
package com.brinorix.android.cipher;

import android.util.Log;

import com.brinorix.android.cipher.security_random_provider.SecureRandomProvider;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.NullCipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher implements Cipher {
    private static final String HEX = "0123456789ABCDEF";
    private static final String AES = "AES";
    private static final String SHA1PRNG = "SHA1PRNG";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";

    private final SecureRandomProvider secureRandomProvider;
    /**
     * Shared by all encrypt and decrypt calls; each call locks it so that init and doFinal from
     * different threads cannot interleave.
     */
    protected javax.crypto.Cipher cipher;

    public AesCipher(SecureRandomProvider secureRandomProvider) {
        this.secureRandomProvider = secureRandomProvider;
        this.cipher = createCipher();
    }

    @Override
    public String encrypt(String seed, String clear) {
        // The seed's bytes are the key itself, so their length must be a valid AES key size. A
        // 16-character ASCII seed gives AES-128, while a 10-character seed makes init fail, and
        // the call returns null.
        return encrypt(getSecretKeySpec(seed), getIvParameterSpec(), clear);
    }


    @Override
    public String decrypt(String seed, String encrypted) {
        return decrypt(getSecretKeySpec(seed), getIvParameterSpec(), encrypted);
    }

    public String encrypt(String seed, String ivSpec, String clear) {
        return encrypt(getSecretKeySpec(seed), getIvParameterSpec(ivSpec), clear);
    }

    public String decrypt(String seed, String ivSpec, String encrypted) {
        return decrypt(getSecretKeySpec(seed), getIvParameterSpec(ivSpec), encrypted);
    }

    @Override
    public byte[] encrypt(byte[] keyBytes, byte[] clear) {
        return encrypt(getSecretKeySpec(keyBytes), getIvParameterSpec(), clear);
    }

    @Override
    public byte[] decrypt(byte[] keyBytes, byte[] encrypted) {
        return decrypt(getSecretKeySpec(keyBytes), getIvParameterSpec(), encrypted);
    }

    @Override
    public String generateKey() {
        try {
            // 16 random bytes become 32 hex characters.
            byte[] bytes = new byte[16];
            SecureRandom sr = secureRandomProvider.provideSecureRandom("SHA1PRNG");
            sr.nextBytes(bytes);
            return toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密字符串并且返回格式是Base64，AES-CBC,PKCS5Padding.
     */
    public String encrypt(SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, String clear) {
        if (isEmpty(clear) || secretKeySpec == null || ivParameterSpec == null) {
            // Null or empty clear text is returned as is (null stays null, empty stays empty),
            // while a missing key or IV yields null.
            return isEmpty(clear) ? clear : null;
        }
        try {
            byte[] encrypted = encrypt(secretKeySpec, ivParameterSpec,
                    clear.getBytes());
            return encrypted == null ? null : Base64Encoder.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密byte[]，格式是AES-CBC,PKCS5Padding.
     */
    public byte[] encrypt(SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec,
                          byte[] clear) {
        if (isEmpty(clear) || secretKeySpec == null || ivParameterSpec == null) {
            return isEmpty(clear) ? clear : null;
        }
        try {
            synchronized (cipher) {
                // Re-initialising on every call restarts the CBC chain, so each message is
                // encrypted independently of earlier ones.
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                return cipher.doFinal(clear);
            }
        } catch (Exception e) {
            Log.e("AesCipher", e.getMessage());
            return null;
        }
    }

    /**
     * 解密Base64格式的String，AES-CBC,PKCS5Padding.
     */
    public String decrypt(SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, String encrypted) {
        if (isEmpty(encrypted) || secretKeySpec == null || ivParameterSpec == null) {
            return isEmpty(encrypted) ? encrypted : null;
        }
        try {
            // The Base64 text is decoded first. If the byte decrypt fails, for example on bad
            // padding from a wrong key, its null is passed through rather than turned into a
            // string. The result is built with the platform default charset, matching
            // clear.getBytes() in encrypt.
            byte[] enc = Base64Decoder.decodeToBytes(encrypted);
            byte[] result = decrypt(secretKeySpec, ivParameterSpec, enc);
            return result == null ? null : new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密byte，格式是AES-CBC,PKCS5Padding.
     */
    public byte[] decrypt(SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, byte[] encrypted) {
        if (isEmpty(encrypted) || secretKeySpec == null || ivParameterSpec == null) {
            return isEmpty(encrypted) ? encrypted : null;
        }
        try {
            synchronized (cipher) {
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                return cipher.doFinal(encrypted);
            }
        } catch (Exception e) {
            Log.e("AesCipher", e.getMessage());
            return null;
        }
    }

    protected javax.crypto.Cipher createCipher() {
        try {
            // If the transformation is unavailable, a NullCipher is used instead, which passes
            // data through unchanged.
            return javax.crypto.Cipher.getInstance(CBC_PKCS5_PADDING);
        } catch (Exception e) {
            e.printStackTrace();
            return new NullCipher();
        }
    }

    private SecretKeySpec getSecretKeySpec(String seed) {
        return getSecretKeySpec(seed.getBytes());
    }

    private SecretKeySpec getSecretKeySpec(byte[] keyBytes) {
        try {
            // SecretKeySpec throws for an empty key array; that is caught here as a null key, and
            // the public methods then return null.
            return new SecretKeySpec(keyBytes, AES);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private IvParameterSpec getIvParameterSpec() {
        return new IvParameterSpec(new byte[cipher.getBlockSize()]);
    }

    private IvParameterSpec getIvParameterSpec(String ivSpecString) {
        // The IV string's bytes are used as given, so they must come to exactly the AES block size
        // of 16 bytes, or cipher.init fails and the caller gets null.
        return new IvParameterSpec(ivSpecString.getBytes());
    }

    private boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    private byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance(AES);
        SecureRandom sr = secureRandomProvider.provideSecureRandom("SHA1PRNG");
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        return skey.getEncoded();
    }

    private String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private void appendHex(StringBuffer sb, byte b) {
        // Each byte gives two hex digits, high nibble first. Masking with 0x0f removes sign
        // extension: (byte) 0xF0 is -16, shifts to -1 and masks to 15, giving 'F', then '0'.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
