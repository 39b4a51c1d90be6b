/*
 * Pairs a selected service's name with its request status, both as strings; unknown JSON keys are
 * ignored.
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
public class GetSelectedPackageList {
    private String serviceName;
    private String requestStatus;
}
