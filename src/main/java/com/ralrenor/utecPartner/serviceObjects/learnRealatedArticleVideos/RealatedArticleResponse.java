/*
 * Response wrapper whose single field, result, holds a Result decoded from JSON; unknown keys are
 * skipped, and result stays null if absent.
 */
package com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos;

import com.ralrenor.utecPartner.restObjects.RestResponse;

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
public class RealatedArticleResponse extends RestResponse {
    private Result result;
}
