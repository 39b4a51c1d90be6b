// Stand-in for Adjust's AdjustEventFailure (not served): the event that was not tracked.
package com.adjust.sdk;

public class AdjustEventFailure {
    public final String eventToken;

    AdjustEventFailure(String eventToken) {
        this.eventToken = eventToken;
    }
}
