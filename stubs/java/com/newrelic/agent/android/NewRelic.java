// Stand-in for New Relic's NewRelic (com.newrelic.agent.android:android-agent, not served):
// a plain stand-in for the performance service that lets the app run; nothing is reported.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private NewRelic() {
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic();
    }

    public void start(Context context) {
    }
}
