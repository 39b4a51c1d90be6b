/*
 * Request body holding only a user id, set by the constructor or a setter; checkParameters has an
 * empty body, so a null id is not rejected here.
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
public class UpdateRatingDialogShownRequest extends RestRequest {
    private Long userId;

    public UpdateRatingDialogShownRequest(Long userId) {
        this.userId = userId;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
