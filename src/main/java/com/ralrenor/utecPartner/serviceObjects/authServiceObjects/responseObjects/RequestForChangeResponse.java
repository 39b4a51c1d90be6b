/*
 * Change request response: a status, request id and RequestForChange result on top of
 * RestResponse, with undeclared JSON properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class RequestForChangeResponse extends RestResponse {

    /**
     * The status and request id are top-level strings beside result.
     */
    private String status;

    private String requestId;

    private RequestForChange result;

}
