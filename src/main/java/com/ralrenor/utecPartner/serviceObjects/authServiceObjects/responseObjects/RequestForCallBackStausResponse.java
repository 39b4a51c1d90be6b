/*
 * Response for a callback request's status, wrapping a RequestForCallBackStatusResult in the
 * RestResponse envelope and ignoring unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The public constructors allow creating it empty or with the result.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForCallBackStausResponse extends RestResponse {

    private RequestForCallBackStatusResult result;
}
