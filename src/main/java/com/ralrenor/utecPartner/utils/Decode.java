/*
 * Splits a JWT on dots and decodes its segments as base64. It returns only the second, payload
 * segment as a UTF-8 string.
 */
package com.ralrenor.utecPartner.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Decode {
	public static String[] jwtSegments;

	public static String decodeJwtPayload(String JWTEncoded) throws Exception {
		try {
			jwtSegments = JWTEncoded.split("\\.");
			// Each segment is decoded first, so a token with fewer than three parts or a bad
			// segment throws before the payload is returned.
			base64Decode(jwtSegments[0]);
			base64Decode(jwtSegments[1]);
			base64Decode(jwtSegments[2]);
		} catch (UnsupportedEncodingException e) {
		}
		return base64Decode(jwtSegments[1]);
	}

	public static String base64Decode(String strEncoded) throws UnsupportedEncodingException {
		byte[] decodedBytes = Base64.decode(strEncoded,8);
		return new String(decodedBytes, "UTF-8");
	}
}
