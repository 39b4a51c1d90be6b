/*
 * Request naming a service request by numeric id, with endpoint, query parameters, reason, stage
 * and status strings. checkParameters accepts any combination.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetRequestForChange extends RestRequest {
    private Long serviceRequestId;
    private String queryParams;
    private String endPoint;
    private String reason;
    private String stage;
    private String status;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
