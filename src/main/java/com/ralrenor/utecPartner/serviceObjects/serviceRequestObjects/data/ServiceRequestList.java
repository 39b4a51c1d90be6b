/*
 * Wraps the summary service requests that Jackson reads from a JSON serviceDetails array and
 * ignores any other keys.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ServiceRequestList {
    private List<ServiceRequestData> serviceDetails;
}
