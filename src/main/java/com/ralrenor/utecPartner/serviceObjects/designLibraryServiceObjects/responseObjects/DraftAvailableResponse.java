/*
 * Maps a response whose result key holds a JSON array of DraftAvailable items, alongside the
 * members inherited from RestResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftAvailable;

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
public class DraftAvailableResponse extends RestResponse {
    /**
     * Stays null when the body has no result key; an empty array gives an empty list.
     */
    private List<DraftAvailable> result;
}
