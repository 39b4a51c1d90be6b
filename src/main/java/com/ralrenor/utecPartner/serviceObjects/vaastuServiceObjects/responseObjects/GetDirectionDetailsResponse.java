/*
 * Response whose details sit at payload.data, a DirectionDetailsData that holds DirectionDetails.
 * Reading the text or the lists needs null checks at both levels, because missing keys leave them
 * null.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.DirectionDetailsData;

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
public class GetDirectionDetailsResponse extends RestResponse {
    private DirectionDetailsData payload;
}
