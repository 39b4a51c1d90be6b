/*
 * Decodes the payload of a JWT for reading its claims, and builds an AES key from a fixed seed.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    /**
     * Returns the middle segment of the token, decoded from URL-safe Base64, as text. The result
     * is null for empty input, a token that does not split into exactly three dot-separated parts,
     * or a payload that fails to decode.
     */
    public static String decodeJwtPayload(String jwt) {
        String payload = null;
        if (!TextUtils.isEmpty(jwt)) {
            String[] parts = jwt.split("\\.");
            if (3 == parts.length) {
                try {
                    byte[] data = Base64.decode(parts[1], Base64.URL_SAFE);
                    payload = new String(data);
                } catch (Exception ignored) {
                }
            }
        }
        return payload;
    }

    /**
     * Seeds a SecureRandom with the bytes of a fixed string, lets an AES KeyGenerator produce a
     * 128-bit key from it, and wraps the encoded bytes in a SecretKeySpec. Provider errors
     * propagate to the caller.
     */
    public static SecretKey getSecretKey() throws Exception{
        byte[] secretKeyBytes = "SECRET_KEY_SEED_PLACEHOLDER".getBytes();
        KeyGenerator keygen = KeyGenerator.getInstance("AES");
        SecureRandom random = new SecureRandom();
        random.setSeed(secretKeyBytes);
        keygen.init(128, random);
        byte[] rawSecretKeyBytes = keygen.generateKey().getEncoded();
        return new SecretKeySpec(rawSecretKeyBytes, "AES");
    }
}
