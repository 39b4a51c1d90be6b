/*
 * Response holding ConstructionDimensionDetails for regulatory info in the RestResponse envelope;
 * unknown JSON properties are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ConstructionDimensionDetails;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only the private no-argument constructor exists, so outside code cannot create it with new; a
 * reflective mapper fills it through the setters.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegulatoryInfoConstuctionDimensionsResponse extends RestResponse {

    private ConstructionDimensionDetails result;
}
