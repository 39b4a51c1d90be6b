/*
 * Response wrapping one DesignElementSearchResult object under result. The field has no
 * initializer, so a response without that property leaves it null.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.DesignElementSearchResult;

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
public class GetDesignElementSearchResponse extends RestResponse {
    private DesignElementSearchResult result;
}
