/*
 * Splits notifications into two NotificationList groups, recent and earlier; the code that fills
 * this object decides which notification goes into which group, not this class.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationType {
    private NotificationList recent;
    private NotificationList earlier;

    public NotificationType() {
    }

    public NotificationList getEarlier() {
        return this.earlier;
    }

    public NotificationList getRecent() {
        return this.recent;
    }

    public void setEarlier(NotificationList earlier) {
        this.earlier = earlier;
    }

    public void setRecent(NotificationList recent) {
        this.recent = recent;
    }

    @Override
    public String toString() {
        return "NotificationType(recent=" + getRecent() + ", earlier=" + getEarlier() + ")";
    }

    /**
     * Recent comes first and earlier second; both parameters have the same type, so swapping them
     * still compiles.
     */
    public NotificationType(NotificationList recent, NotificationList earlier) {
        this.recent = recent;
        this.earlier = earlier;
    }
}
