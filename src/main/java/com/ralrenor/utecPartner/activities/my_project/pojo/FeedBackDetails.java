/*
 * Feedback state for a request: whether to show feedback, plus comment, rating, answer and
 * category.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedBackDetails {

    /**
     * Fields here are private, unlike the other pojos, so access goes through Lombok accessors;
     * for a Boolean wrapper the getter is getShowFeedback, not isShowFeedback.
     */
    @Getter
    @Setter
    private Boolean showFeedback = null;

    @Getter
    @Setter
    private String comment = null;

    /**
     * An Integer, so an absent rating stays null rather than 0.
     */
    @Getter
    @Setter
    private Integer rating = null;

    @Getter
    @Setter
    private String answer = null;

    @Getter
    @Setter
    private String category = null;

    public FeedBackDetails(Boolean showFeedback, String comment, Integer rating, String answer, String category) {
        this.showFeedback = showFeedback;
        this.comment = comment;
        this.rating = rating;
        this.answer = answer;
        this.category = category;
    }

    public FeedBackDetails() {}
}
