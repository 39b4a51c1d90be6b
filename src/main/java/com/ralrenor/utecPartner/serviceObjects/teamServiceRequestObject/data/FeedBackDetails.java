package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The feedback block of a team service request; the all-args constructor follows field order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class FeedBackDetails implements Serializable {
    private Boolean showFeedback;
    private String comment;
    private Integer feedbackRating;
    private String answer;
}
