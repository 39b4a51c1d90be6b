/*
 * Pairs a numeric request id with a message string, set through setters or the two-argument
 * constructor, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageObject {
    /**
     * Defaults to 0 when unset, and as a float it holds whole numbers exactly only up to
     * 16,777,216.
     */
    private float servicesRequestId;
    private String message;

    public MessageObject() {
    }

    public String getMessage() {
        return message;
    }

    public float getServicesRequestId() {
        return servicesRequestId;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setServicesRequestId(final float servicesRequestId) {
        this.servicesRequestId = servicesRequestId;
    }

    @Override
    public String toString() {
        // The id prints with a decimal part, so an id of 42 shows as "servicesRequestId=42.0".
        return "MessageObject(servicesRequestId=" + this.getServicesRequestId() + ", message=" + this.getMessage() + ")";
    }

    public MessageObject(final float servicesRequestId, final String message) {
        this.servicesRequestId = servicesRequestId;
        this.message = message;
    }
}
