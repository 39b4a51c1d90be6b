/*
 * Pairs a data string with a service request id. Unknown JSON properties are skipped, and an
 * explicit no-arg constructor sits beside the Lombok all-args one.
 */
package com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@ToString
public class DataDetailedEstimate {
    public String data;
    /**
     * Boxed Long, so it stays null when no id is supplied.
     */
    public Long servicesRequestId;

    public DataDetailedEstimate() {

    }
}
