/*
 * Response carrying a RequestForChangeAttemptResult, the remaining attempts and past change
 * requests, inside RestResponse; unknown JSON properties are ignored.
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
public class RequestForChangeAttempResponse extends RestResponse {

    /**
     * Holds the list form, unlike RequestForChangeAttemptData, which keeps a single request.
     */
    private RequestForChangeAttemptResult result;
}
