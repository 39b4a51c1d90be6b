/*
 * Lets the user pick years-of-experience ranges through four check boxes (0–5, 6–10, 11–15 and
 * 16–100) and reports each change to the host activity. onAttach requires the activity to
 * implement ExpertFilterChangeEventListener. onCreateView inflates the layout once, ticks the
 * boxes whose minimum appears in the experienceList argument, and only then attaches this fragment
 * as their change listener. Checking a box calls setExperience and unchecking it calls
 * onExperienceChanged, each with a fresh Experience carrying that box's range.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ExpertFilterChangeEventListener;
import com.ralrenor.utecPartner.models.Experience;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class YearsOfExperienceFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TraceFieldInterface
{
    public final String						TAG	=	YearsOfExperienceFragment.class.getSimpleName();
    /**
     * Cached view. Once set, later onCreateView calls return it unchanged and do not read the
     * arguments again.
     */
    public View								rootView								= null;
    /**
     * Set in onAttach to the host activity, which must happen before any box is toggled.
     */
    public ExpertFilterChangeEventListener		experienceListener;

    public CheckBox        zeroToFiveCheckBox, fiveToTenCheckBox, tenToFifteenCheckBox, fifteenPlusCheckBox;


    @Override
    public void _nr_setTrace(Trace trace) {
        // Methods are traced without a parent trace.
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // Fails as soon as the fragment is attached when the host activity lacks the
            // interface, rethrowing with the activity's description in the message.
            experienceListener = (ExpertFilterChangeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onExpertFilterChangeEventListener");
        }
    }

    @Override
    public void onClick(View view) {
    }

    public YearsOfExperienceFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        try {
            TraceMachine.enterMethod(null, "YearsOfExperienceFragment#onCreateView",null );
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "YearsOfExperienceFragment#onCreateView",null );
        }
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.years_of_experience_fragment, container, false);
            zeroToFiveCheckBox = (CheckBox)rootView.findViewById(R.id.zero_to_five);
            fiveToTenCheckBox = (CheckBox)rootView.findViewById(R.id.five_to_ten);
            tenToFifteenCheckBox = (CheckBox)rootView.findViewById(R.id.ten_to_fifteen);
            fifteenPlusCheckBox = (CheckBox)rootView.findViewById(R.id.fifteen_plus);

            // Restoring runs before the change listeners are attached, so ticking boxes from the
            // arguments sends no setExperience calls back to the activity.
            if(getArguments() != null) {
                ArrayList<Experience> valuesExperience = new ArrayList<>();

                // The unchecked cast expects the serialized value to be a List of Experience. A
                // missing entry leaves the list empty, so nothing is ticked.
                if(getArguments().getSerializable("experienceList") != null) {
                    valuesExperience.addAll((List<Experience>) getArguments().getSerializable("experienceList"));
                }

                if(!valuesExperience.isEmpty()){

                    for(Experience temp:valuesExperience) {

                        if(temp.getMin() != null) {

                            // Matches on the minimum alone, turned into text. A min of 6 gives "6"
                            // and ticks the 6–10 box, while any minimum other than 0, 6, 11 or 16
                            // ticks nothing. Entries with a null min were skipped just above.
                            switch (String.valueOf(temp.getMin())) {
                                case "0":
                                    zeroToFiveCheckBox.setChecked(true);
                                    break;
                                case "6":
                                    fiveToTenCheckBox.setChecked(true);
                                    break;
                                case "11":
                                    tenToFifteenCheckBox.setChecked(true);
                                    break;
                                case "16":
                                    fifteenPlusCheckBox.setChecked(true);
                                    break;
                            }
                        }
                    }
                }
            }

            //Add Checked change listener
            zeroToFiveCheckBox.setOnCheckedChangeListener(this);
            fiveToTenCheckBox.setOnCheckedChangeListener(this);
            tenToFifteenCheckBox.setOnCheckedChangeListener(this);
            fifteenPlusCheckBox.setOnCheckedChangeListener(this);
        }

        TraceMachine.exitMethod();
        return rootView;
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Each case builds a fresh Experience with its box's bounds. For example, unchecking
        // ten_to_fifteen sends onExperienceChanged with min 11 and max 15, and checking it again
        // sends setExperience with the same bounds. Any other id is ignored.
        switch (compoundButton.getId()) {
            case R.id.fifteen_plus:
                Experience fifteenPlusExperience = new Experience();
                // The minimum 16 matches the "16" case used when restoring, so a saved range ticks
                // this box again.
                fifteenPlusExperience.setMin(16l);
                fifteenPlusExperience.setMax(100l);
                if(b) experienceListener.setExperience(fifteenPlusExperience);
                else experienceListener.onExperienceChanged(fifteenPlusExperience);
                break;
            case R.id.ten_to_fifteen:
                Experience tenToFifteenExperience = new Experience();
                tenToFifteenExperience.setMin(11l);
                tenToFifteenExperience.setMax(15l);
                if(b) experienceListener.setExperience(tenToFifteenExperience);
                else experienceListener.onExperienceChanged(tenToFifteenExperience);
                break;
            case R.id.five_to_ten:
                Experience fiveToTenExperience = new Experience();
                fiveToTenExperience.setMin(6l);
                fiveToTenExperience.setMax(10l);
                if(b) experienceListener.setExperience(fiveToTenExperience);
                else experienceListener.onExperienceChanged(fiveToTenExperience);
                break;
            case R.id.zero_to_five:
                Experience zeroToFiveExperience = new Experience();
                zeroToFiveExperience.setMin(0l);
                zeroToFiveExperience.setMax(5l);
                if(b) experienceListener.setExperience(zeroToFiveExperience);
                else experienceListener.onExperienceChanged(zeroToFiveExperience);
                break;
        }
    }
}
