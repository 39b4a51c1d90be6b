/*
 * Paged request built from a list of query objects. Offset and limit are boxed Longs, so either
 * can be left null.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;

import java.util.ArrayList;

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
public class GetAdvisoryRequest extends RestRequest {
    private ArrayList<QueryObject> query;
    private Long offset;
    private Long limit;

    /**
     * Throws nothing, so any offset or limit is accepted, including a negative one.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
