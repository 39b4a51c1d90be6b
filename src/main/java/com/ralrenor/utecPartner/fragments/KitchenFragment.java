/*
 * Hosts a kitchen screen whose modular kitchen switch reports changes to a KitchenCheckedListener
 * built around this fragment. onCreateView binds the switch and its listener, and onStart checks
 * the switch and registers the fragment with the default EventBus. onStop unregisters the fragment
 * again. Since onCreateView runs before onStart, the switch field is set by the time onStart uses
 * it.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

@Instrumented
public class KitchenFragment extends Fragment implements TraceFieldInterface {
    public Switch modularKitchenSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a New Relic trace named after this fragment before the onCreate method trace is
        // entered.
        TraceMachine.startTracing("KitchenFragment");
        try {
            TraceMachine.enterMethod(null, "KitchenFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the switch is checked again even if the user turned it off.
        // setChecked notifies the listener only when the state actually changes.
        modularKitchenSwitch.setChecked(true);

        // The check skips a second register call, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // No subscriber methods are declared here, so there is nothing to register.
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "KitchenFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kitchen, container, false);
        modularKitchenSwitch = (Switch) view.findViewById(R.id.modular_kitchen_switch);
        modularKitchenSwitch.setOnCheckedChangeListener(new KitchenCheckedListener(this));
        TraceMachine.exitMethod();
        return view;
    }

}
