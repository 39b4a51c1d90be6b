/*
 * Request parameters for fetching a summary PDF, kept in public fields that also get Lombok
 * accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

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
public class GetSummaryPDFRequest extends RestRequest {
    /**
     * Every field is public, so callers may assign it directly or through a setter, and both reach
     * the same value.
     */
    public String onCreate;
    public Long requestId;
    public String stage;
    public Integer planId;
    public Long serviceRequestId;
    public String url;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
