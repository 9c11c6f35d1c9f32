/*
 * Process-wide facade over the cipher helpers. A lazily built singleton holds one AesCipher and
 * the Md5Util instance. It routes MD5 calls to Md5Util, AES calls to the AesCipher, Base64 calls
 * to the encoder and decoder, and SM2, SM3 and SM4 calls to the GmSsl singleton. The AES random
 * source is chosen once at construction, depending on whether RuntimeUtil reports an Android
 * runtime, and stays fixed for the life of the instance.
 */
package com.brinorix.android.cipher;

import com.brinorix.android.cipher.md5.Md5Util;
import com.brinorix.android.cipher.security_random_provider.AndroidSecurityRandomProvider;
import com.brinorix.android.cipher.security_random_provider.JavaAndLessThanJellyBeanMr1Provider;
import com.brinorix.android.gmsslv2.GmSsl;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Ciphers {
    private static Ciphers instance;
    private final Md5Util md5Util;
    private final AesCipher aesCipher;

    private Ciphers() {
        // On Android, the provider object is asked through provide() for the SecureRandomProvider
        // to use, whereas the plain-Java provider is passed in directly.
        if (RuntimeUtil.isAndroid()) {
            this.aesCipher = new AesCipher(new AndroidSecurityRandomProvider().provide());
        } else {
            this.aesCipher = new AesCipher(new JavaAndLessThanJellyBeanMr1Provider());
        }
        this.md5Util = Md5Util.getInstance();
    }

    public static Ciphers getInstance() {
        // The whole check-and-create runs under the class lock, so concurrent first calls build
        // only one instance; later calls still take the lock briefly.
        synchronized (Ciphers.class) {
            if (instance == null) {
                instance = new Ciphers();
            }
        }
        return instance;
    }

    /*=================Md5=================*/


    public String md5(String value) {
        return md5Util.md5(value);
    }

    public String md5(byte[] value) {
        return md5Util.md5(value);
    }

    public String md5(File value) {
        return md5Util.md5(value);
    }

    public String md5(InputStream inputStream) {
        return md5Util.md5(inputStream);
    }

    public byte[] md5ToBytes(byte[] value) {
        return md5Util.md5ToBytes(value);
    }

    public byte[] md5ToBytes(File value) {
        return md5Util.md5ToBytes(value);
    }

    public byte[] md5ToBytes(InputStream inputStream) {
        return md5Util.md5ToBytes(inputStream);
    }

    /*================Aes==============*/

    public String aesEncrypt(String seed, String clear) {
        // Results follow AesCipher: empty input comes back unchanged, and failures give null
        // rather than an exception.
        return aesCipher.encrypt(seed, clear);
    }


    public String aesDecrypt(String seed, String encrypted) {
        return aesCipher.decrypt(seed, encrypted);
    }

    public String aesEncrypt(String seed, String ivSpec, String clear) {
        return aesCipher.encrypt(seed, ivSpec, clear);
    }

    public String aesDecrypt(String seed, String ivSpec, String encrypted) {
        return aesCipher.decrypt(seed, ivSpec, encrypted);
    }

    public byte[] aesEncrypt(byte[] keyBytes, byte[] clear) {
        return aesCipher.encrypt(keyBytes, clear);
    }

    public byte[] aesDecrypt(byte[] keyBytes, byte[] encrypted) {
        return aesCipher.decrypt(keyBytes, encrypted);
    }

    public String aesGenerateKey() {
        return aesCipher.generateKey();
    }


    /*================Base64=================*/

    public String base64Decode(String secure) {
        return Base64Decoder.decode(secure);
    }

    public byte[] base64DecodeToBytes(String secure) {
        return Base64Decoder.decodeToBytes(secure);
    }

    public String base64Encode(byte[] data) {
        // includeNullChar defaults to false here; its effect is decided inside Base64Encoder.
        return base64Encode(data, false);
    }

    public String base64Encode(byte[] data, boolean includeNullChar) {
        return Base64Encoder.encode(data, includeNullChar);
    }

    public String base64Encode(String data) {
        return base64Encode(data, false);
    }

    public String base64Encode(String data, boolean includeNullChar) {
        // Strings are encoded as UTF-8 before Base64, and null gives an empty string rather than
        // null.
        if (data != null)
            return Base64Encoder.encode(data.getBytes(StandardCharsets.UTF_8), includeNullChar);
        else
            return "";
    }


    /*================Sm=================*/

    public String sm2Encrypt(String publicKey, String plainText) {
        // The facade takes the key first, but GmSsl.sm2Encrypt receives the plain text first, so
        // the arguments are passed in reverse order.
        return GmSsl.getInstance().sm2Encrypt(plainText, publicKey);
    }

    public String sm4Encrypt(String key, String ivHex, String secure) {
        return GmSsl.getInstance().sm4CbcEncrypt(key, ivHex, secure);
    }

    public String sm4Decrypt(String key, String ivHex, String secure) {
        return GmSsl.getInstance().sm4CbcDecrypt(key, ivHex, secure);
    }

    public String sm3(String secure) {
        return GmSsl.getInstance().sm3(secure);
    }
}
