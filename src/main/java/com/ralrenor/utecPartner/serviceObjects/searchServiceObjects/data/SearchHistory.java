/*
 * Holds one search-history entry as four plain strings; Lombok supplies both constructors, the
 * accessors and toString, and Jackson drops any unknown JSON property when reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHistory {
    private String value;
    private String type;
    private String term;
    private String payload;
}
