/*
 * Wraps one NotificationType result and ignores unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationResponse extends RestResponse {

    private NotificationType result;

    public NotificationType getResult() {
        return this.result;
    }

    public void setResult(final NotificationType result) {
        this.result = result;
    }

    /**
     * As the only constructor and private, it blocks direct instantiation from other classes, and
     * result starts null.
     */
    private NotificationResponse() {
    }

    @Override
    public String toString() {
        // Prints only the result field.
        return "NotificationResponse(result=" + this.getResult() + ")";
    }
}
