/*
 * One issue row with id, concerns, creation date and status, all Strings; creation_date keeps its
 * snake_case name, which is also its JSON key.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class QueryIssueData {
    private String id;
    private String concerns;
    private String creation_date;
    private String status;
}
