/*
 * Pairs a Float rating with review text; no range is checked, and an omitted rating stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data;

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
public class PostReviewRateText {
    private Float rating;
    private String review;
}
