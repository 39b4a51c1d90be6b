/*
 * Wraps a user-details payload in a response object that extends the shared REST response type.
 * Lombok generates its accessors and toString, and Jackson skips unknown JSON fields when reading
 * it.
 */
package com.ralrenor.utecPartner.bundling.model.response;

import com.ralrenor.utecPartner.bundling.model.data.GetUserDetailsByMobilePayloadModel;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserDetailsByMobileResponse extends RestResponse {
    private GetUserDetailsByMobilePayloadModel payload;

    public GetUserDetailsByMobileResponse(GetUserDetailsByMobilePayloadModel payload) {
        this.payload = payload;
    }

    private GetUserDetailsByMobileResponse() {

    }
}
