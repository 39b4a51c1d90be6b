/*
 * Query for similar items with a type and text, limit/offset paging, a vector flag, a score
 * cutoff, a context and a deployment version.
 */
package com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.data.ContextObj;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class InvizSimilarRequest extends RestRequest {

    private String query_type;
    private String query;
    /**
     * These use wrapper types, so limit, offset, vector and score_cutoff can be left null when
     * unset.
     */
    private Integer limit;
    private Integer offset;
    private Boolean vector;
    private Integer score_cutoff;
    private ContextObj context;
    private String deployment_version;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
