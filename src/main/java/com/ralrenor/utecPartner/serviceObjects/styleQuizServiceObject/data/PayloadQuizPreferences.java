/*
 * Holds a quiz id and date for Jackson binding; with no declared constructor, the implicit
 * no-argument one serves.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadQuizPreferences {
    private String quizId;
    private String quizDate;
}
