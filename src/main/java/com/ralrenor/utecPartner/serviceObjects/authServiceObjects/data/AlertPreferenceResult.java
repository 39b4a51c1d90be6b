package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class AlertPreferenceResult {
    private Boolean pushNotificationsEnabled;
    private Boolean emailEnabled;
    private Boolean phoneCallEnabled;
    private Boolean smsEnabled;
    private Boolean whatsappEnabled;
    private Boolean customAlerts;
    private boolean enabled;
    private Boolean isTcAccepted;
    private Boolean userStatus;
    private Integer tcAccepted;
}
