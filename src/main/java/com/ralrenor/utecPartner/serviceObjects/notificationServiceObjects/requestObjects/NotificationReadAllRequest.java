/*
 * Marks the read-all notification call as a request with no parameters; checkParameters accepts it
 * unconditionally and toString returns a fixed label.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class NotificationReadAllRequest extends RestRequest {

    public NotificationReadAllRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "NotificationReadAllRequest()";
    }
}
