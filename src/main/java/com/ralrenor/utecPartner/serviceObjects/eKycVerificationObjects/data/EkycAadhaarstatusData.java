/*
 * Data holder for the payload nested in EkycAadhaar: a message plus report, person and request
 * identifiers, all kept as strings.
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
public class EkycAadhaarstatusData {
    private String msg;
    private String reportId;
    private String personId;
    private String requestId;

    /**
     * Jackson builds the object through this no-arg constructor, then fills the fields.
     */
    public EkycAadhaarstatusData() {
    }

}
