/*
 * Request holding a resource path and an org.json filter object, with Lombok accessors, both
 * constructors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.json.JSONObject;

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
public class GetReviewRequest extends RestRequest {
    private String resourcePath;
    private JSONObject filter;

    /**
     * No validation runs, so resourcePath and filter may both be null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
