/*
 * Request carrying a resource path and a PostReviewRateText review object, with Lombok accessors,
 * both constructors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.PostReviewRateText;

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
public class PostReviewRequest extends RestRequest {

    private String resourcePath;
    private PostReviewRateText reviewObject;

    /**
     * Accepts any values, a null reviewObject included, without throwing.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
