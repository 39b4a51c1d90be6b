/*
 * Bundles a timestamp string with a list of PostStatusNotification entries for a status update;
 * each one-argument constructor fills only one of the two fields.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.PostStatusNotification;

import java.util.List;

public class PostNotificationStatusRequest extends RestRequest {
    private String timeStamp;
    /**
     * The field is public as well as having accessors, and the setter stores the caller's list
     * reference rather than a copy.
     */
    public List<PostStatusNotification> notificationList;

    public List<PostStatusNotification> getNotificationList() {
        return this.notificationList;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setNotificationList(final List<PostStatusNotification> notificationList) {
        this.notificationList = notificationList;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public PostNotificationStatusRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "PostNotificationStatusRequest(timeStamp=" + this.getTimeStamp() + ", notificationList=" + this.getNotificationList() + ")";
    }

    /**
     * Leaves timeStamp null, so a caller that needs both values must also call setTimeStamp.
     */
    public PostNotificationStatusRequest(final List<PostStatusNotification> notificationList) {
        this.notificationList = notificationList;
    }

    /**
     * Leaves notificationList null, so toString then prints notificationList=null.
     */
    public PostNotificationStatusRequest(final String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
