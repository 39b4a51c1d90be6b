/*
 * Decrypts Base64 AES/ECB text with a key derived from a passphrase. setKey hashes the passphrase
 * into the static secretKey, which decrypt reads right after setting it. Failures inside the try
 * blocks return the input unchanged rather than throwing.
 */
package com.ralrenor.utecPartner.helpers;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EncryptionDecryption {

    @NotNull
    public static final EncryptionDecryption INSTANCE = new EncryptionDecryption();
    /**
     * Shared by all calls and replaced on each decrypt, so it holds the key set most recently.
     */
    public static SecretKeySpec secretKey;

    @Nullable
    public static final String decrypt(@Nullable String str, @NotNull String key) {
        Cipher instance;
        SecretKeySpec keySpec;
        try {
            INSTANCE.setKey(key);
            instance = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            keySpec = secretKey;
        } catch (Exception e2) {
            System.out.println("Error while decrypting: " + e2);
            return str;
        }
        Objects.requireNonNull(keySpec);
        try {
            instance.init(Cipher.DECRYPT_MODE, keySpec);
            // java.util.Base64 exists only from API 26 (O), so older devices get the input back as
            // is. A null input makes decode throw, and the catch returns null.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new String(instance.doFinal(Base64.getDecoder().decode(str)), kotlin.text.Charsets.UTF_8) : str;
        } catch (Exception e2) {
            System.out.println("Error while decrypting: " + e2);
            return str;
        }
    }

    public final void setKey(String str) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] digest = instance.digest(bytes);
            // SHA-1 yields 20 bytes; keeping the first 16 gives a 128-bit AES key.
            byte[] copyOf = Arrays.copyOf(digest, 16);
            secretKey = new SecretKeySpec(copyOf, "AES");
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        }
    }
}
