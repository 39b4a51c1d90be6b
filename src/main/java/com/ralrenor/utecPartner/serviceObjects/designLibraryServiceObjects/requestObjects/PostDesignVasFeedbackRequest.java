/*
 * Request that posts feedback: a rating, a comment, and positive and negative item lists, together
 * with user, service request and type ids. It reuses the ResponseFeedbackItem type that
 * FeedbackInfoResult reads, so items read from a feedback response can be posted back without
 * conversion.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.List;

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
public class PostDesignVasFeedbackRequest extends RestRequest {
    private Long serviceRequestId;
    private String queryParams;
    private String endPoint;
    private Long userId;
    private String requestType;
    private String type;
    private Float rating;
    private String comment;
    /**
     * Element type is ResponseFeedbackItem, whose entries carry their own feedbackItems lists.
     */
    private List<ResponseFeedbackItem> positiveFeedback;
    private List<ResponseFeedbackItem> negativeFeedback;

    /**
     * Stores the two lists by reference without copying, so later changes the caller makes to them
     * show up in this request; queryParams and endPoint stay null.
     */
    public PostDesignVasFeedbackRequest(Long userId, Long serviceRequestId, String requestType, String type, Float rating, String comment, List<ResponseFeedbackItem> positiveFeedback, List<ResponseFeedbackItem> negativeFeedback) {
        this.userId = userId;
        this.serviceRequestId = serviceRequestId;
        this.requestType = requestType;
        this.type = type;
        this.rating = rating;
        this.comment = comment;
        this.positiveFeedback = positiveFeedback;
        this.negativeFeedback = negativeFeedback;
    }

    /**
     * Empty override, so a null rating or null lists are not rejected here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
