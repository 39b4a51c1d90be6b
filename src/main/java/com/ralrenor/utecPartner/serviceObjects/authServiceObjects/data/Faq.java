/*
 * One question-answer pair plus an expanded flag, tolerant of unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Faq {

    private String answer;
    private String question;
    /**
     * Defaults to false through the no-arg constructor, but the all-args constructor overwrites
     * it, even with null.
     */
    private Boolean expanded = false;
}
