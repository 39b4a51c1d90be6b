// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served).
package com.iprogrammer.analytics_unified.exception;

public class AnalyticsMetadataNotFoundException extends RuntimeException {
    public AnalyticsMetadataNotFoundException(String message) {
        super(message);
    }
}
