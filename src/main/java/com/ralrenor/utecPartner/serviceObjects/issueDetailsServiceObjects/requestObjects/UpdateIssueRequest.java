/*
 * Request carrying an issue answer and issueId, with queryParams, resourcePath and type as further
 * optional strings.
 */
package com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class UpdateIssueRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private String answer;
    private String issueId;

    /**
     * Sets only answer and issueId; queryParams, resourcePath and type stay null until their
     * setters run.
     */
    public UpdateIssueRequest(String answer, String issueId) {
        this.answer = answer;
        this.issueId = issueId;
    }

    /**
     * Empty, so a null answer or issueId passes without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
