/*
 * One change request record: status, date, issue id and request id, all kept as strings, with
 * unknown JSON properties skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForChangeAttemptDataRequest {

    private String requestStatus;

    /**
     * The date stays a raw string; no parsing happens here.
     */
    private String requestDate;

    private String issueId;

    private String requestChangeId;
}
