/*
 * Shows a home plan's room and feature values as rows, each row being a RelativeLayout with a
 * TextView inside, filled from the shared static planDetail. onCreateView inflates the layout,
 * binds each layout and text pair to a field, and calls populateDetails. onActivityCreated calls
 * populateDetails again once the host activity exists. populateDetails reads one string per
 * feature from planDetail and hides the whole row when isEmptyOrNo accepts the value; otherwise it
 * shows the value unchanged in the row's text. planDetail must be assigned before the view is
 * created, since nothing in this class sets it.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

@Instrumented
public class HomePlanSpecificationFragment extends Fragment implements TraceFieldInterface {

    /**
     * Each feature has a row container and a text view in a fixed pairing. The container is hidden
     * when the feature is absent, and the text view gets the value otherwise. All of these fields
     * stay null until onCreateView binds them.
     */
    public RelativeLayout totalBathroomLayout;
    public TextView totalBathroomText;
    public RelativeLayout attachedBathroomLayout;
    public TextView attachedBathroomText;
    public RelativeLayout commonBathroomLayout;
    public TextView commonBathroomText;
    public RelativeLayout diningRoomLayout;
    public TextView diningRoomText;
    public RelativeLayout livingRoomLayout;
    public TextView livingRoomText;
    public RelativeLayout kitchenLayout;
    public TextView kitchenText;
    public RelativeLayout familyRoomLayout;
    public TextView familyRoomText;
    public RelativeLayout storeRoomLayout;
    public TextView storeRoomText;
    public RelativeLayout poojaRoomLayout;
    public TextView poojaRoomText;
    public RelativeLayout shopsLayout;
    public TextView shopsText;
    public RelativeLayout balconyLayout;
    public TextView balconyText;
    public RelativeLayout porchLayout;
    public TextView porchText;
    public RelativeLayout verandahLayout;
    public TextView verandahText;
    public RelativeLayout gardenLayout;
    public TextView gardenText;
    public RelativeLayout courtyardLayout;
    public TextView courtyardText;
    public RelativeLayout frontYardLayout;
    public TextView frontYardText;
    public RelativeLayout backYardLayout;
    public TextView backYardText;
    public RelativeLayout terraceLayout;
    public TextView terraceText;
    public RelativeLayout libraryLayout;
    public TextView libraryText;
    public RelativeLayout homeTheatreLayout;
    public TextView homeTheatreText;
    public RelativeLayout poolLayout;
    public TextView poolText;
    public RelativeLayout gymLayout;
    public TextView gymText;
    public RelativeLayout studyRoomLayout;
    public TextView studyRoomText;
    public RelativeLayout gameRoomLayout;
    public TextView gameRoomText;

    /**
     * Because this field is static, every instance of the fragment shares it, and it outlives any
     * single instance. When it is null, populateDetails does nothing and every row keeps whatever
     * the layout file gives it.
     */
    public static VRDesignLibraryDetailResult planDetail;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // A NoSuchFieldError from the trace call is swallowed, so view creation goes on with
            // or without tracing.
            TraceMachine.enterMethod(null, "HomePlanSpecificationFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_plan_specification_fragment, container, false);

        // Each id must exist in home_plan_specification_fragment. A lookup that finds nothing
        // leaves its field null, and populateDetails would then throw a NullPointerException on
        // that row whenever planDetail is set.
        totalBathroomText = (TextView) view.findViewById(R.id.tvTotalBathroom);
        totalBathroomLayout = (RelativeLayout) view.findViewById(R.id.rlTotalBathroom);

        attachedBathroomText = (TextView) view.findViewById(R.id.tvAttachedBathroom);
        attachedBathroomLayout = (RelativeLayout) view.findViewById(R.id.rlAttachedBathroom);

        commonBathroomText = (TextView) view.findViewById(R.id.tvCommonBathroom);
        commonBathroomLayout = (RelativeLayout) view.findViewById(R.id.rlCommonBathroom);

        diningRoomText = (TextView) view.findViewById(R.id.tvDiningRoom);
        diningRoomLayout = (RelativeLayout) view.findViewById(R.id.rlDiningRoom);

        livingRoomText = (TextView) view.findViewById(R.id.tvLivingRoom);
        livingRoomLayout = (RelativeLayout) view.findViewById(R.id.rlLivingRoom);

        kitchenText = (TextView) view.findViewById(R.id.tvKitchen);
        kitchenLayout = (RelativeLayout) view.findViewById(R.id.rlKitchen);

        familyRoomText = (TextView) view.findViewById(R.id.tvFamilyRoom);
        familyRoomLayout = (RelativeLayout) view.findViewById(R.id.rlFamilyRoom);

        storeRoomText = (TextView) view.findViewById(R.id.tvStoreRoom);
        storeRoomLayout = (RelativeLayout) view.findViewById(R.id.rlStoreRoom);

        poojaRoomText = (TextView) view.findViewById(R.id.tvPoojaRoom);
        poojaRoomLayout = (RelativeLayout) view.findViewById(R.id.rlPoojaRoom);

        shopsText = (TextView) view.findViewById(R.id.tvShops);
        shopsLayout = (RelativeLayout) view.findViewById(R.id.rlShops);

        balconyText = (TextView) view.findViewById(R.id.tvBalcony);
        balconyLayout = (RelativeLayout) view.findViewById(R.id.rlBalcony);

        porchText = (TextView) view.findViewById(R.id.tvPorch);
        porchLayout = (RelativeLayout) view.findViewById(R.id.rlPorch);

        verandahText = (TextView) view.findViewById(R.id.tvVerandah);
        verandahLayout = (RelativeLayout) view.findViewById(R.id.rlVerandah);

        gardenText = (TextView) view.findViewById(R.id.tvGarden);
        gardenLayout = (RelativeLayout) view.findViewById(R.id.rlGarden);

        courtyardText = (TextView) view.findViewById(R.id.tvCourtyard);
        courtyardLayout = (RelativeLayout) view.findViewById(R.id.rlCourtyard);

        frontYardText = (TextView) view.findViewById(R.id.tvFrontYard);
        frontYardLayout = (RelativeLayout) view.findViewById(R.id.rlFrontYard);

        backYardText = (TextView) view.findViewById(R.id.tvBackYard);
        backYardLayout = (RelativeLayout) view.findViewById(R.id.rlBackYard);

        terraceText = (TextView) view.findViewById(R.id.tvTerrace);
        terraceLayout = (RelativeLayout) view.findViewById(R.id.rlTerrace);

        libraryText = (TextView) view.findViewById(R.id.tvLibrary);
        libraryLayout = (RelativeLayout) view.findViewById(R.id.rlLibrary);

        homeTheatreText = (TextView) view.findViewById(R.id.tvHomeTheatre);
        homeTheatreLayout = (RelativeLayout) view.findViewById(R.id.rlHomeTheatre);

        poolText = (TextView) view.findViewById(R.id.tvPool);
        poolLayout = (RelativeLayout) view.findViewById(R.id.rlPool);

        gymText = (TextView) view.findViewById(R.id.tvGym);
        gymLayout = (RelativeLayout) view.findViewById(R.id.rlGym);

        studyRoomText = (TextView) view.findViewById(R.id.tvStudyRoom);
        studyRoomLayout = (RelativeLayout) view.findViewById(R.id.rlStudyRoom);

        gameRoomText = (TextView) view.findViewById(R.id.tvGameRoom);
        gameRoomLayout = (RelativeLayout) view.findViewById(R.id.rlGameRoom);

        // Fills the rows as soon as the views exist, so the first display already leaves out
        // absent features.
        populateDetails();

        // Closes the trace that was entered at the top of this method before the view is returned.
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A second pass over the same planDetail changes nothing: hidden rows stay hidden and
        // shown rows get the same text again. No branch ever sets a row back to VISIBLE, so a row
        // hidden by an earlier value stays hidden even if planDetail later holds a real value for
        // it.
        populateDetails();
    }

    /**
     * Treats a value as meaning "absent" when it is null or empty (TextUtils.isEmpty), equal to
     * "0", or equal to "no" in any case. For example, "NO" and "0" give true, while "2", "Yes",
     * "none" and " 0" give false, because nothing is trimmed or parsed as a number.
     */
    public final boolean isEmptyOrNo(String inputText) {
        return TextUtils.isEmpty(inputText) || inputText.equalsIgnoreCase("0") || inputText.equalsIgnoreCase("no");
    }

    /**
     * Applies the same rule to each feature in a fixed order. It tests the getter's value with
     * isEmptyOrNo, then either sets the row to GONE, so it takes no space, or sets the row's text
     * to the raw string. Each shown feature's getter is called twice, once for the test and once
     * for setText. Every view field must already be bound, so this must run after onCreateView.
     */
    public final void populateDetails() {
        if (planDetail != null) {
            // Example: a bathroom value of "3" puts "3" in the total bathroom row, while "0" or
            // "No" removes that row.
            if (isEmptyOrNo(planDetail.getBathroom())) {
                totalBathroomLayout.setVisibility(View.GONE);
            } else {
                totalBathroomText.setText(planDetail.getBathroom());
            }
            if (isEmptyOrNo(planDetail.getAttachedBathroom())) {
                attachedBathroomLayout.setVisibility(View.GONE);
            } else {
                attachedBathroomText.setText(planDetail.getAttachedBathroom());
            }
            if (isEmptyOrNo(planDetail.getCommonBathroom())) {
                commonBathroomLayout.setVisibility(View.GONE);
            } else {
                commonBathroomText.setText(planDetail.getCommonBathroom());
            }
            if (isEmptyOrNo(planDetail.getDiningRoom())) {
                diningRoomLayout.setVisibility(View.GONE);
            } else {
                diningRoomText.setText(planDetail.getDiningRoom());
            }
            if (isEmptyOrNo(planDetail.getLivingRoom())) {
                livingRoomLayout.setVisibility(View.GONE);
            } else {
                livingRoomText.setText(planDetail.getLivingRoom());
            }
            if (isEmptyOrNo(planDetail.getKitchen())) {
                kitchenLayout.setVisibility(View.GONE);
            } else {
                kitchenText.setText(planDetail.getKitchen());
            }
            if (isEmptyOrNo(planDetail.getFamilyRoom())) {
                familyRoomLayout.setVisibility(View.GONE);
            } else {
                familyRoomText.setText(planDetail.getFamilyRoom());
            }
            // The getter names do not always match the field names: the store room row reads
            // getStoreRooms and the pooja room row reads getPujaRoom. Each getter still feeds
            // exactly one row.
            if (isEmptyOrNo(planDetail.getStoreRooms())) {
                storeRoomLayout.setVisibility(View.GONE);
            } else {
                storeRoomText.setText(planDetail.getStoreRooms());
            }
            if (isEmptyOrNo(planDetail.getPujaRoom())) {
                poojaRoomLayout.setVisibility(View.GONE);
            } else {
                poojaRoomText.setText(planDetail.getPujaRoom());
            }
            if (isEmptyOrNo(planDetail.getShops())) {
                shopsLayout.setVisibility(View.GONE);
            } else {
                shopsText.setText(planDetail.getShops());
            }
            if (isEmptyOrNo(planDetail.getBalcony())) {
                balconyLayout.setVisibility(View.GONE);
            } else {
                balconyText.setText(planDetail.getBalcony());
            }
            if (isEmptyOrNo(planDetail.getPorch())) {
                porchLayout.setVisibility(View.GONE);
            } else {
                porchText.setText(planDetail.getPorch());
            }
            if (isEmptyOrNo(planDetail.getVerandah())) {
                verandahLayout.setVisibility(View.GONE);
            } else {
                verandahText.setText(planDetail.getVerandah());
            }
            if (isEmptyOrNo(planDetail.getGarden())) {
                gardenLayout.setVisibility(View.GONE);
            } else {
                gardenText.setText(planDetail.getGarden());
            }
            if (isEmptyOrNo(planDetail.getCourtyard())) {
                courtyardLayout.setVisibility(View.GONE);
            } else {
                courtyardText.setText(planDetail.getCourtyard());
            }
            if (isEmptyOrNo(planDetail.getFrontYard())) {
                frontYardLayout.setVisibility(View.GONE);
            } else {
                frontYardText.setText(planDetail.getFrontYard());
            }
            if (isEmptyOrNo(planDetail.getBackYard())) {
                backYardLayout.setVisibility(View.GONE);
            } else {
                backYardText.setText(planDetail.getBackYard());
            }
            if (isEmptyOrNo(planDetail.getTerrace())) {
                terraceLayout.setVisibility(View.GONE);
            } else {
                terraceText.setText(planDetail.getTerrace());
            }
            if (isEmptyOrNo(planDetail.getLibrary())) {
                libraryLayout.setVisibility(View.GONE);
            } else {
                libraryText.setText(planDetail.getLibrary());
            }
            if (isEmptyOrNo(planDetail.getHomeTheatre())) {
                homeTheatreLayout.setVisibility(View.GONE);
            } else {
                homeTheatreText.setText(planDetail.getHomeTheatre());
            }
            if (isEmptyOrNo(planDetail.getPool())) {
                poolLayout.setVisibility(View.GONE);
            } else {
                poolText.setText(planDetail.getPool());
            }
            if (isEmptyOrNo(planDetail.getGym())) {
                gymLayout.setVisibility(View.GONE);
            } else {
                gymText.setText(planDetail.getGym());
            }
            if (isEmptyOrNo(planDetail.getStudyRoom())) {
                studyRoomLayout.setVisibility(View.GONE);
            } else {
                studyRoomText.setText(planDetail.getStudyRoom());
            }
            // This is the last feature. Adding a feature needs a new layout and text field pair,
            // two lookups in onCreateView and another block like this one with the matching
            // getter.
            if (isEmptyOrNo(planDetail.getGameRoom())) {
                gameRoomLayout.setVisibility(View.GONE);
            } else {
                gameRoomText.setText(planDetail.getGameRoom());
            }
        }
    }
}
