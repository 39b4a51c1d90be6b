package com.ralrenor.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in server for the app's backend: issues and checks the access and refresh tokens. They are
 * JWTs signed with HMAC-SHA256; the app reads userId, tokenType, role, isAdmin and exp (seconds)
 * from the payload (models/JsonWebToken). The payload segment is plain base64 without padding
 * characters, so that both of the app's decoders (Base64 DEFAULT and URL_SAFE) read it.
 */
final class Tokens {
    private static final String HEADER = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.US_ASCII));
    private final byte[] key;
    final long accessSeconds;
    final long refreshSeconds;

    Tokens(byte[] key, long accessSeconds, long refreshSeconds) {
        this.key = key;
        this.accessSeconds = accessSeconds;
        this.refreshSeconds = refreshSeconds;
    }

    String issue(long userId, String role, String type, String tokenId) {
        long exp = System.currentTimeMillis() / 1000 + ("refresh".equals(type) ? refreshSeconds : accessSeconds);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userId", userId);
        p.put("tokenType", type);
        p.put("role", role);
        p.put("isAdmin", false);
        p.put("jti", tokenId);
        p.put("exp", exp);
        StringBuilder json = new StringBuilder(Json.write(p));
        // A payload length that is a multiple of 3 needs no '=' padding.
        while (json.length() % 3 != 0) json.append(' ');
        String body = HEADER + "." + b64(json.toString().getBytes(StandardCharsets.US_ASCII));
        return body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sign(body));
    }

    /** The payload of a well-signed, unexpired token of the given type, else null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> check(String token, String type) {
        if (token == null) return null;
        token = token.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] sig;
        try {
            sig = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!MessageDigest.isEqual(sig, sign(parts[0] + "." + parts[1]))) return null;
        Object payload = Json.parse(new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.US_ASCII));
        if (!(payload instanceof Map)) return null;
        Map<String, Object> p = (Map<String, Object>) payload;
        if (!type.equals(p.get("tokenType"))) return null;
        Object exp = p.get("exp");
        if (!(exp instanceof Number) || ((Number) exp).longValue() < System.currentTimeMillis() / 1000) return null;
        return p;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().withoutPadding().encodeToString(b);
    }
}
