/*
 * Packs a request id, free-text feedback and a rating into a RestRequest, with Lombok accessors
 * plus empty and all-args constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PostServiceFeedBackRequest extends RestRequest {
    private Long requestId;
    private String feedback;
    /**
     * Rating is a Float wrapper, so it reads as null rather than 0 until it is set.
     */
    private Float rating;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
