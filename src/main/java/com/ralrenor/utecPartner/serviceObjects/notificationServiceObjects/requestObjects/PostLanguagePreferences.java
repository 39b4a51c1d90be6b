/*
 * Holds three integer settings, a calling language, a notification language and a platform id, as
 * public fields that also have getters and setters. Unknown JSON properties are skipped when
 * Jackson reads it.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLanguagePreferences extends RestRequest {
    /**
     * All three ints stay 0 when the no-argument constructor is used and no setter runs.
     */
    public int callingLanguage;
    public int notificationLanguage;
    public int platformId;

    public int getCallingLanguage() {
        return this.callingLanguage;
    }

    public int getNotificationLanguage() {
        return this.notificationLanguage;
    }

    public int getPlatformId() {
        return this.platformId;
    }

    public void setCallingLanguage(final int callingLanguage) {
        this.callingLanguage = callingLanguage;
    }

    public void setNotificationLanguage(final int notificationLanguage) {
        this.notificationLanguage = notificationLanguage;
    }

    public void setPlatformId(final int platformId) {
        this.platformId = platformId;
    }

    @Override
    public String toString() {
        return "PostLanguagePreferences(callingLanguage=" + this.getCallingLanguage() + ", notificationLanguage=" + this.getNotificationLanguage() + ", platformId=" + this.getPlatformId() + ")";
    }

    public PostLanguagePreferences() {
    }

    /**
     * The arguments are positional and all int, so they must follow the order calling,
     * notification, platform; (1, 2, 3) sets callingLanguage 1, notificationLanguage 2 and
     * platformId 3.
     */
    public PostLanguagePreferences(final int callingLanguage, final int notificationLanguage, final int platformId) {
        this.callingLanguage = callingLanguage;
        this.notificationLanguage = notificationLanguage;
        this.platformId = platformId;
    }

    /**
     * Any int value is accepted here, including 0 and negatives.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
