/*
 * Decrypts Base64-encoded AES text into UTF-8 strings, with a shared instance built from built-in
 * key material. Each constructor mixes key and IV bytes into one AES key and prepares an
 * encrypting Cipher and a decrypting Cipher. decryptWithDefault goes through the lazily created
 * shared instance.
 */
package com.tappx.ads;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesStringCipher {
    private static final byte[] defaultKey = new byte[20];
    private static final byte[] defaultIv = new byte[6];
    private Cipher encryptor;
    private Cipher decryptor;
    /**
     * volatile, together with the class lock in getInstance, so that concurrent first calls still
     * build a single instance.
     */
    private static volatile AesStringCipher instance;

    public AesStringCipher() {
        this(defaultKey, defaultIv);
    }

    public static AesStringCipher getInstance() {
        if (instance == null) {
            synchronized (AesStringCipher.class) {
                if (instance == null) {
                    instance = new AesStringCipher();
                }
            }
        }
        return instance;
    }

    public AesStringCipher(String key) {
        this(key.getBytes(), defaultIv);
    }

    public AesStringCipher(byte[] key, byte[] iv) {
        try {
            // The IV bytes only pad the key; no IV is passed to Cipher.init.
            byte[] mixedKey = mixKey(key, iv);
            SecretKeySpec secretKey = new SecretKeySpec(mixedKey, "AES");
            encryptor = Cipher.getInstance("AES");
            // 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            encryptor.init(1, secretKey);
            decryptor = Cipher.getInstance("AES");
            decryptor.init(2, secretKey);
        } catch (Exception e) {
        }
    }

    /**
     * When both arrays are present, returns a 24-byte key made of all of key followed by the first
     * 24 - key.length bytes of iv. With the built-in arrays, the 20-byte key takes 4 of the iv's 6
     * bytes.
     */
    private static byte[] mixKey(byte[] key, byte[] iv) {
        if (key == null) {
            return iv;
        } else if (iv == null) {
            return key;
        } else {
            byte[] mixed = new byte[24];
            System.arraycopy(key, 0, mixed, 0, key.length);
            System.arraycopy(iv, 0, mixed, key.length, 24 - key.length);
            return mixed;
        }
    }

    public String decrypt(String str) {
        String result = null;
        if (str == null) {
            return result;
        } else {
            try {
                byte[] encrypted = Base64.decode(str, 0);
                byte[] decrypted = decryptor.doFinal(encrypted);
                result = new String(decrypted, "UTF-8");
            } catch (Exception e) {
                // Any failure, such as bad Base64, a wrong key, or a decryptor left unset because
                // setup threw, yields "". A null input yields null instead.
                result = "";
            }
            return result;
        }
    }

    public static String decryptWithDefault(String str) {
        return getInstance().decrypt(str);
    }
}
