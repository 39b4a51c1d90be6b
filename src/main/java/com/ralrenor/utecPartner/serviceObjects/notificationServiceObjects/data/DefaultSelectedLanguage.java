/*
 * Pairs two language choices, one for calls and one for notifications, as plain strings with no
 * check on their values.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultSelectedLanguage {
    public String callLanguage;
    public String notificationLanguage;

    public DefaultSelectedLanguage() {
    }

    public String getCallLanguage() {
        return this.callLanguage;
    }

    public String getNotificationLanguage() {
        return this.notificationLanguage;
    }

    public void setCallLanguage(String callLanguage) {
        this.callLanguage = callLanguage;
    }

    public void setNotificationLanguage(String notificationLanguage) {
        this.notificationLanguage = notificationLanguage;
    }

    @Override
    public String toString() {
        return "DefaultSelectedLanguage(callLanguage=" + getCallLanguage() + ", notificationLanguage=" + getNotificationLanguage() + ")";
    }

    /**
     * Takes the call language first and the notification language second; swapping the two
     * arguments still compiles and silently swaps the two settings.
     */
    public DefaultSelectedLanguage(String callLanguage, String notificationLanguage) {
        this.callLanguage = callLanguage;
        this.notificationLanguage = notificationLanguage;
    }
}
