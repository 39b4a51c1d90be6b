/*
 * Holds two availability flags as the result payload of a user address response. The no-argument
 * constructor is private, and unknown JSON keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.Data;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class UserAddressResponseData {
    /**
     * Boxed Boolean, so a flag missing from the JSON stays null rather than false.
     */
    private Boolean isAddressAvailable;
    private Boolean isGpsAddressAvailable;
}
