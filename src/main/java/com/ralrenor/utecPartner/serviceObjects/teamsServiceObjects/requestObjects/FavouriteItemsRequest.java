/*
 * A request with no fields; it serves only as a RestRequest with a toString.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@ToString
@JsonIgnoreProperties
public class FavouriteItemsRequest extends RestRequest
{
    /**
     * The body is empty, so nothing is thrown.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }
}
