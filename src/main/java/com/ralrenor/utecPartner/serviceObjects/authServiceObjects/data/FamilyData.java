/*
 * Household composition record in which every count is a String, so no parsing or range check
 * happens here.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class FamilyData {
    /**
     * Nothing here ties memberCount to the sum of the four age groups.
     */
    private String memberCount;
    private String infant;
    private String children;
    private String adults;
    private String seniorCitizen;
}
