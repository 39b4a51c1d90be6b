/*
 * Carries one image string as a RestRequest. It has no constructor annotations, so only the
 * implicit no-arg constructor exists and the value is set through the Lombok setter.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostImageSearch extends RestRequest {
    private String recentImage;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
