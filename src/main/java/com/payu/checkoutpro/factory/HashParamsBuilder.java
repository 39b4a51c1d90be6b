/*
 * Packs a stored hash value and a caller-given name into a three-entry string map tagged with a
 * fixed hash type.
 */
package com.payu.checkoutpro.factory;

import com.payu.base.models.PayUPaymentParams;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HashParamsBuilder {
    @Nullable
    public String hashValue;
    public HashParamsBuilder(@NotNull PayUPaymentParams payUPaymentParams) {
    }

    @NotNull
    public final HashMap<String, String> buildHashMap(@NotNull String hashName) {

        HashMap<String, String> hashMap = new HashMap<>();
        // String.valueOf turns an unset hashValue into the text "null" instead of a null map
        // entry.
        hashMap.put("hashString", String.valueOf(hashValue));
        hashMap.put("hashName", hashName);
        hashMap.put("hashType", "V2");

        return hashMap;
    }
}
