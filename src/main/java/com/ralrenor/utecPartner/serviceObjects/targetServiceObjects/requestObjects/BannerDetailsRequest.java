/*
 * Carries a single persona string as a RestRequest, with nothing else added beyond the base
 * request.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

@Data
@EqualsAndHashCode(callSuper = false)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class BannerDetailsRequest extends RestRequest {
    /**
     * Declared public, so FieldDefaults leaves its access unchanged and the field is readable
     * directly as well as through the getter.
     */
    public String persona;

    /**
     * Empty, so any persona value, null included, passes the parameter check.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
