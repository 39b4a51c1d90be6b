/*
 * Fills a plan's "about" panel (plot area, floors, bedrooms, facing, built-up area and feature
 * tags) from the static planDetail. onAttach keeps the context for resource lookups. onCreateView
 * binds the views and calls populateDetails, and onActivityCreated calls it again. Each field is
 * written only when its value is non-null, and a repeat run just overwrites the text and replaces
 * the tag adapter.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.adapters.VRTagAdapter;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.HashMap;
import java.util.Map;

@Instrumented
public class HomePlanAboutFragment extends Fragment implements VisualizationDetailActivityNew.OnAboutDataReceivedListener, TraceFieldInterface {
    public TextView totalAreaText;
    public TextView buildingTypeText;
    public TextView bedroomsText;
    public TextView facingText;
    public TextView builtUpAreaText;
    public RecyclerView vastuRecycler;


    public Context context;
    /**
     * Static, so every instance of this fragment shows the same plan, whichever was assigned last;
     * while it is null, populateDetails leaves the views untouched.
     */
    public static VRDesignLibraryDetailResult planDetail;

    public final void populateDetails() {
        if (planDetail != null) {
            // Prefers the plan's own unit; for example a rounded area "1200" with a null unit
            // shows "1200" followed by the dl_sqft text.
            if (planDetail.getSuitablePlotAreaRounded() != null) {
                if(planDetail.getSuitablePlotAreaUnit()!=null) {
                    totalAreaText.setText(planDetail.getSuitablePlotAreaRounded()+" "+ planDetail.getSuitablePlotAreaUnit());
                }else{
                    // context comes from onAttach, which runs before onCreateView and
                    // onActivityCreated, so it is set on both paths that call this method.
                    totalAreaText.setText(planDetail.getSuitablePlotAreaRounded() + " " + context.getResources().getString(R.string.dl_sqft));
                }
                Map<String, String> event = new HashMap<>();
                event.put("TotalArea", planDetail.getTotalArea());
            }

            if (planDetail.getNumberOfFloors() != null) {
                String floorCount = planDetail.getNumberOfFloors();
                // Exact, case-sensitive matches; any other value, such as "G+4", "g" or "", falls
                // to the hd_ground_4_floors label.
                if (floorCount.equals("G")) {
                    buildingTypeText.setText(context.getResources().getString(R.string.ground));
                } else if (floorCount.equals("G+1")) {
                    buildingTypeText.setText(context.getResources().getString(R.string.ground_1_floor));
                } else if (floorCount.equals("G+2")) {
                    buildingTypeText.setText(context.getResources().getString(R.string.ground_2_floor));
                } else if (floorCount.equals("G+3")) {
                    buildingTypeText.setText(context.getResources().getString(R.string.hd_ground_3_new));
                } else {
                    buildingTypeText.setText(context.getResources().getString(R.string.hd_ground_4_floors));
                }
                Map<String, String> event = new HashMap<>();
                event.put("NumberOfFloors", planDetail.getNumberOfFloors());
            }

            if (planDetail.getNumberOfBedrooms() != null) {
                String numberOfBedrooms = planDetail.getNumberOfBedrooms();
                // Only the exact strings "0" to "5" show a count, e.g. "3" followed by the bhk
                // text; "6", "03" or " 3" show pl_more_rooms instead.
                if (numberOfBedrooms.equals("0") || numberOfBedrooms.equals("1") ||
                        numberOfBedrooms.equals("2") || numberOfBedrooms.equals("3") ||
                        numberOfBedrooms.equals("4") || numberOfBedrooms.equals("5")) {

                    bedroomsText.setText(numberOfBedrooms + " " + context.getResources().getString(R.string.bhk));
                } else {
                    bedroomsText.setText(context.getResources().getString(R.string.pl_more_rooms));
                }
                Map<String, String> event = new HashMap<>();
                event.put("NoOfRooms", planDetail.getNumberOfBedrooms());
            }

            if (planDetail.getFacingEntry() != null) {
                facingText.setText(planDetail.getFacingEntry());
            }

            if (planDetail.getBuildUpAreaRounded() != null) {
                // Unlike the total area, the built-up area is always suffixed with dl_sqft.
                builtUpAreaText.setText(planDetail.getBuildUpAreaRounded() + " " + context.getResources().getString(R.string.dl_sqft));
            }

            if (planDetail.getSpecialFeature() != null) {
                // A row-direction Flexbox layout lets the feature tags wrap onto new lines when a
                // row fills.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                vastuRecycler.setLayoutManager(layoutManager);
                VRTagAdapter adapter = new VRTagAdapter(context, planDetail.getSpecialFeature());
                vastuRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateDetails();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so populateDetails can read string resources.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("HomePlanAboutFragment");
        try {
            TraceMachine.enterMethod(null, "HomePlanAboutFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a VisualizationDetailActivityNew,
        // so this fragment works only inside that activity.
        VisualizationDetailActivityNew activity = (VisualizationDetailActivityNew) getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "HomePlanAboutFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        View view = inflater.inflate(R.layout.home_plan_about_fragment, container, false);
        totalAreaText = (TextView) view.findViewById(R.id.total_area_textview);
        buildingTypeText = (TextView) view.findViewById(R.id.building_type_textview);
        bedroomsText = (TextView) view.findViewById(R.id.number_of_bedroom_textview);
        facingText = (TextView) view.findViewById(R.id.tvEntry);
        builtUpAreaText = (TextView) view.findViewById(R.id.tvBuiltUpArea);
        vastuRecycler = (RecyclerView) view.findViewById(R.id.vastu_recycle);
        populateDetails();
        TraceMachine.exitMethod(); return view;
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
