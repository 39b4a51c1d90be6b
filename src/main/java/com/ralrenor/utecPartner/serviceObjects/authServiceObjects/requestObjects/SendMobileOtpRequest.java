/*
 * Sends a mobile number for an OTP together with the same alert flags, user, approval source and
 * media fields as PostAlertPreferencesRequest.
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
public class SendMobileOtpRequest extends RestRequest {
    /**
     * All fields are public and nullable. A payload carrying only mobileNumber leaves every flag
     * null rather than false.
     */
    public String mobileNumber;
    public Boolean customAlerts;
    public Boolean pushNotificationsEnabled;
    public Boolean smsEnabled;
    public Boolean emailEnabled;
    public Boolean phoneCallEnabled;
    public Boolean whatsappEnabled;
    public String approvalSource;
    public String userId;
    public Boolean isWhatsAppEnabledFromReminder;
    public String media;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
