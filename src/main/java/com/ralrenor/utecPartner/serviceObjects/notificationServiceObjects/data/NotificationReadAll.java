/*
 * Carries a single nullable Boolean flag, isReadAll, and ignores unknown JSON properties when it
 * is read.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationReadAll {
    private Boolean isReadAll;

    public NotificationReadAll() {
    }

    /**
     * Null when unset; unboxing it to boolean then throws NullPointerException.
     */
    public Boolean getIsReadAll() {
        return this.isReadAll;
    }

    public void setIsReadAll(Boolean isReadAll) {
        this.isReadAll = isReadAll;
    }

    @Override
    public String toString() {
        return "NotificationReadAll(isReadAll=" + getIsReadAll() + ")";
    }

    /**
     * Passing null is allowed and leaves the flag unset.
     */
    public NotificationReadAll(Boolean isReadAll) {
        this.isReadAll = isReadAll;
    }
}
