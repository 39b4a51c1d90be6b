/*
 * Wraps an AdvisoryServiceInformation under a single data key, so a reply shaped as {"data":
 * {...}} binds here; other top-level keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvisoryServiceInformationResult {
    private AdvisoryServiceInformation data;
}
