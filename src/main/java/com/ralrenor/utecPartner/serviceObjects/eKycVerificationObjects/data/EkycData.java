/*
 * Jackson-bound response pairing a status string with an EkycstatusData payload; unknown JSON
 * fields are ignored.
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
public class EkycData {
    /**
     * Fields are public, so callers can read or write them directly as well as through the Lombok
     * accessors.
     */
    public String status;
    public EkycstatusData data;

    public EkycData() {
    }
}
