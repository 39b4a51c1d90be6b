/*
 * Reports a problem with a feedback text, a list of image URL holders, a type and a platform id.
 * It can also carry query params and a resource path.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;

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
public class ReportProblemRequest extends RestRequest {
    private String queryParams;
    private String resourcePath;
    private String type;
    private String feedback;
    private List<FeedbackImagesUrls> feedbackImageUrls;
    private Integer platformId;

    /**
     * The argument order (feedback, then image URLs, then type, then platformId) differs from the
     * field order. queryParams and resourcePath stay null until they are set.
     */
    public ReportProblemRequest(String feedback, List<FeedbackImagesUrls> feedbackImageUrls, String type, Integer platformId) {
        this.feedback = feedback;
        this.feedbackImageUrls = feedbackImageUrls;
        this.type = type;
        this.platformId = platformId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
