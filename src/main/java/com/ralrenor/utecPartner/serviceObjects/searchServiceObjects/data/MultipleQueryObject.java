/*
 * Query text with a limit and an offset.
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
public class MultipleQueryObject {
    private String query;
    private Long limit;
    private Long offset;

    /**
     * Arguments follow the field order query, limit, offset; limit and offset are boxed, so either
     * can be passed as null.
     */
    public MultipleQueryObject(String query, Long limit, Long offset) {
        this.query = query;
        this.limit = limit;
        this.offset = offset;
    }
}
