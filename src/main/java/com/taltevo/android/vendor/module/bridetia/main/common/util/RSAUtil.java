package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** RSA of the lock protocol (PKCS#1 v1.5 padding); keys as base64 of their PKCS#8 / X.509 encodings. */
public class RSAUtil {
    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();

    /** A key pair of this size (the old lock's handshake uses 256 bits, which only Bouncy Castle makes). */
    public static KeyPair generateKey(int keySize) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM, PROVIDER);
        generator.initialize(keySize);
        return generator.generateKeyPair();
    }

    public static byte[] encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, privateKey(Base64.decode(privateKey, Base64.NO_WRAP)));
    }

    public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, KeyFactory.getInstance(ALGORITHM, PROVIDER)
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))));
    }

    /** Decrypts with a PKCS#8-encoded private key, by Bouncy Castle (small keys). */
    public static byte[] decryptBCByPrivateKey(byte[] data, byte[] privateKey) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, privateKey(privateKey));
    }

    private static Key privateKey(byte[] encoded) throws Exception {
        return KeyFactory.getInstance(ALGORITHM, PROVIDER).generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }

    private static byte[] run(int mode, byte[] data, Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
