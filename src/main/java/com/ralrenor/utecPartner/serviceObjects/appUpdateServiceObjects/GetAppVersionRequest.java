/*
 * Request body listing AppVersionEntities and string conditions; the two-argument constructor
 * fills only those lists, leaving queryParams, resourcePath and type null until set.
 */
package com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetAppVersionRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private List<AppVersionEntities> entities;
    private List<String> conditions;

    /**
     * Stores the caller's list references as given, so later changes to those lists show up in
     * this request.
     */
    public GetAppVersionRequest(List<AppVersionEntities> entities, List<String> conditions) {
        this.entities = entities;
        this.conditions = conditions;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
