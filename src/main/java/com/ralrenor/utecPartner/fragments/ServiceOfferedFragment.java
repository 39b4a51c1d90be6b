/*
 * Shows the service checkboxes for one profession group and pre-ticks the ones named in the
 * fragment arguments. onAttach casts the host context to ExpertFilterChangeEventListener and keeps
 * it in listener. onCreateView builds the view once: it reads the selected tab from
 * SharedPreferencesHelper to pick which of the three profession layouts is visible, ticks boxes
 * from the "services" string list, and then gives each checkbox its own change listener, each
 * constructed with this fragment. rootView is cached, so later onCreateView calls return the same
 * view without reading preferences or arguments again.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.ExpertFilterChangeEventListener;

import java.util.ArrayList;

@Instrumented
public class ServiceOfferedFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    /**
     * Host context cast in onAttach; nothing in this class calls it, so any use of it from
     * elsewhere depends on onAttach having already run.
     */
    public ExpertFilterChangeEventListener listener;
    //region Constants ----------------------------------------------------------------------------
    public final String TAG = ServiceOfferedFragment.class.getSimpleName();
    //endregion -----------------------------------------------------------------------------------
    public RelativeLayout architectProfessionLayout, engineerProfessionLayout, contractorProfessionLayout;
    /**
     * Seventeen service checkboxes, all bound in onCreateView; each one is ticked by exactly one
     * service string in the arguments and gets its own change listener.
     */
    public CheckBox architecturalCheckBox, structuralCheckBox, interiorDesignersCheckBox, landscapeArchitectsCheckBox,
            structuralDesignCheckBox, threeDCadCheckBox, twoDDraftingCheckBox, threeDModellingCheckBox, constructionDocsCheckBox,
            constructionCheckBox, flooringCheckBox, woodworkCheckBox, doorWindowCheckBox, landscapeCheckBox, plumbingCheckBox, concreteCheckBox, paintingCheckBox;

    /**
     * Null until the first onCreateView; once it is set, the whole setup block is skipped and the
     * same view, with whatever ticks the user left, is returned.
     */
    public View rootView = null;
    //region Overriding Methods -------------------------------------------------------------------
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            listener = (ExpertFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            // Rethrows with the host's toString in the message so the crash names the context that
            // lacks the interface; attaching does not go on.
            throw new ClassCastException(context.toString()
                    + " must implement onExpertFilterChangeEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Opens a trace segment for onCreateView that TraceMachine.exitMethod closes just
            // before the return; if NoSuchFieldError is thrown, the same enterMethod call is made
            // once more.
            TraceMachine.enterMethod(null, "ServiceOfferedFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ServiceOfferedFragment#onCreateView", null);
        }

        // Setup runs only on the first call, so preferences and arguments are read once per
        // fragment instance.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; attaching here as well would add it twice.
            rootView = inflater.inflate(R.layout.service_offered_fragment, container, false);


            // The saved tab name decides which profession layout is shown; the comparisons below
            // ignore case, so "architect" and "ARCHITECT" both select the architect layout.
            String selectedGroup = SharedPreferencesHelper.getOrCreateInstance(getActivity())
                    .getTabSelected();


            architectProfessionLayout = rootView.findViewById(R.id.architect_profession);
            architecturalCheckBox = rootView.findViewById(R.id.architectural);
            structuralCheckBox = rootView.findViewById(R.id.structural);
            interiorDesignersCheckBox = rootView.findViewById(R.id.interior_designers);
            landscapeArchitectsCheckBox = rootView.findViewById(R.id.landscape_architects);
            engineerProfessionLayout = rootView.findViewById(R.id.engineer_profession);
            structuralDesignCheckBox = rootView.findViewById(R.id.structural_design);
            threeDCadCheckBox = rootView.findViewById(R.id.three_d_cad);
            twoDDraftingCheckBox = rootView.findViewById(R.id.two_d_drafting);
            threeDModellingCheckBox = rootView.findViewById(R.id.three_d_modelling);
            constructionDocsCheckBox = rootView.findViewById(R.id.construction_docs);
            contractorProfessionLayout = rootView.findViewById(R.id.contractor_profession);
            constructionCheckBox = rootView.findViewById(R.id.construction);
            flooringCheckBox = rootView.findViewById(R.id.flooring);
            woodworkCheckBox = rootView.findViewById(R.id.woodwork);
            doorWindowCheckBox = rootView.findViewById(R.id.door_window);
            landscapeCheckBox = rootView.findViewById(R.id.landscape);
            plumbingCheckBox = rootView.findViewById(R.id.plumbing);
            concreteCheckBox = rootView.findViewById(R.id.concrete);
            paintingCheckBox = rootView.findViewById(R.id.painting);

            // A known group makes exactly one of the three layouts visible and hides the other
            // two; for any other value none of them is touched, and each keeps the visibility it
            // was inflated with.
            if (selectedGroup.equalsIgnoreCase("Architect")) {
                architectProfessionLayout.setVisibility(View.VISIBLE);
                engineerProfessionLayout.setVisibility(View.GONE);
                contractorProfessionLayout.setVisibility(View.GONE);
            } else if (selectedGroup.equalsIgnoreCase("Engineer")) {
                architectProfessionLayout.setVisibility(View.GONE);
                engineerProfessionLayout.setVisibility(View.VISIBLE);
                contractorProfessionLayout.setVisibility(View.GONE);
            } else if (selectedGroup.equalsIgnoreCase("Contractor")) {
                architectProfessionLayout.setVisibility(View.GONE);
                engineerProfessionLayout.setVisibility(View.GONE);
                contractorProfessionLayout.setVisibility(View.VISIBLE);
            }

            // Both the pre-ticking and the listener wiring sit inside this check, so without
            // arguments no box is ticked and no box gets a change listener.
            if (getArguments() != null) {
                // Each entry must match a case label exactly, including case and punctuation.
                // Strings that match no label fall through the switch and are ignored, and a
                // duplicate entry just ticks the same box again.
                ArrayList<String> servicesList = getArguments().getStringArrayList("services");
                if (servicesList != null) {
                    for (String serviceItem : servicesList) {
                        switch (serviceItem) {
                            case "Architectural":
                                architecturalCheckBox.setChecked(true);
                                break;
                            // This combined label ticks structuralCheckBox, while the separate
                            // "Structural Design" label below ticks structuralDesignCheckBox;
                            // renaming either label changes which box is pre-ticked.
                            case "Architectural & Structural":
                                structuralCheckBox.setChecked(true);
                                break;
                            case "Interior Designers":
                                interiorDesignersCheckBox.setChecked(true);
                                break;
                            case "Landscape Architects":
                                landscapeArchitectsCheckBox.setChecked(true);
                                break;

                            case "Structural Design":
                                structuralDesignCheckBox.setChecked(true);
                                break;

                            case "3D CAD Services":
                                threeDCadCheckBox.setChecked(true);
                                break;

                            case "Structural 2D Drafting":
                                twoDDraftingCheckBox.setChecked(true);
                                break;

                            case "Structural 3D Modelling Services":
                                threeDModellingCheckBox.setChecked(true);
                                break;

                            // The whole label, brackets and all, has to match this text character
                            // for character.
                            case "Construction Documentation Service (for Licenses, Approvals etc.)":
                                constructionDocsCheckBox.setChecked(true);
                                break;

                            case "Construction":
                                constructionCheckBox.setChecked(true);
                                break;

                            case "Flooring":
                                flooringCheckBox.setChecked(true);
                                break;
                            case "Woodwork":
                                woodworkCheckBox.setChecked(true);
                                break;
                            case "Door-window":
                                doorWindowCheckBox.setChecked(true);
                                break;
                            case "Landscape":
                                landscapeCheckBox.setChecked(true);
                                break;
                            case "Plumbing":
                                plumbingCheckBox.setChecked(true);
                                break;
                            case "Concrete":
                                concreteCheckBox.setChecked(true);
                                break;
                            case "Painting":
                                paintingCheckBox.setChecked(true);
                                break;
                        }

                    }
                }

                // Listeners are attached after the pre-ticking loop, so the setChecked(true) calls
                // above do not reach them; only later changes made by the user do.
                architecturalCheckBox.setOnCheckedChangeListener(new ArchitecturalCheckedListener(this));
                structuralCheckBox.setOnCheckedChangeListener(new StructuralCheckedListener(this));
                interiorDesignersCheckBox.setOnCheckedChangeListener(new InteriorDesignersCheckListener(this));
                landscapeArchitectsCheckBox.setOnCheckedChangeListener(new LandscapeArchitectsCheckedListener(this));
                structuralDesignCheckBox.setOnCheckedChangeListener(new StructuralDesignCheckListener(this));
                threeDCadCheckBox.setOnCheckedChangeListener(new ThreeDCadCheckedListener(this));
                twoDDraftingCheckBox.setOnCheckedChangeListener(new StructuralDrafting2DCheckListener(this));
                threeDModellingCheckBox.setOnCheckedChangeListener(new StructuralModellingCheckListener(this));
                constructionDocsCheckBox.setOnCheckedChangeListener(new ConstructionDocsCheckListener(this));
                constructionCheckBox.setOnCheckedChangeListener(new ConstructionCheckedListener(this));
                flooringCheckBox.setOnCheckedChangeListener(new FlooringCheckedListener(this));
                woodworkCheckBox.setOnCheckedChangeListener(new WoodworkCheckedListener(this));
                doorWindowCheckBox.setOnCheckedChangeListener(new DoorWindowCheckListener(this));
                landscapeCheckBox.setOnCheckedChangeListener(new LandscapeCheckedListener(this));
                plumbingCheckBox.setOnCheckedChangeListener(new PlumbingCheckListener(this));
                concreteCheckBox.setOnCheckedChangeListener(new ConcreteCheckListener(this));
                paintingCheckBox.setOnCheckedChangeListener(new PaintingCheckedListener(this));

            }

        }

        // The cached view is copied out first so that exitMethod can close the trace segment
        // before the method returns.
        View returnView = rootView;
        TraceMachine.exitMethod();
        return returnView;
    }

    @Override
    public void onClick(View v) {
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
