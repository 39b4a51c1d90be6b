/*
 * Shows the details of one design request and sends a plan request for it. onCreate reads a
 * MyDesignDetailVr from the launching intent. It copies its plan name and its house, plot and
 * family values into text views, and keeps its service request id in requestId. If the network
 * check passes, it builds a SelectLayoutPlanRequest from that id and passes it to
 * DesignLibraryServiceCommunicator.approvePlan with a SelectLayoutPlanResponseListener bound to
 * this activity. onClick closes the screen on back and toggles two collapsible sections, each
 * tracked by its own expanded flag and arrow icon.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;

import java.util.ArrayList;

/**
 * @component Select Layout Plan Activity
 */
public class SelectLayoutPlanActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG_TAG = SelectLayoutPlanActivity.class.getSimpleName();
    public RecyclerView planRecyclerView;
    public TextView planTitle, plotAddress, familyMemberCount, floorsCount, roomsCount, budgetText;
    public SelectLayoutPlanResult layoutPlanResult;
    public long requestId;
    /**
     * Each flag records whether its section is open. Both start false, which matches the down
     * arrows set in onCreate, and onClick flips them after each tap.
     */
    public boolean designExpanded = false, statusExpanded = false;
    public LinearLayout requestDetailLayout, requestStatusLayout;
    public MyDesignDetailVr designDetail;
    public ImageView designArrow, statusArrow;
    /**
     * Holds the family summary lines built in onCreate, later joined with newlines into
     * familyMemberCount. The field is final, so the list is filled in place rather than replaced.
     */
    public final ArrayList<String> familyDetailLines = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_layout_plan);

        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(this);

        planRecyclerView = findViewById(R.id.select_layout_recyclerview);
        planTitle = findViewById(R.id.title);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.select_layout_plan_to_proceed));
        designArrow = findViewById(R.id.down_arrow_design_iv);
        statusArrow = findViewById(R.id.down_arrow_status_iv);
        familyMemberCount = findViewById(R.id.family_member_count_text);
        floorsCount = findViewById(R.id.floors_count_text);
        roomsCount = findViewById(R.id.number_of_rooms_text);
        budgetText = findViewById(R.id.home_building_budget_text);
        RecyclerView recyclerViewStatus = findViewById(R.id.rv_plan_status);
        TextView layoutStatus = findViewById(R.id.layout_status);
        plotAddress = findViewById(R.id.plot_address_text);
        requestDetailLayout = findViewById(R.id.request_detail_layout);
        requestStatusLayout = findViewById(R.id.request_status_detail_layout);
        CardView cardView = findViewById(R.id.time_line_cardview);
        TextView layoutPlanLabel = findViewById(R.id.layout_plan_label);

        // The arrow and its surrounding row both register this activity, and onClick routes both
        // ids to the same toggle.
        designArrow.setOnClickListener(this);
        designArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        statusArrow.setOnClickListener(this);
        statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));

        RelativeLayout designRelative = findViewById(R.id.detail_relative);
        designRelative.setOnClickListener(this);

        RelativeLayout statusRelative = findViewById(R.id.layout_plan_relative);
        statusRelative.setOnClickListener(this);

        if (getIntent() != null) {
            // designDetail stays null when this extra is absent. That skips all field copying
            // below and leaves requestId at 0.
            if (getIntent().hasExtra("myDesignDetailVr")) {
                designDetail = getIntent().getParcelableExtra("myDesignDetailVr");
            }
            String planLabel = getIntent().getStringExtra("plan_label");
            String status = getIntent().getStringExtra("plan_status");
            if (designDetail != null) {
                // requestId feeds the SelectLayoutPlanRequest built after the network check, so
                // without a design detail the request carries 0.
                requestId = designDetail.getServiceRequestId();
                if (designDetail.getPlanName() != null)
                    planTitle.setText(designDetail.getPlanName());
                // Each house value is copied only when both it and its parent object are non-null,
                // so a missing value leaves the view's current text in place.
                if (designDetail.getHouseDetails() != null) {
                    if (designDetail.getHouseDetails().getFloorCount() != null)
                        floorsCount.setText(designDetail.getHouseDetails().getFloorCount());
                }
                if (designDetail.getHouseDetails() != null) {
                    if (designDetail.getHouseDetails().getRooms() != null)
                        roomsCount.setText(designDetail.getHouseDetails().getRooms());
                }
                if (designDetail.getHouseDetails() != null) {
                    if (designDetail.getHouseDetails().getBudget() != null)
                        budgetText.setText(designDetail.getHouseDetails().getBudget());
                }

                if (designDetail.getPlotDetails() != null) {
                    if (designDetail.getPlotDetails().getPlotAddress() != null)
                        plotAddress.setText(designDetail.getPlotDetails().getPlotAddress());
                }
                if (designDetail.getFamilyDetails() != null) {
                    if (designDetail.getFamilyDetails().getMemberCount() != null) {
                        // This raw count is shown first and then replaced at the end of the block
                        // by the joined family summary.
                        familyMemberCount.setText(designDetail.getFamilyDetails().getMemberCount());
                        FamilyDetails familyDetails = designDetail.getFamilyDetails();
                        if (familyDetails != null) {
                            // Counts arrive as text and must be digits, because Integer.parseInt
                            // throws NumberFormatException otherwise. A count above 1 takes the
                            // plural string: "3" gives "3 " plus fd_members, while "1" or "0"
                            // gives fd_member.
                            if (!TextUtils.isEmpty(familyDetails.getMemberCount())) {
                                if (Integer.parseInt(familyDetails.getMemberCount()) > 1) {
                                    familyDetailLines.add(familyDetails.getMemberCount() + " " + getResources().getString(R.string.fd_members));
                                } else {
                                    familyDetailLines.add(familyDetails.getMemberCount() + " " + getResources().getString(R.string.fd_member));
                                }
                            }
                            // Each category is listed only when its count is at least 1, so a "0"
                            // count adds no line.
                            if (!TextUtils.isEmpty(familyDetails.getInfants())) {
                                if (Integer.parseInt(familyDetails.getInfants()) >= 1) {
                                    familyDetailLines.add(getResources().getString(R.string.fd_infants) + ": " + familyDetails.getInfants());
                                }
                            }
                            if (!TextUtils.isEmpty(familyDetails.getKids())) {
                                if (Integer.parseInt(familyDetails.getKids()) >= 1) {
                                    familyDetailLines.add(getResources().getString(R.string.fd_kids) + ": " + familyDetails.getKids());
                                }
                            }
                            if (!TextUtils.isEmpty(familyDetails.getAdults())) {
                                if (Integer.parseInt(familyDetails.getAdults()) >= 1) {
                                    familyDetailLines.add(getResources().getString(R.string.fd_adults) + ": " + familyDetails.getAdults());
                                }
                            }
                            if (!TextUtils.isEmpty(familyDetails.getSeniorCitizens())) {
                                if (Integer.parseInt(familyDetails.getSeniorCitizens()) >= 1) {
                                    familyDetailLines.add(getResources().getString(R.string.fd_senior) + ": " + familyDetails.getSeniorCitizens());
                                }
                            }
                        }
                        // Example: member count "4", infants "0", kids "2", adults "2" and no
                        // senior value give three lines. They are the count with fd_members, then
                        // fd_kids: 2, then fd_adults: 2, joined by "\n". Infants is dropped
                        // because 0 is below 1.
                        String details = TextUtils.join("\n", familyDetailLines);
                        familyMemberCount.setText(details);
                    }
                }
            }

        }
        // The request is built and sent only when this check passes; otherwise onCreate ends
        // without contacting the service.
        boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(getApplicationContext())
                .isNetworkAvailable(true);
        if (isNetworkAvailable) {
            SelectLayoutPlanRequest serviceRequestObject = new SelectLayoutPlanRequest(requestId);
            try {
                // The response is handled by a SelectLayoutPlanResponseListener that holds this
                // activity.
                DesignLibraryServiceCommunicator
                        .initialize(getApplicationContext())
                        .approvePlan(serviceRequestObject,
                                new  SelectLayoutPlanResponseListener(this));

            } catch (RestError restError) {
                // A RestError thrown while starting the call is reported with the common default
                // error message instead of propagating out of onCreate.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A section's row and its arrow share one case, so a tap on either flips that section
        // once.
        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;
            case R.id.detail_relative:
            case R.id.down_arrow_design_iv:
                // designExpanded holds the state before the tap. If the section is open, the
                // details are hidden and the down arrow shown; otherwise they are shown with the
                // up arrow. The flag flips only after the views change.
                if (designExpanded) {
                    requestDetailLayout.setVisibility(View.GONE);
                    designArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                } else {
                    requestDetailLayout.setVisibility(View.VISIBLE);
                    designArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                designExpanded = !designExpanded;
                break;
            case R.id.layout_plan_relative:
            case R.id.down_arrow_status_iv:
                // This is the same toggle for the status section, driven by statusExpanded and
                // statusArrow independently of the design section.
                if (statusExpanded) {
                    requestStatusLayout.setVisibility(View.GONE);
                    statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                } else {
                    requestStatusLayout.setVisibility(View.VISIBLE);
                    statusArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                statusExpanded = !statusExpanded;
                break;

        }
    }

}
