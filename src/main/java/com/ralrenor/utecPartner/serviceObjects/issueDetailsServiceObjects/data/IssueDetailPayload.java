/*
 * Holds one issue's detail as strings plus an imageUrl list; creationDate and status stay unparsed
 * text, and any field missing from the JSON stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.data;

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
public class IssueDetailPayload {
    private String concerns;
    private String creationDate;
    private String feedback;
    private String status;
    private List<String> imageUrl;
    private String utecResponse;
}
