/*
 * Reply to a style-suggestion request: RestResponse extended with a result list of
 * StyleSuggestionsList, with unknown properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects;

import com.ralrenor.utecPartner.models.StyleSuggestionsList;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSuggestionForStyleResponse extends RestResponse {

    private List<StyleSuggestionsList> result;
}
