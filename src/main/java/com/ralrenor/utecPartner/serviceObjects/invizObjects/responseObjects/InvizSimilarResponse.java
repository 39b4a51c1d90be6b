/*
 * Maps a response with its own error and status_code strings plus a results list of ResultObject,
 * on top of the RestResponse members.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.data.ResultObject;

import java.util.List;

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
public class InvizSimilarResponse extends RestResponse {
    private String error;
    /**
     * status_code is text, so comparing it with a numeric status needs parsing first.
     */
    private String status_code;
    private List<ResultObject> results;
}
