/*
 * Whether the reaction for a feedback request was already submitted, as a boxed Boolean that stays
 * null when the key is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForFeedbackStatus {

    private Boolean isReactionSubmitted;
}
