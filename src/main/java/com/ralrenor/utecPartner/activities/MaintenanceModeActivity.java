/*
 * Shows a maintenance notice whose text comes from the launching intent's "system_maintenance"
 * extra. onCreate is wrapped in a New Relic trace, and onStart and onStop report the activity's
 * start and stop to ApplicationStateMonitor.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityMaintenanceModeBinding;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class MaintenanceModeActivity extends AppCompatActivity  implements TraceFieldInterface{

    @Nullable
    public String maintenanceMessage;

    public    ActivityMaintenanceModeBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts a trace named after this activity and enters the onCreate segment. The exitMethod
        // call at the end of onCreate closes that segment, so the two calls must stay paired.
        TraceMachine.startTracing("MaintenanceModeActivity");
        TraceMachine.enterMethod(null, "MaintenanceModeActivity#onCreate", null);
        super.onCreate(savedInstanceState);

        this.binding = ActivityMaintenanceModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extra is absent, String.valueOf turns the null into the text "null", and that
        // text is shown.
        this.maintenanceMessage = String.valueOf(this.getIntent().getStringExtra("system_maintenance"));
        binding.maintenanceText.setText(maintenanceMessage);

        TraceMachine.exitMethod();
    }
}
