// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served).
package com.iprogrammer.analytics_unified.exception;

public class AnalyticsPermissionsNotSatisfied extends RuntimeException {
    public AnalyticsPermissionsNotSatisfied(String message) {
        super(message);
    }
}
