/*
 * Keeps an access token in private shared preferences and wraps AES in CBC mode with PKCS5
 * padding. Outgoing data is serialized with Gson, encrypted and sent as Base64. Incoming data is
 * decoded and decrypted, then handed back as Base64 of the plaintext. encrypt writes a 16-byte
 * random IV followed by the ciphertext, and decrypt expects exactly that layout. The public
 * wrappers return null on any failure.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task.utils;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceModel;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityHelper {

    public static void setAccessToken(Context ctx, String token) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value for the next read.
        ctx.getSharedPreferences("AccessToken", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }

    public static String getAccessToken(Context ctx) {
        // Gives "unavailable" when no token has been stored.
        return ctx.getSharedPreferences("AccessToken", Context.MODE_PRIVATE).getString("token", "unavailable");
    }

    public static String getEncodedDevice(DeviceModel deviceModel) {
        String json = new Gson().toJson(deviceModel);
        try {
            return encrypt(json, "REPLACE_WITH_32_BYTE_ENCRYPT_KEY");
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * The result is Base64 of the decrypted bytes, not the plaintext string itself.
     */
    public static String getBase64DecryptConfig(String cipher) {
        try {
            return Base64.encodeToString(decrypt(cipher, "REPLACE_WITH_32_BYTE_DECRYPT_KEY").getBytes(), Base64.NO_WRAP);
        } catch (Exception exc) {
            return null;
        }
    }

    private static String encrypt(String stringToEncrypt, String key) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // random iv
        byte[] ivBytes = new byte[16];
        // A fresh IV on each call, so the same input encrypts to different output every time.
        new SecureRandom().nextBytes(ivBytes);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

        // AES needs a 16, 24 or 32 byte key, otherwise init throws.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        // data
        byte[] encryptedBytes = cipher.doFinal(stringToEncrypt.getBytes());
        // append to head, to have iv and encrypt data together
        byte[] output = new byte[ivBytes.length + encryptedBytes.length];
        // Output layout: bytes 0 to 15 are the IV, the rest is the ciphertext.
        System.arraycopy(ivBytes, 0, output, 0, 16);
        System.arraycopy(encryptedBytes, 0, output, 16, encryptedBytes.length);
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    private static String decrypt(String encryptedString, String key) throws Exception {

        byte[] decodedBytes = Base64.decode(encryptedString, Base64.NO_WRAP);
        byte[] ivBytes = new byte[16];
        // Input shorter than 16 bytes gives a negative length, which throws; the wrapper turns
        // that into null.
        int cipherLength = decodedBytes.length - 16;
        byte[] cipherBytes = new byte[cipherLength];
        System.arraycopy(decodedBytes, 0, ivBytes, 0, 16);
        System.arraycopy(decodedBytes, 16, cipherBytes, 0, cipherLength);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        byte[] decryptedBytes = cipher.doFinal(cipherBytes);
        return new String(decryptedBytes);
    }
}
