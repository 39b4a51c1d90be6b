/*
 * Registers a push token for a device on a channel, with a flag that marks it active or not.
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
public class PostFcmRegistrationTokenRequest extends RestRequest {
    private String token;
    private String channel;
    private String deviceId;
    private Boolean isActive;

    /**
     * The arguments map one to one onto the fields in declaration order: token, channel, deviceId,
     * isActive. None of them is checked.
     */
    public PostFcmRegistrationTokenRequest(String token, String channel, String deviceId, Boolean isActive) {
        this.token = token;
        this.channel = channel;
        this.deviceId = deviceId;
        this.isActive = isActive;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
