/*
 * Shows three project-type checkboxes, ticks them from a list of names in the arguments, and
 * attaches a separate check listener to each. onAttach requires the host to implement
 * ExpertFilterChangeEventListener and keeps it in listener. The view is inflated once per fragment
 * instance and reused on later onCreateView calls.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ExpertFilterChangeEventListener;

import java.util.ArrayList;

@Instrumented
public class TypesOfProjectFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public final String tag = YearsOfExperienceFragment.class.getSimpleName();
    public View rootView = null;
    public CheckBox commercialCheckBox, residentialCheckBox, governmentCheckBox;
    public ExpertFilterChangeEventListener listener;

    @Override
    public void onClick(View v) {

    }

    /**
     * A host that does not implement ExpertFilterChangeEventListener fails here with a
     * ClassCastException naming it, before any view is created.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            listener = (ExpertFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onExpertFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TraceMachine.enterMethod(null,
                "TypesOfProjectFragment#onCreateView",
                null);

        // rootView is cached in a field, so inflating, restoring ticks and attaching listeners
        // happen only on the first call. Later calls return the same view with its current ticks,
        // and the arguments are not read again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.types_of_project_fragment, container, false);

            commercialCheckBox = rootView.findViewById(R.id.commercial);
            residentialCheckBox = rootView.findViewById(R.id.residential);
            governmentCheckBox = rootView.findViewById(R.id.government);

            if (getArguments() != null) {
                // Names other than commercial, residential and government are ignored, and a
                // missing list leaves every box unticked.
                ArrayList<String> typesOfProject = getArguments().getStringArrayList("projects");
                if (typesOfProject != null) {
                    for (final String typeOfProject : typesOfProject) {
                        switch (typeOfProject) {
                            case "commercial":
                                commercialCheckBox.setChecked(true);
                                break;
                            case "residential":
                                residentialCheckBox.setChecked(true);
                                break;
                            case "government":
                                governmentCheckBox.setChecked(true);
                                break;
                        }
                    }
                }
            }

            // Attached after the restore, so the setChecked calls above do not reach these
            // listeners. Each listener is given this fragment.
            commercialCheckBox.setOnCheckedChangeListener(new TypesOfProjectCheckListener(this));
            residentialCheckBox.setOnCheckedChangeListener(new ResidentialToggleListener(this));
            governmentCheckBox.setOnCheckedChangeListener(new GovernmentProjectCheckListener(this));

        }

        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
