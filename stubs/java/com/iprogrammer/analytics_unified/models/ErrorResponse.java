// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): why a request failed.
package com.iprogrammer.analytics_unified.models;

public class ErrorResponse {
    public final String details;

    public ErrorResponse(String details) {
        this.details = details;
    }
}
