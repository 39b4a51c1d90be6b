/*
 * Shows a static team layout. It is instrumented with New Relic, whose trace wraps onCreate and
 * whose ApplicationStateMonitor is told when the activity starts and stops.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

@Instrumented
public class MyTeamActivity extends AppCompatActivity implements TraceFieldInterface {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens the trace before the try loop; exitMethod below closes it after the layout is set.
        TraceMachine.startTracing("MyTeamActivity");
        // Enters the trace once; a NoSuchFieldError skips it. Any other exception leaves onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyTeamActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart; onStop mirrors this with activityStopped after
        // super.onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }


}
