/*
 * Response for a point query that maps a statusCode string and a BPDPointDetails payload. Unknown
 * JSON fields are ignored during Jackson deserialisation.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBPDPointResponse extends RestResponse {
    /**
     * Declared here in addition to whatever fields RestResponse carries, so a matching statusCode
     * key in the reply is bound to this string.
     */
    private String statusCode;
    private BPDPointDetails payload;
}
