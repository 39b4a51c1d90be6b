/*
 * Jackson-bound response pairing a status string with a nested EkycAadhaarstatusData payload;
 * unknown JSON fields are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EkycAadhaar {
    private String status;
    private EkycAadhaarstatusData data;

    /**
     * Needed because the all-args constructor removes Java's implicit no-arg one, which Jackson
     * uses to create the object.
     */
    public EkycAadhaar() {

    }
}
