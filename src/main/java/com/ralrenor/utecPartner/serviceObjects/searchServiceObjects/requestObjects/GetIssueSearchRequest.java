/*
 * Paged search request: query holds untyped entries, maxRecord and skipRecord bound the page, and
 * searchAllFields holds one string.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetIssueSearchRequest extends RestRequest {
    /**
     * Because the list is List<Object>, each entry is serialized by its runtime type.
     */
    private List<Object> query;
    private Long maxRecord;
    private Long skipRecord;
    private String searchAllFields;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
