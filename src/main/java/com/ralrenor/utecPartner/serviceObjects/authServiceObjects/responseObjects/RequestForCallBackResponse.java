/*
 * Callback request response: a status and request id plus a RequestForCallBack result, added to
 * the RestResponse fields, with unknown JSON properties ignored.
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
public class RequestForCallBackResponse extends RestResponse {

    /**
     * The status and request id sit beside result at the top level of this object.
     */
    private String status;

    private String requestId;

    private RequestForCallBack result;
}
