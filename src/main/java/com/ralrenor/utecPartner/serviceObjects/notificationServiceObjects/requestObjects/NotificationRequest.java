/*
 * Carries paging and filter values for a notification query: limit and offset are plain ints and
 * status is a list of strings. They are set through the constructor or the setters and read back
 * by the getters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.ArrayList;

public class NotificationRequest extends RestRequest {

    private int limit;
    private int offset;
    private ArrayList<String> status;

    public int getLimit() {
        return this.limit;
    }

    public int getOffset() {
        return this.offset;
    }

    public ArrayList<String> getStatus() {
        return this.status;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this request.
     */
    public void setStatus(final ArrayList<String> status) {
        this.status = status;
    }

    public NotificationRequest() {
    }

    /**
     * No validation is done here, so a negative limit or offset, or a null status list, passes
     * unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "NotificationRequest(limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", status=" + this.getStatus() + ")";
    }

    /**
     * Limit and offset share a type, so swapping them still compiles; (10, 20, list) sets limit 10
     * and offset 20.
     */
    public NotificationRequest(final int limit, final int offset, final ArrayList<String> status) {
        this.limit = limit;
        this.offset = offset;
        this.status = status;
    }
}
