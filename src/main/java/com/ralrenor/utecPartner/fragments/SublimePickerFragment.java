/*
 * A dialog fragment that inflates no view of its own: onCreateView only opens and closes a trace
 * span and returns null. The constructor prepares an English time formatter fixed to a zero UTC
 * offset. A callback can be stored through setCallback, but the Callback interface declares no
 * methods, so nothing here calls it.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

@Instrumented
public class SublimePickerFragment extends androidx.fragment.app.DialogFragment {


    public Callback callback;

    public DateFormat timeFormat;

    public SublimePickerFragment() {

        DateFormat.getDateInstance(2, Locale.ENGLISH);
        // Style 3 is DateFormat.SHORT, so times come out in the compact hour-and-minute form.
        timeFormat = DateFormat.getTimeInstance(3, Locale.ENGLISH);

        // Pinning the zone to GMT+0 means a given instant formats the same on every device,
        // whatever the local time zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // enterMethod and exitMethod must stay paired around all of the method's work, so any code
        // added here belongs between them.
        TraceMachine.enterMethod(null, "SublimePickerFragment#onCreateView", null);

        TraceMachine.exitMethod();
        return null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public interface Callback {
    }
}
