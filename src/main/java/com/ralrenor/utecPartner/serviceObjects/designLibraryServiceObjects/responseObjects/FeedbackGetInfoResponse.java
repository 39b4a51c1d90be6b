/*
 * Maps a response whose result key holds one FeedbackInfoResult object, alongside the RestResponse
 * members; unmatched keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FeedbackInfoResult;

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
public class FeedbackGetInfoResponse extends RestResponse {
    /**
     * Stays null when the body has no result key.
     */
    private FeedbackInfoResult result;
}
