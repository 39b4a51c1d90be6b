/*
 * Response for a favourite lookup, adding a FavouriteResult payload to what RestResponse carries,
 * with unknown JSON fields ignored during parsing.
 */
package com.ralrenor.utecPartner.serviceObjects.favouriteServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.favouriteServiceObjects.data.FavouriteResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter @Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetFavouriteResponse extends RestResponse {

    /**
     * Null when the response has no result object.
     */
    private FavouriteResult result;

}
