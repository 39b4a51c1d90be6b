/*
 * Sends per-channel alert settings for WhatsApp, push, SMS, email, phone call and custom alerts.
 * It also carries the user, the approval source, the mobile number and the media values.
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
public class PostAlertPreferencesRequest extends RestRequest {
    /**
     * Each flag is a Boolean, so an unset channel stays null, which is distinct from false.
     */
    public Boolean whatsappEnabled;
    public Boolean pushNotificationsEnabled;
    public Boolean smsEnabled;
    public Boolean emailEnabled;
    public Boolean customAlerts;
    public Boolean phoneCallEnabled;
    public String userId;
    public String approvalSource;
    public Boolean isWhatsAppEnabledFromReminder;
    public String mobileNumber;
    public String media;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
