/*
 * Holds the verification payload, with one group of PAN fields and one group for a generic
 * identity document.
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
public class EkycstatusData {
    /**
     * The PAN group and the ID-document group each carry their own status string.
     */
    public String panStatus;
    public String panNumber;
    public String panName;
    public String idDocType;
    public String idNumber;
    public String idName;
    public String idStatus;

    public EkycstatusData() {

    }
}
