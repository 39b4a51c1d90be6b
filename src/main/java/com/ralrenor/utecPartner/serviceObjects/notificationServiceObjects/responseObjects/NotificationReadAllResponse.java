/*
 * Wraps a single NotificationReadAll result and ignores unknown JSON properties. It declares no
 * status field of its own.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationReadAll;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationReadAllResponse extends RestResponse {

    private NotificationReadAll result;

    public NotificationReadAll getResult() {
        return this.result;
    }

    public void setResult(final NotificationReadAll result) {
        this.result = result;
    }

    /**
     * This private constructor is the only one, so code outside the class cannot create instances
     * with new.
     */
    private NotificationReadAllResponse() {
    }

    @Override
    public String toString() {

        return "NotificationReadAllResponse(result=" + this.getResult() + ")";
    }
}
