/*
 * Models one notification: a numeric id, a title, body text, a nested NotificationDataInfo with a
 * resource path and service request details, a date kept as a string, a status string and a module
 * name. NotificationList holds these in a list, and NotificationType groups two such lists as
 * recent and earlier. Every field is a nullable wrapper or reference, and nothing here validates
 * or parses any of them.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationData {
    /**
     * Integer rather than int, so a missing id stays null instead of becoming 0.
     */
    private Integer notificationId;
    private String title;
    private String notificationText;
    private NotificationDataInfo notificationObject;
    /**
     * Kept as raw text; this class does no date parsing or format check.
     */
    private String date;
    private String status;
    private String notificationModule;

    public NotificationData() {
    }

    public String getDate() {
        return this.date;
    }

    public Integer getNotificationId() {
        return this.notificationId;
    }

    public String getNotificationModule() {
        return this.notificationModule;
    }

    public NotificationDataInfo getNotificationObject() {
        return this.notificationObject;
    }

    public String getNotificationText() {
        return this.notificationText;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationModule(String notificationModule) {
        this.notificationModule = notificationModule;
    }

    public void setNotificationObject(NotificationDataInfo notificationObject) {
        this.notificationObject = notificationObject;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the nested notificationObject through that object's own toString, which in turn
     * prints the service request details, so the output grows with that nested data.
     */
    @Override
    public String toString() {
        return "NotificationData(notificationId=" + getNotificationId() + ", title=" + getTitle() +
                ", notificationText=" + getNotificationText() + ", notificationObject=" + getNotificationObject()
                + ", date=" + getDate() + ", status=" + getStatus() + ", notificationModule=" + getNotificationModule() + ")";
    }

    /**
     * Arguments follow the field order above; several of them are Strings, so swapping two of them
     * still compiles.
     */
    public NotificationData(Integer notificationId, String title, String notificationText, NotificationDataInfo notificationObject, String date, String status, String notificationModule) {
        this.notificationId = notificationId;
        this.title = title;
        this.notificationText = notificationText;
        this.notificationObject = notificationObject;
        this.date = date;
        this.status = status;
        this.notificationModule = notificationModule;
    }
}
