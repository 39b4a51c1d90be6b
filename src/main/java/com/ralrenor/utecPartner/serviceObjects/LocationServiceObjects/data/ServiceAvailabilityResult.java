/*
 * Carries a nullable Boolean telling whether a service is available; ServiceAvailabilityResponse
 * wraps it as its result.
 */
package com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data;

public class ServiceAvailabilityResult {
    /**
     * Public, so callers can read or write the flag directly; the getter and setter touch this
     * same field.
     */
    public Boolean isServiceAvailable;

    private ServiceAvailabilityResult() {
    }

    public Boolean getIsServiceAvailable() {
        return this.isServiceAvailable;
    }

    public void setIsServiceAvailable(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }

    @Override
    public String toString() {
        return "ServiceAvailabilityResult(isServiceAvailable=" + getIsServiceAvailable() + ")";
    }

    public ServiceAvailabilityResult(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }
}
