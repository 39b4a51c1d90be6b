/*
 * Holds one 3D service request entry for Jackson binding, skipping unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class Get3DServiceListData {

    private String id;
    private String name;
    private String creation_date;
    private String request_status_id;
    private String service_request_type;
    private String requestedFor;
    private String estimated_delivery_date;

    public Get3DServiceListData() {

    }
}
