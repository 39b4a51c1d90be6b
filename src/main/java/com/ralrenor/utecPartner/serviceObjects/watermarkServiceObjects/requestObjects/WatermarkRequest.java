/*
 * Request body with public fields for a url, a stage, plan and request ids, favourite details and
 * a list of Queries. The boxed Long and Integer ids stay null when unset, where primitives would
 * default to zero, and Lombok also adds accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class WatermarkRequest extends RestRequest {
    public String url;
    public String onCreate;
    public Long requestId;
    public String stage;
    public Integer planId;
    public Long serviceRequestId;
    public String favouriteResourcePath;
    public String favouriteType;
    public ArrayList<Queries> queries;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
