/*
 * Request describing one design element by resource path and type, together with raw query
 * parameters and a request type. All four are strings, and checkParameters accepts any of them.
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
public class GetDesignElementDetailRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private String requestType;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
