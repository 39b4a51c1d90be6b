/*
 * Gathers the values for a favourite call: the favourite's type and resource path, a view type and
 * path, a list of Queries, search paging, a URL, a persona and a pincode.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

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
public class PostFavouriteRequest extends RestRequest {
    public String favouriteType;
    public String favouriteResourcePath;
    public String resourcePath;
    public String type;
    /**
     * queries is an ArrayList that stays null, not an empty list, when it is absent from the JSON
     * or never set.
     */
    public ArrayList<Queries> queries;
    public String query;
    public Long offset;
    public Long limit;
    public String url;
    public String A;
    public String persona;
    public Long pincode;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
