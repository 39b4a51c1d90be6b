/*
 * Holds completion values per profile section plus a total as primitive ints, so any section
 * absent from the JSON reads as 0 rather than null.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PercentageCompletions {

    public int personalDetails;
    public int professionalDetails;
    public int projectDetails;
    public int servicesOffered;
    public int storeDetails;
    public int productDetails;
    public int total;

    /**
     * Pins the JSON name to eKYCDetails; Jackson would otherwise derive a differently cased name
     * from the Lombok getter getEKYCDetails.
     */
    @JsonProperty("eKYCDetails")
    public int eKYCDetails;
}
