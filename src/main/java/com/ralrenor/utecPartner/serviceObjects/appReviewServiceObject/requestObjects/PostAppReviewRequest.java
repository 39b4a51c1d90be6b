/*
 * Request body carrying a user id, a rating and free-text comments, filled by the three-argument
 * constructor or by setters.
 */
package com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class PostAppReviewRequest extends RestRequest {
    private Long userId;
    /**
     * This class enforces no range: checkParameters below accepts any value, including null or
     * negative numbers.
     */
    private Integer rating;
    private String comments;

    public PostAppReviewRequest(Long userId, Integer rating, String comments) {
        this.userId = userId;
        this.rating = rating;
        this.comments = comments;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
