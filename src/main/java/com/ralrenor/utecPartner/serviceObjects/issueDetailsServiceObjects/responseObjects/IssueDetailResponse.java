/*
 * Maps a response whose issue detail arrives under the payload key as one IssueDetailPayload,
 * alongside RestResponse members; payload is null when the key is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.data.IssueDetailPayload;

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
public class IssueDetailResponse extends RestResponse {
    private IssueDetailPayload payload;
}
