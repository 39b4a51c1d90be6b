/*
 * Search query with a type, a list of values and optional coordinates.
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
public class QueryObject {
    private String type;
    private List<String> value;
    private String latitude;
    private String longitude;

    /**
     * Sets only value and type, in that order; latitude and longitude, held as Strings, stay null
     * until set.
     */
    public QueryObject(List<String> value, String type) {
        this.value = value;
        this.type = type;
    }
}
