/*
 * Stateless SM2 encryption, SM4-CBC encryption and decryption, and SM3 hashing, all built on
 * BouncyCastle's low-level engines. Text is converted between UTF-8 bytes and hex at the edges.
 * The two SM4 methods share one private helper that runs the padded CBC cipher and trims its
 * output.
 */
package com.brinorix.android.gmsslv2;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Chinese national ciphers (SM2, SM3, SM4) on BouncyCastle. Keys, IVs and cipher texts are hex;
 * plain texts are UTF-8. Failures give null.
 */
public class GmSsl {
    /**
     * Holds no state; each call builds its own engine, so the instance can be shared across
     * threads.
     */
    private static final GmSsl instance = new GmSsl();

    public static GmSsl getInstance() {
        return instance;
    }

    /**
     * SM2 public-key encryption, output C1C3C2. The key is the uncompressed point, with or
     * without its leading "04".
     */
    public String sm2Encrypt(String plainText, String publicKey) {
        try {
            // The SM2 curve domain (curve, base point G, order N) is rebuilt on every call.
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN());
            // 128 hex digits are the bare X and Y coordinates, 32 bytes each, so "04" is prepended
            // to form the uncompressed point. Any other length is passed to decodePoint unchanged.
            String point = publicKey.length() == 128 ? "04" + publicKey : publicKey;
            ECPublicKeyParameters key = new ECPublicKeyParameters(curve.getCurve().decodePoint(Hex.decode(point)), domain);
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            // A fresh SecureRandom gives a new ephemeral key each time, so encrypting the same
            // text twice gives different cipher texts.
            engine.init(true, new ParametersWithRandom(key, new SecureRandom()));
            byte[] data = plainText.getBytes(StandardCharsets.UTF_8);
            return Hex.toHexString(engine.processBlock(data, 0, data.length));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SM4 needs a 16-byte key and a 16-byte IV, which is 32 hex digits each. A bad length or bad
     * hex throws inside the try, and the method returns null.
     */
    public String sm4CbcEncrypt(String key, String ivHex, String plainText) {
        try {
            return Hex.toHexString(sm4Cbc(true, key, ivHex, plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String sm4CbcDecrypt(String key, String ivHex, String cipherText) {
        try {
            // A wrong key, IV or corrupt data usually fails the padding check in doFinal, and the
            // method returns null.
            return new String(sm4Cbc(false, key, ivHex, Hex.decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The SM3 digest is 32 bytes, so the result is always 64 hex digits.
     */
    public String sm3(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return Hex.toHexString(out);
    }

    private byte[] sm4Cbc(boolean encrypt, String keyHex, String ivHex, byte[] input) throws Exception {
        // PaddedBufferedBlockCipher pads with PKCS7 by default. Encrypting 5 bytes therefore gives
        // 16, and exactly 16 bytes gives 32.
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()));
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(Hex.decode(keyHex)), Hex.decode(ivHex)));
        // getOutputSize is an upper bound, not the exact size.
        byte[] out = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, out, 0);
        // doFinal writes after the bytes already produced, and adds the final block minus any
        // padding removed when decrypting.
        length += cipher.doFinal(out, length);
        // The copy trims the buffer to the real length. Decrypting 16 bytes that hold 5 bytes of
        // data allocates 16 but returns 5.
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }
}
