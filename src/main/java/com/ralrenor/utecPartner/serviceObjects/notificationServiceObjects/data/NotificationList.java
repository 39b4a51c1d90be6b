/*
 * Wraps the list of NotificationData for one group; NotificationType uses two of these, one for
 * recent and one for earlier notifications.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationList {
    private List<NotificationData> notification;

    public NotificationList() {
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it show in this
     * object; returns null when the list was never set.
     */
    public List<NotificationData> getNotification() {
        return this.notification;
    }

    public void setNotification(List<NotificationData> notification) {
        this.notification = notification;
    }

    @Override
    public String toString() {
        return "NotificationList(notification=" + getNotification() + ")";
    }

    public NotificationList(List<NotificationData> notification) {
        this.notification = notification;
    }
}
