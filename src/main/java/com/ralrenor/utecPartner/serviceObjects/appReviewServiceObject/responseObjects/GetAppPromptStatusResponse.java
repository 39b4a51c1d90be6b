package com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponseMessage;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply of the review service's prompt status call, read through NetworkManager's message requests:
 * result.showPrompt tells whether the app should ask for a rating.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetAppPromptStatusResponse extends RestResponseMessage {
    private PromptStatus result;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class PromptStatus {
        private boolean showPrompt;
    }
}
