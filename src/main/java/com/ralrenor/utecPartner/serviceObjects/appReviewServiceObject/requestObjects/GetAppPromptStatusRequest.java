/*
 * Request body pairing a user id with a Boolean about using the app to search parts; it is built
 * by the two-argument constructor or by setters and serialized through the Lombok getters.
 */
package com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class GetAppPromptStatusRequest extends RestRequest {
    private Long userId;
    private Boolean appUseToSearchParts;

    public GetAppPromptStatusRequest(Long userId, Boolean appUseToSearchParts) {
        this.userId = userId;
        this.appUseToSearchParts = appUseToSearchParts;
    }

    /**
     * No validation runs, so both values may be null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
