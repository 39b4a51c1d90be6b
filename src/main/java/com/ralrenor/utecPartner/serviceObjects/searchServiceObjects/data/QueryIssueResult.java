/*
 * Issue rows plus totalRows; the count is decoded on its own, so it can differ from data.size(),
 * and it is null when absent.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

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
public class QueryIssueResult {
    private Long totalRows;
    private List<QueryIssueData> data;
}
