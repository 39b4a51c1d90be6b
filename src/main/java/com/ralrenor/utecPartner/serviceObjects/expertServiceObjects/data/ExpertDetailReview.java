/*
 * Holds one review: a Float rating, null when absent, plus reviewer name, review text and profile
 * picture URL as strings; no range is enforced.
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
public class ExpertDetailReview {
    private Float rating;
    private String userName;
    private String review;
    private String profilePicUrl;
}
