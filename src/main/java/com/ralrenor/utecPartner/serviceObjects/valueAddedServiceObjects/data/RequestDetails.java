/*
 * Details entered for a value added service request: plot address, area and unit, contact name,
 * two mobile numbers and the construction stage. All are plain strings, with no format checks
 * here.
 */
package com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class RequestDetails {
    private String plotAddress;
    private String name;
    private String mobileNumber;
    private String alternateMobileNumber;
    private String plotArea;
    private String plotUnit;
    private String constructionStage;
}
