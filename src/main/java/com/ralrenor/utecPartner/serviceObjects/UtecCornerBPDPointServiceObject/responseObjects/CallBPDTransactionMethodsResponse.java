/*
 * Response whose payload is mapped to TransactionMethodDetails, with Lombok accessors. Jackson
 * ignores any unknown fields in the reply.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.TransactionMethodDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBPDTransactionMethodsResponse extends RestResponse {
    private TransactionMethodDetails payload;
}
