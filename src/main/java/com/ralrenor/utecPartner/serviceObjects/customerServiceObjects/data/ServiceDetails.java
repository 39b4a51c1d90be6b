/*
 * Describes a requested service decoded from JSON, ignoring unknown properties. Its type,
 * requested service, request time and receipt time are kept as raw strings, alongside its
 * metadata.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceDetails {

    private String type;
    private String requestedService;
    private String requestedOn;
    private String receivedOn;
    /**
     * Fully qualified because the type comes from the service-request objects package.
     */
    private com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.CustomerMetaData metadata;
}
