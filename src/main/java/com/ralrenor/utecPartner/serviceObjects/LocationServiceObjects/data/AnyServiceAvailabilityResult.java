/*
 * Carries one nullable Boolean telling whether any service is available;
 * AnyServiceAvailabilityResponse wraps it as its result.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data;

public class AnyServiceAvailabilityResult {
    private Boolean isServiceAvailable;

    /**
     * Private, so outside code must use the one-argument constructor.
     */
    private AnyServiceAvailabilityResult() {
    }

    /**
     * Null when never set; unboxing it to boolean then throws NullPointerException.
     */
    public Boolean getIsServiceAvailable() {
        return this.isServiceAvailable;
    }

    public void setIsServiceAvailable(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }

    @Override
    public String toString() {
        return "AnyServiceAvailabilityResult(isServiceAvailable=" + getIsServiceAvailable() + ")";
    }

    public AnyServiceAvailabilityResult(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }
}
