/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one key and IV
 * fixed when the instance is built. Text goes in as UTF-8 and the cipher bytes leave as Base64
 * text with whitespace stripped; decrypt reverses that path. getInstance hands out a lazily
 * created shared instance, and the private cipher helpers turn any failure into null.
 */
package com.yl.calculator.utils.aes;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESSecurityUtil {
    private final String CIPHERMODEPADDING = "AES/CBC/PKCS5Padding";
    private SecretKeySpec skforAES = null;
    // ivParameter要为16位
    private static String ivParameter = "1234567890123456";
    private static AESSecurityUtil instance;
    private byte[] iv = ivParameter.getBytes();
    private IvParameterSpec IV;
    String sKey = "REPLACE_WITH_32_BYTE_AES_KEY_XXX";

    public AESSecurityUtil() {
        try {
            byte[] skAsByteArray;
            // AES needs a key of 16, 24 or 32 bytes, so the ASCII byte count of sKey sets the key
            // size.
            skAsByteArray = sKey.getBytes("ASCII");
            skforAES = new SecretKeySpec(skAsByteArray, "AES");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        IV = new IvParameterSpec(iv);
    }

    public static AESSecurityUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both passed the outer check from each creating an
        // instance.
        if (instance == null) {
            synchronized (AESSecurityUtil.class) {
                if (instance == null) {
                    instance = new AESSecurityUtil();
                }
            }
        }
        return instance;
    }

    public String encrypt(String plainText) {
        byte[] cipherText = new byte[0];
        try {
            // PKCS5 pads to the next 16-byte block and always adds at least one byte: 5 bytes
            // become 16, 16 bytes become 32, and 16 cipher bytes encode to 24 Base64 characters.
            cipherText = encrypt(CIPHERMODEPADDING, skforAES, IV, plainText.getBytes("UTF8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64Encoder.encode(cipherText).replaceAll("[\\s*\t\n\r]", "");
    }

    public String decrypt(String cipherText) {
        // need to get the bytes.
        byte[] dec = Base64Decoder.decodeToBytes(cipherText);
        byte[] clear = decrypt(CIPHERMODEPADDING, skforAES, IV, dec);
        return new String(clear);
    }

    private byte[] encrypt(String transformation, SecretKey key, IvParameterSpec iv, byte[] message)   {
        try {
            // Get the cipher
            Cipher cipher = Cipher.getInstance(transformation);
            // Initialise it to encryption mode
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // Encrypt
            return cipher.doFinal(message);
        } catch (Exception e) {
        }
        return null;
    }

    private byte[] decrypt(String transformation, SecretKey key, IvParameterSpec iv, byte[] cipherText) {
        try {
            // Get the cipher
            Cipher cipher = Cipher.getInstance(transformation);
            // Init to decryption mode
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // Decrypt
            return cipher.doFinal(cipherText);
        } catch (Exception e) {
        }
        return null;
    }
}
