/*
 * Request holding one module name, set either by the one-argument constructor or by the setter
 * after no-argument construction.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetUserVisitedFirstTimeRequest extends RestRequest {
    private String moduleName;

    public GetUserVisitedFirstTimeRequest(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Throws nothing, so a null module name is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
