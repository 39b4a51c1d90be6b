/*
 * Carries the refresh token that is sent at logout.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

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
public class LogoutRequest extends RestRequest {
    /**
     * Lombok's toString includes this field, so a printed request shows the token.
     */
    private String refreshToken;

    /**
     * Stores the token unchanged. Null or empty is not rejected, since checkParameters throws
     * nothing.
     */
    public LogoutRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
