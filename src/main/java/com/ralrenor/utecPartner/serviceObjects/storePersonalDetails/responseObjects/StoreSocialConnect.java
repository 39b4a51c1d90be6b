/*
 * Pairs a social connection type with its value, both strings, for store personal-detail requests
 * and results. Unknown JSON keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@Getter
@Setter
@ToString
public class StoreSocialConnect {
    private String type ;
    private String value;
}
