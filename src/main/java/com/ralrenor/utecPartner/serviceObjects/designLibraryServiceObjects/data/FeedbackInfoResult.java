/*
 * Holds a feedback record: a numeric rating, a free-text comment, and two lists of
 * ResponseFeedbackItem.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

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
public class FeedbackInfoResult {
    /**
     * A primitive float, so a missing rating reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private float rating;
    private String comment;
    private List<ResponseFeedbackItem> positiveFeedback;
    private List<ResponseFeedbackItem> negativeFeedback;
}
