/*
 * Request that carries several MultipleQueryObject entries at once, next to a separate untyped
 * query list.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.MultipleQueryObject;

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
public class GetMultipleSearchRequest extends RestRequest {
    private List<Object> query;
    private List<MultipleQueryObject> queries;

    /**
     * Sets only queries. query stays null unless its setter is called.
     */
    public GetMultipleSearchRequest(List<MultipleQueryObject> queries) {
        this.queries = queries;
    }

    /**
     * Throws nothing, so null or empty lists pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
