/*
 * Fills a read-only summary of a plan's extra options from PlansRoomSingletonClass: parking counts
 * and kinds, staircase type, special requirements, free-text notes and whether the property is for
 * rent. onCreateView inflates once and calls populateViews. populateViews looks up every view and
 * then shows, hides or labels each section from the singleton's current values. The only
 * interaction is a click on the notes, which goes to PlansSummaryToggleListener with the full text
 * and its length. Since the values are read only when the view is first built, later changes to
 * the singleton do not appear on an already built page.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.AdditionPlansDetails;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

@Instrumented
public class PlansSummaryAdditionalFragment extends Fragment implements TraceFieldInterface {

    public final String tag = PlansAdditionalFragment.class.getSimpleName();
    public View rootView = null;
    public Context context;
    public LinearLayout carParkingLayout;
    public LinearLayout bikeParkingLayout;
    public LinearLayout parkingLayout;
    public LinearLayout additionalRequirementsLayout;
    public LinearLayout specialRequirementLayout;
    public LinearLayout rentLayout;

    public TextView carParkingTypeView,carParkingValue,bikeParkingTypeView,
            bikeParkingValue,specialRequirementValue,additionalRequirementsValue,staircaseTypeValue,rentPropertyValue;
    public static AdditionPlansDetails additionPlansDetails = new AdditionPlansDetails();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "PlansSummaryAdditionalFragment#onCreateView", null);
        try {
            // Built once per instance; an exception thrown partway through populateViews is
            // swallowed, and the partly filled view is still returned.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_additional, container, false);
                populateViews(rootView);
            }
        }catch (Exception ex){

        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }


    public final void populateViews(View v) {
        carParkingTypeView =v.findViewById(R.id.car_parking_type);
        carParkingValue = v.findViewById(R.id.txt_car_parking_value);
        bikeParkingTypeView = v.findViewById(R.id.bike_parking_type);
        bikeParkingValue = v.findViewById(R.id.txt_bike_parking_value);
        specialRequirementValue = v.findViewById(R.id.specialRequirementValue);
        staircaseTypeValue = v.findViewById(R.id.typeOfStaircaseValue);
        additionalRequirementsValue = v.findViewById(R.id.additional_requirements_val);
        carParkingLayout = v.findViewById(R.id.car_parking_layout);
        bikeParkingLayout = v.findViewById(R.id.bike_parking_layout);
        parkingLayout = v.findViewById(R.id.layout_parking);
        additionalRequirementsLayout = v.findViewById(R.id.layout_additional_req);
        rentLayout = v.findViewById(R.id.layout_rent);
        rentPropertyValue = v.findViewById(R.id.rentPropertyValue);
        specialRequirementLayout = v.findViewById(R.id.layout_special_req);

        // The car row hides for null or "0". An empty string keeps this row visible, though the
        // whole parking section check further down treats empty as none.
        if (PlansRoomSingletonClass.getInstance().getCarParking() == null ||
                PlansRoomSingletonClass.getInstance().getCarParking().equals("0")) {
            carParkingLayout.setVisibility(View.GONE);
        }

        if (PlansRoomSingletonClass.getInstance().getBikeParking() == null ||
                PlansRoomSingletonClass.getInstance().getBikeParking().equals("0")) {
            bikeParkingLayout.setVisibility(View.GONE);
        }


        // Known type strings map to localized labels, and any other value falls back to the
        // open-parking label. A null type skips the switch, leaving the label's layout text.
        if (PlansRoomSingletonClass.getInstance().getCarParkingType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getCarParkingType()) {
                case "Covered":
                    carParkingTypeView.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Open":
                    carParkingTypeView.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Garage":
                    carParkingTypeView.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    carParkingTypeView.setText(getString(R.string.str_open_parking_for));
                    break;
            }
        }

        // String concatenation turns a null count into "null cars", but in that case the row was
        // already hidden above.
        carParkingValue.setText(PlansRoomSingletonClass.getInstance().getCarParking() +" "+ getString(R.string.str_cars));

        if (PlansRoomSingletonClass.getInstance().getBikeParkingType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getBikeParkingType()) {
                case "Covered":
                    bikeParkingTypeView.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Open":
                    bikeParkingTypeView.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Garage":
                    bikeParkingTypeView.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    bikeParkingTypeView.setText(getString(R.string.str_open_parking_for));
                    break;
            }
        }
        bikeParkingValue.setText(PlansRoomSingletonClass.getInstance().getBikeParking() +" "+getString(R.string.str_bikes));

        // Only the two known staircase values set text; any other value leaves the layout's
        // default text.
        if (PlansRoomSingletonClass.getInstance().getStairCaseType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getStairCaseType()) {
                case "Duplex(Internal)":
                    staircaseTypeValue.setText(getString(R.string.str_duplex));
                    break;
                case "External":
                    staircaseTypeValue.setText(getString(R.string.str_external));
                    break;
            }
        }


        StringBuilder specialRequirementsText = new StringBuilder();
        StringBuilder specialRequirementsTextHindi = new StringBuilder();

        // The section shows only for a non-null, non-empty list; otherwise it is hidden.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirement() != null
                && PlansRoomSingletonClass.getInstance().getAdditionalRequirement().size() > 0) {
            specialRequirementLayout.setVisibility(View.VISIBLE);
            if (PlansRoomSingletonClass.getInstance().getAdditionalRequirement().size() > 0) {
                specialRequirementsText.append(PlansRoomSingletonClass.getInstance().getAdditionalRequirement().get(0));
            }

            // The displayed text is built from the three known values only, joined by " | ". A
            // separator is added only when text already exists, so no leading bar appears, and
            // unknown values add nothing. For example, ["Lift", "Pool", "Basement"] gives the lift
            // label, then " | ", then the basement label.
            for (int i = 0; i < PlansRoomSingletonClass.getInstance().getAdditionalRequirement().size(); i++) {
                specialRequirementsText.append(" | ").append(PlansRoomSingletonClass.getInstance().getAdditionalRequirement().get(i));
                switch (PlansRoomSingletonClass.getInstance().getAdditionalRequirement().get(i)) {
                    case "Basement":
                        if (specialRequirementsTextHindi.length() > 0) {
                            specialRequirementsTextHindi.append(" | ");
                        }
                        specialRequirementsTextHindi.append(getString(R.string.str_basement));
                        break;
                    case "Wheelchair Ramp":
                        if (specialRequirementsTextHindi.length() > 0) {
                            specialRequirementsTextHindi.append(" | ");
                        }
                        specialRequirementsTextHindi.append(getString(R.string.str_wheelchair_ramp));
                        break;
                    case "Lift":
                        if (specialRequirementsTextHindi.length() > 0) {
                            specialRequirementsTextHindi.append(" | ");
                        }
                        specialRequirementsTextHindi.append(getString(R.string.str_lift));
                        break;
                    default:
                        specialRequirementsTextHindi.append("");
                        break;
                }
            }

            specialRequirementValue.setText(specialRequirementsTextHindi.toString());
        }else{
            specialRequirementLayout.setVisibility(View.GONE);
        }



        // The whole parking section hides when each count is "0" or empty, and shows otherwise.
        // When either count is null, neither branch runs and the section keeps its layout
        // visibility.
        if (PlansRoomSingletonClass.getInstance().getCarParking() != null
                && PlansRoomSingletonClass.getInstance().getBikeParking() != null) {
            if ((PlansRoomSingletonClass.getInstance().getCarParking().equals("0")
                    || TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getCarParking())) &&
                    (PlansRoomSingletonClass.getInstance().getBikeParking().equals("0") ||
                            TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getBikeParking()))) {
                parkingLayout.setVisibility(View.GONE);
            } else {
                parkingLayout.setVisibility(View.VISIBLE);
            }
        }

        // Notes up to 100 characters show as is. For example, 150 characters show the first 100,
        // then "... " and a coloured "See More" through Html.fromHtml.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirements() != null &&
                !PlansRoomSingletonClass.getInstance().getAdditionalRequirements().isEmpty()) {
            additionalRequirementsLayout.setVisibility(View.VISIBLE);


            String moreText = PlansRoomSingletonClass.getInstance().getAdditionalRequirements();
            Integer moreTextLength = moreText.length();

            if (!TextUtils.isEmpty(moreText)) {
                if (moreTextLength>100) {
                    // long text is shortened to 100 characters with a "See More" hint
                    additionalRequirementsValue.setText(Html.fromHtml(moreText.substring(0, 100) + "... " +
                            "<font color='#FF7021'> See More" +
                                    "</font>"));
                } else {
                    additionalRequirementsValue.setText(moreText);
                }
            }
            // The listener gets the full text and its original length rather than the shortened
            // form shown above.
            additionalRequirementsValue.setOnClickListener(new PlansSummaryToggleListener(this,moreText,moreTextLength));

        }else{
            additionalRequirementsLayout.setVisibility(View.GONE);
        }


        // The rent row shows only when the flag is set either way; the Boolean picks the yes or no
        // string through the attached context.
        if (PlansRoomSingletonClass.getInstance().getIsRent()!=null) {
            rentLayout.setVisibility(View.VISIBLE);
            rentPropertyValue.setText( PlansRoomSingletonClass.getInstance().getIsRent()?
                    context.getResources().getString(R.string.h_yes) :
                    context.getResources().getString(R.string.h_no));
        }
        else{
            rentLayout.setVisibility(View.GONE);
        }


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
