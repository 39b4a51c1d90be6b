package com.ralrenor.utecPartner.activities.mandatory.api;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Asks for the details saved for a user, looked up by the number given (the partner's own mobile
 * number, or the customer's).
 */
@Getter
@Setter
@AllArgsConstructor
public class UserDetailsRequest extends RestRequest {
    private Long mobile;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
