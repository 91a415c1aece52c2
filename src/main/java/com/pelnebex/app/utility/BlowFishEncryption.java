/*
 * Encrypts a string with Blowfish in CBC mode and returns the ciphertext Base64-encoded with
 * Android's DEFAULT flags. The two methods differ in key, IV and padding: the first uses PKCS7
 * padding, and the second pads the input with zero bytes to a whole block. If any cipher step
 * throws, the stack trace is printed and encrypted stays null when it reaches Base64.encode.
 */
package com.pelnebex.app.utility;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BlowFishEncryption {
    public static byte[] encrypt(String text) {
        byte[] encrypted = null;

        try {
            // The IV is 8 bytes, matching Blowfish's 8-byte block size as CBC requires.
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            String key = "BLOWFISH_KEY_PLACEHOLDER";
            byte[] arrKey = key.getBytes();

            SecretKeySpec keySpecification = new SecretKeySpec(arrKey, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS7PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keySpecification, iv);
            encrypted = cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // DEFAULT flags wrap the Base64 output into lines and add a trailing newline.
        return Base64.encode(encrypted, Base64.DEFAULT);
    }

    public static byte[] encryptStoreHeader(String text) {
        byte[] encrypted = null;
        try {
            IvParameterSpec iv = new IvParameterSpec("36472093".getBytes());
            String key = "STORE_HEADER_KEY_PLACEHOLDER";
            byte[] arrKey = key.getBytes();

            SecretKeySpec keySpecification = new SecretKeySpec(arrKey, "Blowfish");
            Cipher cipher = Cipher.getInstance("BLOWFISH/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpecification, iv);
            byte[] data = text.getBytes();
            // NoPadding needs whole 8-byte blocks, so the data is rounded up with zero bytes. For
            // example, 13 bytes becomes (13+7)/8*8 = 16, and an empty string stays 0 bytes.
            data = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
            encrypted = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Base64.encode(encrypted, Base64.DEFAULT);
    }

}
