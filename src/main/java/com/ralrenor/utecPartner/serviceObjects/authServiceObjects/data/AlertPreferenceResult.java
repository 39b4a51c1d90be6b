/*
 * Per-channel alert switches, an enabled flag, and terms acceptance held both as Boolean and as
 * Integer.
 */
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
    /**
     * Starts false, so an omitted key reads as disabled; an explicit JSON null still replaces it
     * with null.
     */
    private Boolean pushNotificationsEnabled = false;
    private Boolean emailEnabled = false;
    private Boolean phoneCallEnabled = false;
    private Boolean smsEnabled = false;
    private Boolean whatsappEnabled = false;
    private Boolean customAlerts = false;
    private boolean enabled;
    private Boolean isTcAccepted;
    private Boolean userStatus;
    private Integer tcAccepted;
}
