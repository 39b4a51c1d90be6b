/*
 * Response whose result holds ReviewData; unknown JSON fields are ignored, and since its only
 * constructor is private, instances come from deserialization rather than from new elsewhere.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ReviewData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetExpertReviewResponse extends RestResponse {
    private ReviewData result;
}
