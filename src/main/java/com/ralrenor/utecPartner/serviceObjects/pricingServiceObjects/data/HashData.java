/*
 * Wraps one hash string returned by a pricing call. Jackson creates it through the no-argument
 * constructor and fills it through the setter.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON fields beyond hashValue are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class HashData {
    public String hashValue;


    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    @Override
    public String toString() {
        return "HashData(hashValue=" + this.getHashValue() + ")";
    }

    public HashData() {
    }

    public HashData(String hashValue) {
        this.hashValue = hashValue;
    }
}
