/*
 * Request for an event registration carrying event_id, submission_type, whatsapp_consent,
 * otp_verification and mobileNumber, all as strings.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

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
public class EventsRegisterRequest extends RestRequest {
    private String event_id;
    private String submission_type;
    private String whatsapp_consent;
    private String otp_verification;
    private String mobileNumber;

    /**
     * No validation runs here, so missing or malformed values such as a null mobileNumber pass
     * unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
