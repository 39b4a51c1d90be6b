/*
 * Reply envelope for the incentive data call, with a status text, a numeric status code, a message
 * and the IncentiveResult payload, read from JSON with unknown fields ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.ResponseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class IncentiveDataResponse extends RestResponse {

    private String status;
    /**
     * A primitive int, so it stays 0 when the JSON leaves it out.
     */
    private int statusCode;
    private String message;
    private IncentiveResult data;

    /**
     * Private, so instances are not built by callers.
     */
    private IncentiveDataResponse() {}
}
